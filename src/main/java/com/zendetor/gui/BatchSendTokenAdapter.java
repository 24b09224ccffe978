package com.zendetor.gui;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zendetor.gui.ui.batch_operate.BatchSendTokenInfo;
import com.zendetor.core.CopyClickListener;
import com.zendetor.core.ImageLoaderHolder;
import com.zendetor.core.ImageRequest;
import com.zendetor.core.ImageRequestBuilder;
import com.zendetor.core.ImageRequestManager;
import com.zendetor.core.ImageTransformation;
import com.zendetor.core.Intrinsics;
import com.zendetor.core.ListUtils;
import com.zendetor.core.RealImageLoader;
import com.zendetor.core.TransformationFactory;

/**
 * Adapter for the batch-send token list. Each row shows an icon, symbol, balance and an editable
 * amount with a Max button.
 */
public final class BatchSendTokenAdapter extends BaseQuickAdapter {
    public BatchSendTokenAdapter() {
        super(R.layout.pn_item_batch_send_choice_token, null, 2, null);
    }

    /**
     * Max button: fills in the item's maximum amount and moves the cursor to the end. A null text
     * puts the cursor at 0.
     */
    public static final void onMaxClick(BatchSendTokenItemBinding this_, BatchSendTokenInfo item, View view) {
        Intrinsics.checkNotNullParameter(this_, "$this_apply");
        Intrinsics.checkNotNullParameter(item, "$item");
        this_.etAmount.setText(item.getUiAmountMax());
        AppCompatEditText appCompatEditText = this_.etAmount;
        CharSequence text = appCompatEditText.getText();
        appCompatEditText.setSelection(text != null ? text.length() : 0);
    }

    public final void convert(BaseDataBindingHolder holder, BatchSendTokenInfo item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        BatchSendTokenItemBinding binding = (BatchSendTokenItemBinding) holder.getDataBinding();
        // With no binding attached, the row is left exactly as it was.
        if (binding != null) {
            BatchSendTokenItemBinding this_ = binding;
            // Non-native tokens load their own logo. The native token uses the chain's native
            // currency icon.
            if (!item.getTokenInfoJoinSplTokenRates().getTokenInfo().isNative()) {
                ImageView ivIcon = this_.ivIcon;
                Intrinsics.checkNotNullExpressionValue(ivIcon, "ivIcon");
                String logoURI = item.getTokenInfoJoinSplTokenRates().getLogoURI();
                ImageRequestManager imageLoader = ImageLoaderHolder.get(ivIcon.getContext());
                ImageRequestBuilder builder = new ImageRequestBuilder(ivIcon.getContext());
                builder.url = logoURI;
                builder.transformations = ListUtils.toImmutableList(com.zendetor.mpc.qc.B1(
                        new ImageTransformation[]{TransformationFactory.createTransformation(builder, ivIcon)}));
                // Only this path uses the placeholder helper with pn_ic_token_normal. The native
                // path enqueues its request with no placeholder.
                ImageLoadHelper.enqueueWithPlaceholder(builder, R.drawable.pn_ic_token_normal, imageLoader);
            } else {
                ImageView ivIcon2 = this_.ivIcon;
                Intrinsics.checkNotNullExpressionValue(ivIcon2, "ivIcon");
                String iconUrl = ChainInfoUtils.getNativeCurrencyIcon(null);
                ImageRequestManager imageLoader = ImageLoaderHolder.get(ivIcon2.getContext());
                ImageRequestBuilder builder = new ImageRequestBuilder(ivIcon2.getContext());
                builder.url = iconUrl;
                builder.transformations = ListUtils.toImmutableList(com.zendetor.mpc.qc.B1(
                        new ImageTransformation[]{TransformationFactory.createTransformation(builder, ivIcon2)}));
                ImageRequest request = builder.build();
                ((RealImageLoader) imageLoader).enqueue(request);
            }
            // The amount is read from the adapter list at the holder's current position, not from
            // item. The holder needs a valid position here, because NO_POSITION (-1) would make
            // get() throw.
            BatchSendTokenInfo info = (BatchSendTokenInfo) getData().get(holder.getBindingAdapterPosition());
            // This text is set before this call's watcher is added, so that watcher does not see
            // the initial value.
            this_.etAmount.setText(info.getUiAmount());
            this_.tvSymbol.setText(item.getTokenInfoJoinSplTokenRates().getSymbol());
            this_.tvValue.setText(TokenInfoKt.formatTokenAmount(item.getTokenInfoJoinSplTokenRates().getTokenInfo()));
            this_.etAmount.addTextChangedListener(new AmountTextWatcher2(holder, this, binding));
            this_.btMax.setOnClickListener(new CopyClickListener(7, binding, item));
        }
    }

    @Override
    public final BaseViewHolder createBaseViewHolder(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Rows must use BaseDataBindingHolder, because convert casts to it to reach the row
        // binding.
        return new BaseDataBindingHolder<>(view);
    }

    @Override
    public final void convert(BaseViewHolder holder, Object item) {
        // Items in this adapter must be BatchSendTokenInfo, or this cast throws.
        convert((BaseDataBindingHolder) holder, (BatchSendTokenInfo) item);
    }
}
