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
import com.zendetor.core.ArraysKt;
import com.zendetor.core.HashUtils;
import com.zendetor.core.ImageLoader;
import com.zendetor.core.ImageRequestBuilder;
import com.zendetor.core.ImageRequestManager;
import com.zendetor.core.ImageRequestManagerImpl;
import com.zendetor.core.ImageTransformation;
import com.zendetor.core.Intrinsics;
import com.zendetor.core.ListUtils;

/**
 * Static helpers that load chain and token icons from BridgeData into an ImageView. Null or
 * incomplete data gives the pn_ic_token_unknown drawable, tinted with the theme's pnAccent colour.
 */
public abstract class TokenIconBinder {
    /**
     * Shows the chain icon when bridgeData and its chain info are both non-null. Otherwise it
     * shows the tinted unknown-token drawable.
     */
    public static final void bindChainIcon(ImageView imageView, BridgeData bridgeData) {
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        if ((bridgeData != null ? bridgeData.getChainInfo() : null) != null) {
            // The fallback branch tints this same view, so the tint has to be cleared here.
            // Without this, a rebound view would show the chain icon coloured with the accent.
            imageView.setImageTintList(null);
            String chainIcon = ChainInfoUtils.getChainIcon(bridgeData.getChainInfo());
            ImageRequestManager with = ImageLoader.with(imageView.getContext());
            ImageRequestBuilder imageRequestBuilder = new ImageRequestBuilder(imageView.getContext());
            imageRequestBuilder.model = chainIcon;
            imageRequestBuilder.into(imageView);
            ((ImageRequestManagerImpl) with).load(imageRequestBuilder.build());
            return;
        }
        Context context = imageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // getColor(0, 0) yields 0, a fully transparent tint, when pnAccent is not resolved by the
        // current theme.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(new int[]{network.particle.theme.R.attr.pnAccent});
        Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes, "obtainStyledAttributes(...)");
        imageView.setImageTintList(ColorStateList.valueOf(obtainStyledAttributes.getColor(0, 0)));
        Integer valueOf = Integer.valueOf(R.drawable.pn_ic_token_unknown);
        ImageRequestManager with2 = ImageLoader.with(imageView.getContext());
        ImageRequestBuilder imageRequestBuilder2 = new ImageRequestBuilder(imageView.getContext());
        imageRequestBuilder2.model = valueOf;
        imageRequestBuilder2.into(imageView);
        ((ImageRequestManagerImpl) with2).load(imageRequestBuilder2.build());
    }

    /**
     * The token icon is chosen in this order: the TokenInfoJoinSplTokenRates entry, then the
     * SplToken, then the tinted unknown drawable. Native tokens use the chain's native-currency
     * icon instead of their own logoURI. Every branch here applies the HashUtils transformation,
     * which bindChainIcon does not.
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
            // Throws if the join entry exists but carries no TokenInfo.
            Intrinsics.checkNotNull(tokenInfo);
            if (tokenInfo.isNative()) {
                logoURI = ChainInfoUtils.getNativeCurrencyIcon(ChainInfoUtils.getChainById(tokenInfo.getChainId()));
                ImageRequestManager with = ImageLoader.with(imageView.getContext());
                ImageRequestBuilder imageRequestBuilder = new ImageRequestBuilder(imageView.getContext());
                imageRequestBuilder.model = logoURI;
                imageRequestBuilder.transformations = ListUtils.toUnmodifiable(ArraysKt.asList(new ImageTransformation[]{HashUtils.createTransformation(imageRequestBuilder, imageView)}));
                ImageLoaderUtils.loadImageInto(imageRequestBuilder, R.drawable.pn_ic_token_normal, with);
                return;
            }
            TokenInfoJoinSplTokenRates tokenInfoJoinSplTokenRates2 = bridgeData.getTokenInfoJoinSplTokenRates();
            Intrinsics.checkNotNull(tokenInfoJoinSplTokenRates2);
            logoURI = tokenInfoJoinSplTokenRates2.getLogoURI();
            ImageRequestManager with2 = ImageLoader.with(imageView.getContext());
            ImageRequestBuilder imageRequestBuilder2 = new ImageRequestBuilder(imageView.getContext());
            imageRequestBuilder2.model = logoURI;
            imageRequestBuilder2.transformations = ListUtils.toUnmodifiable(ArraysKt.asList(new ImageTransformation[]{HashUtils.createTransformation(imageRequestBuilder2, imageView)}));
            ImageLoaderUtils.loadImageInto(imageRequestBuilder2, R.drawable.pn_ic_token_normal, with2);
            return;
        }
        if ((bridgeData != null ? bridgeData.getSplToken() : null) != null) {
            imageView.setImageTintList(null);
            if (bridgeData != null) {
                SplToken splToken = bridgeData.getSplToken();
                if (splToken != null) {
                    String address = splToken.getAddress();
                    // An SplToken whose address is an EVM native address is shown with its chain's
                    // native-currency icon. A null address falls through to the token's own
                    // logoURI.
                    if (address != null && ChainExtKt.isEvmNativeAddress(address)) {
                        SplToken splToken2 = bridgeData.getSplToken();
                        Intrinsics.checkNotNull(splToken2);
                        logoURI = ChainInfoUtils.getNativeCurrencyIcon(ChainInfoUtils.getChainById(splToken2.getChainId()));
                        ImageRequestManager with3 = ImageLoader.with(imageView.getContext());
                        ImageRequestBuilder imageRequestBuilder3 = new ImageRequestBuilder(imageView.getContext());
                        imageRequestBuilder3.model = logoURI;
                        imageRequestBuilder3.transformations = ListUtils.toUnmodifiable(ArraysKt.asList(new ImageTransformation[]{HashUtils.createTransformation(imageRequestBuilder3, imageView)}));
                        ImageLoaderUtils.loadImageInto(imageRequestBuilder3, R.drawable.pn_ic_token_normal, with3);
                        return;
                    }
                }
            }
            SplToken splToken3 = bridgeData.getSplToken();
            Intrinsics.checkNotNull(splToken3);
            logoURI = splToken3.getLogoURI();
            ImageRequestManager with4 = ImageLoader.with(imageView.getContext());
            ImageRequestBuilder imageRequestBuilder4 = new ImageRequestBuilder(imageView.getContext());
            imageRequestBuilder4.model = logoURI;
            imageRequestBuilder4.transformations = ListUtils.toUnmodifiable(ArraysKt.asList(new ImageTransformation[]{HashUtils.createTransformation(imageRequestBuilder4, imageView)}));
            ImageLoaderUtils.loadImageInto(imageRequestBuilder4, R.drawable.pn_ic_token_normal, with4);
            return;
        }
        // Reached when bridgeData is null or holds neither a join entry nor an SplToken.
        Context context = imageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(new int[]{network.particle.theme.R.attr.pnAccent});
        Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes, "obtainStyledAttributes(...)");
        imageView.setImageTintList(ColorStateList.valueOf(obtainStyledAttributes.getColor(0, 0)));
        Integer valueOf = Integer.valueOf(R.drawable.pn_ic_token_unknown);
        ImageRequestManager with5 = ImageLoader.with(imageView.getContext());
        ImageRequestBuilder imageRequestBuilder5 = new ImageRequestBuilder(imageView.getContext());
        imageRequestBuilder5.model = valueOf;
        imageRequestBuilder5.transformations = ListUtils.toUnmodifiable(ArraysKt.asList(new ImageTransformation[]{HashUtils.createTransformation(imageRequestBuilder5, imageView)}));
        ImageLoaderUtils.loadImageInto(imageRequestBuilder5, R.drawable.pn_ic_token_normal, with5);
    }
}
