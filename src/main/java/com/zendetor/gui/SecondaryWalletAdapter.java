/*
 * Lists wallet connect adapters, with each row showing the adapter's icon and name. It creates
 * data-binding holders so that convert can reach the row's ListItemBinding. It then enqueues a
 * Coil request for the icon URL with 12 dp rounded corners, using pn_fav_empty as both placeholder
 * and error image, and sets the label text.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.connect.common.IConnectAdapter;
import kotlin.collections.ArraysKt;
import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import coil.transform.Transformation;
import kotlin.jvm.internal.Intrinsics;
import com.zendetor.core.NumberConverter;
import coil.transform.RoundedCornersTransformation;
import com.wallet.connect.adapter.BaseWalletConnectAdapter;

public final class SecondaryWalletAdapter extends BaseQuickAdapter {
    public SecondaryWalletAdapter() {
        super(R.layout.pn_item_secondory_wallet_adapter);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        ListItemBinding listItemBinding = (ListItemBinding) ((BaseDataBindingHolder) baseViewHolder).getDataBinding();
        // If the holder has no binding, the row is left untouched.
        if (listItemBinding != null) {
            // Items must be BaseWalletConnectAdapter instances, or the cast throws
            // ClassCastException. Only getIcon and getName from IConnectAdapter are used
            // afterwards.
            IConnectAdapter iConnectAdapter = (BaseWalletConnectAdapter) obj;
            ImageView imageView = listItemBinding.icon;
            Intrinsics.checkNotNullExpressionValue(imageView, "ivIcon");
            String icon = iConnectAdapter.getIcon();
            ImageLoader with = Coil.imageLoader(imageView.getContext());
            ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder(imageView.getContext());
            imageRequestBuilder.data(icon);
            imageRequestBuilder.target(imageView);
            imageRequestBuilder.placeholder(R.drawable.pn_fav_empty);
            imageRequestBuilder.error(R.drawable.pn_fav_empty);
            // The transformation takes its radius in pixels, so the 12 dp value is converted first
            // to keep the rounding the same on every screen density.
            imageRequestBuilder.transformations(ArraysKt.asList(new Transformation[]{new RoundedCornersTransformation(NumberConverter.dpToPx(12.0f))}));
            ImageRequest build = imageRequestBuilder.build();
            ((ImageLoader) with).enqueue(build);
            listItemBinding.label.setText(iConnectAdapter.getName());
        }
    }

    @Override
    public final BaseViewHolder createBaseViewHolder(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Returning BaseDataBindingHolder is what lets the cast in convert succeed; a plain
        // BaseViewHolder would fail there.
        return new BaseDataBindingHolder(view);
    }
}
