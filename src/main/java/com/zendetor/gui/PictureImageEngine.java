/*
 * Image engine for the picture selector library that loads album covers, grid thumbnails and plain
 * images with Coil. Each method first checks the context with
 * ActivityCompatHelper.assertValidRequest and returns silently when it fails. Otherwise it builds
 * an ImageRequest targeting the given view and enqueues it on the context's Coil loader. Covers
 * are decoded at 180 by 180 with rounded corners; grid cells are decoded at 270 by 270. Both use
 * center crop and a placeholder, while the plain loaders add neither. Pause and resume are empty,
 * so the selector cannot suspend these requests.
 */
package com.zendetor.gui;

import android.content.Context;
import android.widget.ImageView;

import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.utils.ActivityCompatHelper;
import kotlin.collections.ArraysKt;
import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import coil.transform.Transformation;
import kotlin.jvm.internal.Intrinsics;
import coil.transform.RoundedCornersTransformation;

public final class PictureImageEngine implements ImageEngine {
    @Override
    public final void loadAlbumCover(Context context, String url, ImageView imageView) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        // Returns without loading when the helper rejects the context.
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // The scale type is set on the view, not in the request, so it stays on the view after the
        // image arrives.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ImageRequest.Builder request = new ImageRequest.Builder(context);
        request.data(url);
        request.transformations(ArraysKt.asList(
                new Transformation[] { new RoundedCornersTransformation(8.0f) }));
        // Decoding at 180 by 180 keeps cover bitmaps small; the 8-pixel corner rounding is applied
        // to the decoded image.
        request.size(180, 180);
        request.placeholder(R.drawable.pn_ic_placeholder);
        request.target(imageView);
        ImageRequest build = request.build();
        ImageLoader imageLoader = Coil.imageLoader(context);
        ((ImageLoader) imageLoader).enqueue(build);
    }

    @Override
    public final void loadGridImage(Context context, String url, ImageView imageView) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ImageRequest.Builder request = new ImageRequest.Builder(context);
        request.data(url);
        // Grid thumbnails decode at 270 by 270, with no rounding.
        request.size(270, 270);
        request.placeholder(R.drawable.pn_ic_placeholder);
        request.target(imageView);
        ImageRequest build = request.build();
        ImageLoader imageLoader = Coil.imageLoader(context);
        ((ImageLoader) imageLoader).enqueue(build);
    }

    @Override
    public final void loadImage(Context context, String url, ImageView imageView) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // No size, transform or placeholder is set here, so Coil works out the size from the
        // target view.
        ImageRequest.Builder request = new ImageRequest.Builder(context);
        request.data(url);
        request.target(imageView);
        ImageRequest build = request.build();
        ImageLoader imageLoader = Coil.imageLoader(context);
        ((ImageLoader) imageLoader).enqueue(build);
    }

    @Override
    public final void loadImage(Context context, ImageView imageView, String url, int i, int i2) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // This overload checks for null itself instead of through Kotlin intrinsics, so a null
        // context ends the call here without loading.
        if (context != null) {
            ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder(context);
            // A requested size is applied only when both sides are positive. For example, 300 by 0
            // is ignored and sizing is left to Coil.
            if (i > 0 && i2 > 0) {
                imageRequestBuilder.size(i, i2);
            }
            // The data and the target are set only together, and only when a view is given.
            if (imageView != null) {
                imageRequestBuilder.data(url);
                imageRequestBuilder.target(imageView);
            }
            ImageRequest build = imageRequestBuilder.build();
            ImageLoader imageLoader = Coil.imageLoader(context);
            ((ImageLoader) imageLoader).enqueue(build);
        }
    }

    @Override
    public final void pauseRequests(Context context) {
    }

    @Override
    public final void resumeRequests(Context context) {
    }
}
