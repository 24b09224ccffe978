package com.zendetor.gui;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.zendetor.base.ChainExtKt;
import com.zendetor.base.ParticleNetwork;
import kotlin.collections.ArraysKt;
import coil.ImageLoader;
import coil.Coil;
import coil.request.ImageRequest;
import coil.transform.Transformation;
import coil.transform.CircleCropTransformation;
import kotlin.jvm.internal.Intrinsics;
import com.zendetor.core.NumberConverter;
import kotlin.text.StringsKt;

import java.net.URLEncoder;

public abstract class ImageLoadUtils {

    /**
     * str is the image URL, drawable the placeholder, bool asks for a circle crop, drawable2 the
     * error image, str2 an address checked for the native case and l a chain id.
     */
    public static final void loadImage(ImageView imageView, String str, Drawable drawable, Boolean bool, Drawable drawable2, String str2, Long l) {
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        // The native-address case takes priority over str: when it matches, the URL, placeholder,
        // crop flag and error image are all ignored.
        if (str2 != null && ChainExtKt.isEvmNativeAddress(str2)) {
            // A null or negative chain id falls back to getNativeCurrencyIcon(null); for example l
            // = 1 looks up chain 1, while l = -1 takes the else branch.
            if (l != null && l.longValue() >= 0) {
                String nativeCurrencyIcon2 = ChainInfoUtils.getNativeCurrencyIcon(ChainInfoUtils.getChainById(l.longValue()));
                ImageLoader with3 = Coil.imageLoader(imageView.getContext());
                ImageRequest.Builder imageRequestBuilder3 = new ImageRequest.Builder(imageView.getContext());
                imageRequestBuilder3.data(nativeCurrencyIcon2);
                imageRequestBuilder3.target(imageView);
                ((ImageLoader) with3).enqueue(imageRequestBuilder3.build());
            } else {
                String nativeCurrencyIcon = ChainInfoUtils.getNativeCurrencyIcon(null);
                ImageLoader with2 = Coil.imageLoader(imageView.getContext());
                ImageRequest.Builder imageRequestBuilder2 = new ImageRequest.Builder(imageView.getContext());
                imageRequestBuilder2.data(nativeCurrencyIcon);
                imageRequestBuilder2.target(imageView);
                ((ImageLoader) with2).enqueue(imageRequestBuilder2.build());
            }
            return;
        }
        // Outside the native case a null URL returns without touching the view, so whatever image
        // it already shows stays.
        if (str != null) {
            if (StringsKt.startsWith(str, "ipfs://", false)) {
                String substring = str.substring(7);
                Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                str = "https://ipfs.io/ipfs/" + URLEncoder.encode(substring).replace("%2F", "/");
            }
            ImageLoader with = Coil.imageLoader(imageView.getContext());
            ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder(imageView.getContext());
            imageRequestBuilder.data(str);
            imageRequestBuilder.target(imageView);
            // Comparing with Boolean.TRUE lets a null bool count as no crop.
            if (Intrinsics.areEqual(bool, Boolean.TRUE)) {
                imageRequestBuilder.transformations(ArraysKt.toList(new Transformation[]{new CircleCropTransformation()}));
            }
            if (drawable != null) {
                imageRequestBuilder.placeholder(drawable);
            }
            if (drawable2 != null) {
                imageRequestBuilder.error(drawable2);
            }
            ((ImageLoader) with).enqueue(imageRequestBuilder.build());
        }
    }

    public static final void loadRoundedImage(ImageView imageView, Drawable drawable, Integer num) {
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        Intrinsics.checkNotNullParameter(drawable, "drawable");

        // 检查圆角半径是否合法
        if (num != null && num > 0) {
            // Only a positive radius sets an outline, so null or 0 leaves the view's existing
            // outline; dpToPx turns the dp value into the pixel radius the provider needs.
            imageView.setOutlineProvider(new RoundRectOutlineProvider(NumberConverter.dpToPx(num)));
            imageView.setClipToOutline(true);
        }

        // 创建图片加载请求
        ImageLoader imageLoader = (ImageLoader) Coil.imageLoader(imageView.getContext());
        ImageRequest.Builder requestBuilder = new ImageRequest.Builder(imageView.getContext());
        // The drawable itself is the request data, so it is shown through the same asynchronous
        // Coil queue as remote images.
        requestBuilder.data(drawable);
        requestBuilder.target(imageView);
        ImageRequest request = requestBuilder.build();
        imageLoader.enqueue(request);
    }

    public static final void loadTokenIcon(ImageView imageView, String str, Drawable drawable, Drawable drawable2) {
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        // TextUtils.isEmpty is true for both null and "", so either case shows the bundled default
        // token icon, loaded by resource id.
        if (TextUtils.isEmpty(str)) {
            Integer valueOf = Integer.valueOf((int) R.drawable.pn_ic_token_normal);
            ImageLoader with = Coil.imageLoader(imageView.getContext());
            ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder(imageView.getContext());
            imageRequestBuilder.data(valueOf);
            imageRequestBuilder.target(imageView);
            ImageRequest build = imageRequestBuilder.build();
            ((ImageLoader) with).enqueue(build);
            return;
        }
        // Null has already returned above, so this check always passes here.
        if (str != null) {
            if (StringsKt.startsWith(str, "ipfs://", false)) {
                String substring = str.substring(7);
                Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                str = "https://ipfs.io/ipfs/" + URLEncoder.encode(substring).replace("%2F", "/");
            }
            ImageLoader with2 = Coil.imageLoader(imageView.getContext());
            ImageRequest.Builder imageRequestBuilder2 = new ImageRequest.Builder(imageView.getContext());
            imageRequestBuilder2.data(str);
            imageRequestBuilder2.target(imageView);
            // Unlike loadImage, every remote token icon gets a BlurTransformation, built from a
            // shared global context rather than the view's.
            imageRequestBuilder2.transformations(ArraysKt.toList(new Transformation[]{new BlurTransformation(ParticleNetwork.INSTANCE.getContext())}));
            if (drawable != null) {
                imageRequestBuilder2.placeholder(drawable);
            }
            if (drawable2 != null) {
                imageRequestBuilder2.error(drawable2);
            }
            ((ImageLoader) with2).enqueue(imageRequestBuilder2.build());
        }
    }

    public static void setRoundedCorners(ImageView imageView) {
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        // A fixed 6 dp radius, converted to pixels; the outline clips the drawing only because
        // setClipToOutline(true) is set next.
        imageView.setOutlineProvider(new RoundRectOutlineProvider(NumberConverter.dpToPx(6)));
        imageView.setClipToOutline(true);
    }
}
