package com.zendetor.gui;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.connect.common.IConnectAdapter;
import com.zendetor.core.EnumValuesUtils;
import com.zendetor.core.ImageLoader;
import com.zendetor.core.ImageLoader2;
import com.zendetor.core.ImageRequest;
import com.zendetor.core.ImageRequestBuilder;
import com.zendetor.core.ImageRequestManager;
import com.zendetor.core.ImageTransformation;
import com.zendetor.core.Intrinsics;
import com.zendetor.core.ListUtils;
import com.zendetor.core.NumberConverter;
import com.zendetor.core.RoundedCorners;
import com.wallet.connect.adapter.BaseWalletConnectAdapter;

/**
 * List adapter whose rows show a wallet connect adapter's icon and name. Items must be
 * BaseWalletConnectAdapter instances, or the cast in convert throws ClassCastException.
 */
public final class SecondaryWalletAdapter extends BaseQuickAdapter {
    public SecondaryWalletAdapter() {
        super(R.layout.pn_item_secondory_wallet_adapter, null, 2, null);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        // createBaseViewHolder always returns a BaseDataBindingHolder, so this cast holds. When
        // the binding is null, nothing is bound and the recycled row keeps its old content.
        ListItemBinding listItemBinding = (ListItemBinding) ((BaseDataBindingHolder) baseViewHolder).getDataBinding();
        if (listItemBinding != null) {
            IConnectAdapter iConnectAdapter = (BaseWalletConnectAdapter) obj;
            ImageView imageView = listItemBinding.icon;
            Intrinsics.checkNotNullExpressionValue(imageView, "ivIcon");
            String icon = iConnectAdapter.getIcon();
            ImageRequestManager with = ImageLoader.with(imageView.getContext());
            ImageRequestBuilder imageRequestBuilder = new ImageRequestBuilder(imageView.getContext());
            imageRequestBuilder.url = icon;
            imageRequestBuilder.into(imageView);
            imageRequestBuilder.placeholder(R.drawable.pn_fav_empty);
            imageRequestBuilder.error(R.drawable.pn_fav_empty);
            // Corner radius is 12dp converted to pixels, for example 36px at density 3.
            imageRequestBuilder.transformations = ListUtils.copyOf(EnumValuesUtils.asList(new ImageTransformation[]{new RoundedCorners(NumberConverter.dpToPx(12.0f))}));
            // Placeholder and error both use pn_fav_empty, so a failed load looks the same as a
            // load in progress.
            ImageRequest build = imageRequestBuilder.build();
            ((ImageLoader2) with).load(build);
            listItemBinding.title.setText(iConnectAdapter.getName());
        }
    }

    @Override
    public final BaseViewHolder createBaseViewHolder(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        return new BaseDataBindingHolder(view);
    }
}
