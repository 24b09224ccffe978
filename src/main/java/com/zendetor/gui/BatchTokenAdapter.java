/*
 * List adapter for the batch-send confirm rows in pn_item_batch_send_confirm_token. Each
 * BatchSendTokenInfo item fills the two text views of the row's TextPairBinding with the token
 * amount and symbol.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zendetor.gui.ui.batch_operate.BatchSendTokenInfo;
import kotlin.jvm.internal.Intrinsics;

public final class BatchTokenAdapter extends BaseQuickAdapter {
    public BatchTokenAdapter() {
        super(R.layout.pn_item_batch_send_confirm_token);
    }

    @Override
    public BaseViewHolder createBaseViewHolder(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // A data-binding holder makes getDataBinding in convert return the row's TextPairBinding.
        return new BaseDataBindingHolder<>(view);
    }

    @Override
    public void convert(BaseViewHolder holder, Object item) {
        BaseDataBindingHolder baseDataBindingHolder = (BaseDataBindingHolder) holder;
        BatchSendTokenInfo tokenList = (BatchSendTokenInfo) item;
        Intrinsics.checkNotNullParameter(baseDataBindingHolder, "holder");
        Intrinsics.checkNotNullParameter(tokenList, "item");
        TextPairBinding dataBinding = (TextPairBinding) baseDataBindingHolder.getDataBinding();
        // A null binding leaves the row unchanged.
        if (dataBinding != null) {
            // secondText gets the symbol and firstText the UI amount, so a row reads as amount
            // then symbol.
            TextView textView = dataBinding.secondText;
            textView.setText(tokenList.getTokenInfoJoinSplTokenRates().getSymbol());
            TextView textView2 = dataBinding.firstText;
            textView2.setText(tokenList.getUiAmount());
        }
    }
}
