/*
 * List adapter for popular dApp entries. Each row is inflated from pn_item_popular_dapp and filled
 * from a DAppsItem: the title goes into tvName, and the logo URL is loaded asynchronously into
 * ivIcon through Coil.
 */
package com.zendetor.gui;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zendetor.gui.api.data.DAppsItem;
import coil.ImageLoader;
import coil.Coil;
import coil.request.ImageRequest;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class PopularDAppsAdapter extends BaseQuickAdapter {

    public PopularDAppsAdapter(ArrayList data) {
        super(R.layout.pn_item_popular_dapp, data);
        Intrinsics.checkNotNullParameter(data, "data");
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public void convert(BaseViewHolder holder, Object obj) {
        DAppsItem dAppsItem = (DAppsItem) obj;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(dAppsItem, "item");
        holder.setText(R.id.tvName, dAppsItem.getTitle());
        ImageView imageView = (ImageView) holder.getView(R.id.ivIcon);
        String logo = dAppsItem.getLogo();
        ImageLoader with = Coil.imageLoader(imageView.getContext());
        ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder(imageView.getContext());
        imageRequestBuilder.data(logo);
        imageRequestBuilder.target(imageView);
        ImageRequest build = imageRequestBuilder.build();
        ((ImageLoader) with).enqueue(build);
    }
}
