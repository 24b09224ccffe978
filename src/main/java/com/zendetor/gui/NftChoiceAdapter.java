/*
 * Fills the batch-send confirmation rows through data binding: createBaseViewHolder returns a
 * BaseDataBindingHolder so convert can take the row's binding, and convert writes each item's
 * amount and NFT name into its two text views.
 */
package com.zendetor.gui;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zendetor.gui.ui.batch_operate.BatchSendNftInfo;
import kotlin.jvm.internal.Intrinsics;

/**
 * Rows of the batch-send confirmation for NFTs, each showing the amount and the NFT's name.
 */
public final class NftChoiceAdapter extends BaseQuickAdapter {
    public NftChoiceAdapter() {
        super(R.layout.pn_item_batch_send_confirm_token);
    }

    @Override
    public BaseViewHolder createBaseViewHolder(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        return new BaseDataBindingHolder<>(view);
    }

    @Override
    public void convert(BaseViewHolder holder, Object item) {
        // Every item must be a BatchSendNftInfo; any other object throws ClassCastException here.
        BatchSendNftInfo info = (BatchSendNftInfo) item;
        TextPairBinding dataBinding = (TextPairBinding) ((BaseDataBindingHolder) holder).getDataBinding();
        // Null when the row view has no binding, and the row is then left unfilled.
        if (dataBinding != null) {
            dataBinding.firstText.setText(String.valueOf(info.getUiAmount()));
            dataBinding.secondText.setText(info.getNftInfo().getNftName());
        }
    }
}
