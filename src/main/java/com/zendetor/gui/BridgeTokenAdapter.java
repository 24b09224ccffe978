/*
 * Lists tokens for a bridge token picker, one row per token joined with its rate data. Each row
 * shows the display symbol as title, a round icon, and the formatted amount as subtitle. A native
 * coin's icon is the native currency icon of the chain found by the token's chain id. Other tokens
 * use the logo URI carried by the joined row.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates;
import com.zendetor.api.infrastructure.db.table.TokenInfo;
import kotlin.collections.ArraysKt;
import coil.transform.CircleCropTransformation;
import coil.ImageLoader;
import coil.Coil;
import coil.request.ImageRequest;
import coil.transform.Transformation;
import kotlin.jvm.internal.Intrinsics;

public final class BridgeTokenAdapter extends BaseQuickAdapter<TokenInfoJoinSplTokenRates, BaseViewHolder> {
    @Override
    public final BaseViewHolder createBaseViewHolder(View view) {
        Intrinsics.checkNotNullParameter(view, "view");

        // convert relies on this holder type to reach the generated binding through
        // getDataBinding.
        return new BaseDataBindingHolder(view);
    }
    public BridgeTokenAdapter() {
        super(R.layout.pn_item_bridge_choice_token);
    }


    @Override
    public final void convert(BaseViewHolder baseViewHolder, TokenInfoJoinSplTokenRates tokenInfoJoinSplTokenRates) {
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(tokenInfoJoinSplTokenRates, "item");
        BaseDataBindingHolder baseDataBindingHolder = (BaseDataBindingHolder) baseViewHolder;
        ImageTitleSubtitleBinding imageTitleSubtitleBinding = (ImageTitleSubtitleBinding) baseDataBindingHolder.getDataBinding();
        // Rows whose binding is null are left unchanged.
        if (imageTitleSubtitleBinding != null) {
            TokenInfo tokenInfo = tokenInfoJoinSplTokenRates.getTokenInfo();
            imageTitleSubtitleBinding.titleText.setText(TokenInfoKt.tokenDisplaySymbol(tokenInfo));
            // Both branches use the same circle crop and circular placeholder. Both pass the built
            // request to ImageLoaderUtils.loadImageInto along with the generic token drawable.
            // They differ only in where the image comes from.
            if (tokenInfo.isNative()) {
                ImageView imageView = imageTitleSubtitleBinding.iconImage;
                Intrinsics.checkNotNullExpressionValue(imageView, "ivIcon");
                // The chain is looked up from the token's chain id, and that chain's native
                // currency icon becomes the request data.
                String nativeIcon = ChainInfoUtils.getNativeCurrencyIcon(ChainInfoUtils.getChainById(tokenInfo.getChainId()));
                ImageLoader imageLoader = Coil.imageLoader(imageView.getContext());
                ImageRequest.Builder builder = new ImageRequest.Builder(imageView.getContext());
                builder.data(nativeIcon);
                builder.target(imageView);
                builder.transformations(ArraysKt.toList(new Transformation[]{new CircleCropTransformation()}));
                builder.placeholder(R.drawable.pn_ic_placeholder_circle);
                ImageLoaderUtils.loadImageInto(builder, R.drawable.pn_ic_token_normal, imageLoader);
            } else {
                ImageView imageView2 = imageTitleSubtitleBinding.iconImage;
                Intrinsics.checkNotNullExpressionValue(imageView2, "ivIcon");
                // The logo URI comes from the joined row rather than from TokenInfo itself.
                String logoURI = tokenInfoJoinSplTokenRates.getLogoURI();
                ImageLoader imageLoader2 = Coil.imageLoader(imageView2.getContext());
                ImageRequest.Builder builder2 = new ImageRequest.Builder(imageView2.getContext());
                builder2.data(logoURI);
                builder2.target(imageView2);
                builder2.transformations(ArraysKt.toList(new Transformation[]{new CircleCropTransformation()}));
                builder2.placeholder(R.drawable.pn_ic_placeholder_circle);
                ImageLoaderUtils.loadImageInto(builder2, R.drawable.pn_ic_token_normal, imageLoader2);
            }
            // The subtitle text comes from TokenInfoKt.formatTokenAmount applied to the same
            // TokenInfo used for the title.
            imageTitleSubtitleBinding.subtitleText.setText(TokenInfoKt.formatTokenAmount(tokenInfo));
        }
    }
}
