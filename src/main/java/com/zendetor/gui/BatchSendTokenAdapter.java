/*
 * Shows one row per BatchSendTokenInfo in a batch-send list: a round token icon, the editable
 * amount, the symbol, the formatted balance and a max button. createBaseViewHolder wraps each row
 * in a BaseDataBindingHolder, and the BaseViewHolder overload of convert hands every bind to the
 * data-binding overload, which reads the row's BatchSendTokenItemBinding. The amount EditText's
 * view tag holds the watcher added by the last bind of that view. Each bind removes that watcher,
 * writes fresh text, then adds and tags a new watcher.
 */
package com.zendetor.gui;

import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zendetor.gui.ui.batch_operate.BatchSendTokenInfo;
import com.zendetor.core.CopyClickListener;
import coil.Coil;
import coil.request.ImageRequest;
import coil.ImageLoader;
import coil.transform.Transformation;
import kotlin.jvm.internal.Intrinsics;
import coil.RealImageLoader;
import coil.transform.CircleCropTransformation;

public final class BatchSendTokenAdapter extends BaseQuickAdapter<BatchSendTokenInfo, BaseViewHolder> {
    public BatchSendTokenAdapter() {
        super(R.layout.pn_item_batch_send_choice_token);
    }

    /**
     * Puts the item's max UI amount into the amount field, then moves the cursor to the end of
     * that text. If getText returns null, the cursor goes to 0.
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
        // A holder without a data binding leaves the row exactly as it was.
        if (binding != null) {
            BatchSendTokenItemBinding this_ = binding;
            // Non-native tokens load their own logo through ImageLoaderUtils together with the
            // pn_ic_token_normal drawable. The native currency icon comes from ChainInfoUtils and
            // is enqueued directly, without that drawable.
            if (!item.getTokenInfoJoinSplTokenRates().getTokenInfo().isNative()) {
                ImageView ivIcon = this_.ivIcon;
                Intrinsics.checkNotNullExpressionValue(ivIcon, "ivIcon");
                String logoURI = item.getTokenInfoJoinSplTokenRates().getLogoURI();
                ImageLoader imageLoader = Coil.imageLoader(ivIcon.getContext());
                ImageRequest.Builder builder = new ImageRequest.Builder(ivIcon.getContext());
                builder.data(logoURI);
                builder.target(ivIcon);
                builder.transformations(kotlin.collections.ArraysKt.toList(
                        new Transformation[]{new CircleCropTransformation()}));
                ImageLoaderUtils.loadImageInto(builder, R.drawable.pn_ic_token_normal, imageLoader);
            } else {
                ImageView ivIcon2 = this_.ivIcon;
                Intrinsics.checkNotNullExpressionValue(ivIcon2, "ivIcon");
                String iconUrl = ChainInfoUtils.getNativeCurrencyIcon(null);
                ImageLoader imageLoader = Coil.imageLoader(ivIcon2.getContext());
                ImageRequest.Builder builder = new ImageRequest.Builder(ivIcon2.getContext());
                builder.data(iconUrl);
                builder.target(ivIcon2);
                builder.transformations(kotlin.collections.ArraysKt.toList(
                        new Transformation[]{new CircleCropTransformation()}));
                // The cast assumes Coil.imageLoader returns a RealImageLoader; any other
                // ImageLoader type would throw ClassCastException here.
                ImageRequest request = builder.build();
                ((RealImageLoader) imageLoader).enqueue(request);
            }
            // The amount text comes from the adapter's list entry at the holder's current
            // position, not from the item parameter.
            BatchSendTokenInfo info = (BatchSendTokenInfo) getData().get(holder.getBindingAdapterPosition());
            // This text is set before this call's watcher is added, so that watcher does not see
            // the initial value. The watcher from an earlier bind of this row is removed first.
            Object oldWatcher = this_.etAmount.getTag();
            if (oldWatcher instanceof TextWatcher) {
                this_.etAmount.removeTextChangedListener((TextWatcher) oldWatcher);
            }
            this_.etAmount.setText(info.getUiAmount());
            this_.tvSymbol.setText(item.getTokenInfoJoinSplTokenRates().getSymbol());
            this_.tvValue.setText(TokenInfoKt.formatTokenAmount(item.getTokenInfoJoinSplTokenRates().getTokenInfo()));
            // A new watcher is built on every bind, so it captures this holder and binding rather
            // than those of an earlier bind of the same recycled view.
            TextWatcher amountWatcher = new AmountTextWatcher2(holder, this, binding);
            this_.etAmount.addTextChangedListener(amountWatcher);
            // Storing the watcher in the tag lets the next convert of this recycled view find and
            // detach it. Without that, watchers from earlier binds would stay on the reused
            // EditText and keep firing.
            this_.etAmount.setTag(amountWatcher);
            this_.btMax.setOnClickListener(new CopyClickListener(7, binding, item));
        }
    }

    /**
     * Returning a BaseDataBindingHolder is what makes the cast in the BaseViewHolder overload of
     * convert succeed.
     */
    @Override
    public final BaseViewHolder createBaseViewHolder(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        return new BaseDataBindingHolder<>(view);
    }

    /**
     * Bridges the adapter's generic callback to the data-binding overload above.
     */
    @Override
    public final void convert(BaseViewHolder holder, BatchSendTokenInfo item) {
        convert((BaseDataBindingHolder) holder, (BatchSendTokenInfo) item);
    }
}
