/*
 * Picks a token's logo source and, when given a view, loads it with Coil's image loader for that
 * view's context. A non-empty logo URI is used as is. An empty one falls back to the
 * native-currency icon when the token address equals the native marker, and otherwise to the
 * pn_ic_token_normal drawable. The chosen source, either a String or a drawable resource Integer,
 * is returned. resolveSplTokenLogo only returns a source and has no empty-URI fallback.
 */
package com.zendetor.gui;

import android.text.TextUtils;
import android.widget.ImageView;

import com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates;
import com.zendetor.api.infrastructure.db.table.SplToken;
import com.zendetor.gui.utils.Constants;
import coil.RealImageLoader;
import coil.ImageLoader;
import coil.Coil;
import coil.request.ImageRequest;
import kotlin.jvm.internal.Intrinsics;

public final class TokenLogoLoader {

    /**
     * All three inputs must be non-null, though logoURI may be empty. The return value is logoURI
     * unless it is empty; in that case it is the native icon or the drawable id.
     */
    public static Object loadTokenLogo(ImageView imageView, String token, String logoURI) {
        Object logo = logoURI;
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(logoURI, "logoURI");
        if (TextUtils.isEmpty(logoURI)) {
            // Exact, case-sensitive String.equals match against the native marker.
            if (token.equals(Constants.INSTANCE.getNATIVE())) {
                logoURI = ChainInfoUtils.getNativeCurrencyIcon(null);
                logo = logoURI;
                // The cast below requires the app's Coil loader to be a RealImageLoader; any other
                // implementation throws ClassCastException.
                ImageLoader imageLoader = Coil.imageLoader(imageView.getContext());
                ImageRequest.Builder builder = new ImageRequest.Builder(imageView.getContext());
                builder.data(logoURI);
                builder.target(imageView);
                ImageRequest request = builder.build();
                ((RealImageLoader) imageLoader).enqueue(request);
            } else {
                Integer placeholder = R.drawable.pn_ic_token_normal;
                ImageLoader imageLoader = Coil.imageLoader(imageView.getContext());
                ImageRequest.Builder builder = new ImageRequest.Builder(imageView.getContext());
                builder.data(placeholder);
                builder.target(imageView);
                ImageRequest request = builder.build();
                ((RealImageLoader) imageLoader).enqueue(request);
                // The resource id is boxed, so callers get an Integer rather than a String.
                logo = R.drawable.pn_ic_token_normal;
            }
        } else {
            ImageLoader imageLoader = Coil.imageLoader(imageView.getContext());
            ImageRequest.Builder builder = new ImageRequest.Builder(imageView.getContext());
            builder.data(logoURI);
            builder.target(imageView);
            ImageRequest request = builder.build();
            ((RealImageLoader) imageLoader).enqueue(request);
        }
        return logo;
    }

    /**
     * view may be null; the source is then still chosen and returned, but nothing is loaded.
     * tokenInfo must be non-null.
     */
    public static Object loadTokenInfoLogo(TokenInfoJoinSplTokenRates tokenInfo, ImageView view) {
        Intrinsics.checkNotNullParameter(tokenInfo, "tokenInfo");
        Object logo;
        if (TextUtils.isEmpty(tokenInfo.getLogoURI())) {
            // This path calls getTokenInfo().getAddress() and so needs a non-null inner TokenInfo;
            // areEqual itself accepts a null address.
            if (Intrinsics.areEqual(tokenInfo.getTokenInfo().getAddress(), Constants.INSTANCE.getNATIVE())) {
                logo = ChainInfoUtils.getNativeCurrencyIcon(null);
                if (view != null) {
                    ImageLoader imageLoader = Coil.imageLoader(view.getContext());
                    ImageRequest.Builder builder = new ImageRequest.Builder(view.getContext());
                    builder.data(logo);
                    builder.target(view);
                    ImageRequest request = builder.build();
                    ((RealImageLoader) imageLoader).enqueue(request);
                }
            } else {
                if (view != null) {
                    Integer placeholder = R.drawable.pn_ic_token_normal;
                    ImageLoader imageLoader = Coil.imageLoader(view.getContext());
                    ImageRequest.Builder builder = new ImageRequest.Builder(view.getContext());
                    builder.data(placeholder);
                    builder.target(view);
                    ImageRequest request = builder.build();
                    ((RealImageLoader) imageLoader).enqueue(request);
                }
                logo = R.drawable.pn_ic_token_normal;
            }
        } else {
            if (view != null) {
                String logoURI = tokenInfo.getLogoURI();
                ImageLoader imageLoader = Coil.imageLoader(view.getContext());
                ImageRequest.Builder builder = new ImageRequest.Builder(view.getContext());
                builder.data(logoURI);
                builder.target(view);
                ImageRequest request = builder.build();
                ((RealImageLoader) imageLoader).enqueue(request);
            }
            logo = tokenInfo.getLogoURI();
            // Holds here because TextUtils.isEmpty treats null as empty, so this branch only runs
            // after a non-null URI was seen.
            Intrinsics.checkNotNull(logo);
        }
        return logo;
    }

    public static Object resolveSplTokenLogo(SplToken splToken) {
        // Returns the native icon for the native marker, and otherwise getLogoURI() unchanged,
        // even when it is empty.
        return Intrinsics.areEqual(splToken.getAddress(), Constants.INSTANCE.getNATIVE()) ? ChainInfoUtils.getNativeCurrencyIcon(null) : splToken.getLogoURI();
    }
}
