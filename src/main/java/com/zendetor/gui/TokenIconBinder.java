/*
 * Loads chain and token icons from BridgeData into image views through Coil, as the swap screen
 * binding does for both sides. Each method picks a source in a fixed order, clears any tint before
 * loading a real icon, and falls back to the unknown-token drawable tinted with the theme's
 * pnAccent colour when the data has nothing to show.
 */
package com.zendetor.gui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.widget.ImageView;

import com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates;
import com.zendetor.api.infrastructure.db.table.SplToken;
import com.zendetor.api.infrastructure.db.table.TokenInfo;
import com.zendetor.base.ChainExtKt;
import com.zendetor.gui.ui.bridge.data.BridgeData;
import kotlin.collections.ArraysKt;
import coil.transform.CircleCropTransformation;
import coil.Coil;
import coil.request.ImageRequest;
import coil.ImageLoader;
import coil.RealImageLoader;
import coil.transform.Transformation;
import kotlin.jvm.internal.Intrinsics;

public abstract class TokenIconBinder {
    /**
     * Loads the chain icon URL when bridgeData has chain info; a null bridgeData or chain info
     * takes the tinted fallback. Neither path applies a circle crop.
     */
    public static final void bindChainIcon(ImageView imageView, BridgeData bridgeData) {
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        if ((bridgeData != null ? bridgeData.getChainInfo() : null) != null) {
            // Clears the accent tint a previous fallback call may have left on this view, which
            // would otherwise colour the loaded icon.
            imageView.setImageTintList(null);
            String chainIcon = ChainInfoUtils.getChainIcon(bridgeData.getChainInfo());
            ImageLoader with = Coil.imageLoader(imageView.getContext());
            ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder(imageView.getContext());
            imageRequestBuilder.data(chainIcon);
            imageRequestBuilder.target(imageView);
            ((RealImageLoader) with).enqueue(imageRequestBuilder.build());
            return;
        }
        Context context = imageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // Reads the pnAccent colour from the view's theme; getColor returns the default 0 if the
        // attribute does not resolve.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(new int[]{network.particle.theme.R.attr.pnAccent});
        Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes, "obtainStyledAttributes(...)");
        imageView.setImageTintList(ColorStateList.valueOf(obtainStyledAttributes.getColor(0, 0)));
        // Recycle only after the colour is read; the TypedArray must not be used afterwards.
        obtainStyledAttributes.recycle();
        Integer valueOf = Integer.valueOf(R.drawable.pn_ic_token_unknown);
        ImageLoader with2 = Coil.imageLoader(imageView.getContext());
        ImageRequest.Builder imageRequestBuilder2 = new ImageRequest.Builder(imageView.getContext());
        imageRequestBuilder2.data(valueOf);
        imageRequestBuilder2.target(imageView);
        ((RealImageLoader) with2).enqueue(imageRequestBuilder2.build());
    }

    /**
     * Picks the icon source in this order: joined token info, then SplToken, then the fallback.
     * Native tokens from either source use the native currency icon of the chain matching the
     * token's chain id; others use the record's logoURI. Each real icon is circle-cropped and
     * handed with pn_ic_token_normal and the loader to ImageLoaderUtils.loadImageInto.
     */
    public static final void bindTokenIcon(ImageView imageView, BridgeData bridgeData) {
        String logoURI;
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        TokenInfo tokenInfo = null;
        if ((bridgeData != null ? bridgeData.getTokenInfoJoinSplTokenRates() : null) != null) {
            imageView.setImageTintList(null);
            if (bridgeData != null) {
                TokenInfoJoinSplTokenRates tokenInfoJoinSplTokenRates = bridgeData.getTokenInfoJoinSplTokenRates();
                if (tokenInfoJoinSplTokenRates != null) {
                    tokenInfo = tokenInfoJoinSplTokenRates.getTokenInfo();
                }
            }
            // Throws NullPointerException if the joined record has no TokenInfo.
            Intrinsics.checkNotNull(tokenInfo);
            // Example: a native token with chain id c loads getNativeCurrencyIcon(getChainById(c))
            // instead of the record's own logo.
            if (tokenInfo.isNative()) {
                logoURI = ChainInfoUtils.getNativeCurrencyIcon(ChainInfoUtils.getChainById(tokenInfo.getChainId()));
                ImageLoader with = Coil.imageLoader(imageView.getContext());
                ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder(imageView.getContext());
                imageRequestBuilder.data(logoURI);
                imageRequestBuilder.target(imageView).transformations(ArraysKt.asList(new Transformation[]{new CircleCropTransformation()}));
                ImageLoaderUtils.loadImageInto(imageRequestBuilder, R.drawable.pn_ic_token_normal, with);
                return;
            }
            TokenInfoJoinSplTokenRates tokenInfoJoinSplTokenRates2 = bridgeData.getTokenInfoJoinSplTokenRates();
            Intrinsics.checkNotNull(tokenInfoJoinSplTokenRates2);
            logoURI = tokenInfoJoinSplTokenRates2.getLogoURI();
            ImageLoader with2 = Coil.imageLoader(imageView.getContext());
            ImageRequest.Builder imageRequestBuilder2 = new ImageRequest.Builder(imageView.getContext());
            imageRequestBuilder2.data(logoURI);
            imageRequestBuilder2.target(imageView).transformations(ArraysKt.asList(new Transformation[]{new CircleCropTransformation()}));
            ImageLoaderUtils.loadImageInto(imageRequestBuilder2, R.drawable.pn_ic_token_normal, with2);
            return;
        }
        // Reached only when there is no joined token info.
        if ((bridgeData != null ? bridgeData.getSplToken() : null) != null) {
            imageView.setImageTintList(null);
            if (bridgeData != null) {
                SplToken splToken = bridgeData.getSplToken();
                if (splToken != null) {
                    String address = splToken.getAddress();
                    // A null address, or one that is not the EVM native address, falls through to
                    // the token's own logoURI.
                    if (address != null && ChainExtKt.isEvmNativeAddress(address)) {
                        SplToken splToken2 = bridgeData.getSplToken();
                        Intrinsics.checkNotNull(splToken2);
                        logoURI = ChainInfoUtils.getNativeCurrencyIcon(ChainInfoUtils.getChainById(splToken2.getChainId()));
                        ImageLoader with3 = Coil.imageLoader(imageView.getContext());
                        ImageRequest.Builder imageRequestBuilder3 = new ImageRequest.Builder(imageView.getContext());
                        imageRequestBuilder3.data(logoURI);
                        imageRequestBuilder3.target(imageView).transformations(ArraysKt.asList(new Transformation[]{new CircleCropTransformation()}));
                        ImageLoaderUtils.loadImageInto(imageRequestBuilder3, R.drawable.pn_ic_token_normal, with3);
                        return;
                    }
                }
            }
            SplToken splToken3 = bridgeData.getSplToken();
            Intrinsics.checkNotNull(splToken3);
            logoURI = splToken3.getLogoURI();
            ImageLoader with4 = Coil.imageLoader(imageView.getContext());
            ImageRequest.Builder imageRequestBuilder4 = new ImageRequest.Builder(imageView.getContext());
            imageRequestBuilder4.data(logoURI);
            imageRequestBuilder4.target(imageView).transformations(ArraysKt.asList(new Transformation[]{new CircleCropTransformation()}));
            ImageLoaderUtils.loadImageInto(imageRequestBuilder4, R.drawable.pn_ic_token_normal, with4);
            return;
        }
        // Reached when bridgeData is null or has neither source.
        Context context = imageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(new int[]{network.particle.theme.R.attr.pnAccent});
        Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes, "obtainStyledAttributes(...)");
        imageView.setImageTintList(ColorStateList.valueOf(obtainStyledAttributes.getColor(0, 0)));
        obtainStyledAttributes.recycle();
        Integer valueOf = Integer.valueOf(R.drawable.pn_ic_token_unknown);
        ImageLoader with5 = Coil.imageLoader(imageView.getContext());
        ImageRequest.Builder imageRequestBuilder5 = new ImageRequest.Builder(imageView.getContext());
        imageRequestBuilder5.data(valueOf);
        // Unlike the chain fallback, this unknown icon is circle-cropped and goes through
        // ImageLoaderUtils.loadImageInto.
        imageRequestBuilder5.target(imageView).transformations(ArraysKt.asList(new Transformation[]{new CircleCropTransformation()}));
        ImageLoaderUtils.loadImageInto(imageRequestBuilder5, R.drawable.pn_ic_token_normal, with5);
    }
}
