/*
 * Helpers that set an error drawable on a Coil request builder, build the request and enqueue it
 * on the given loader.
 */
package com.zendetor.gui;

import coil.ImageLoader;
import coil.request.ImageRequest;

public abstract class ImageLoaderUtils {
    public static void loadImageInto(ImageRequest.Builder requestBuilder, int i, ImageLoader requestManager) {
        ImageRequest request;
        requestBuilder.error(i);
        // Because the error drawable is set before building, the request includes it. enqueue then
        // runs the request asynchronously and delivers the result to the builder's target.
        request = requestBuilder.build();
        ((ImageLoader) requestManager).enqueue(request);
    }

    /** loadImageInto under the name the bridge history rows call. */
    public static void load(ImageRequest.Builder requestBuilder, int i, ImageLoader requestManager) {
        // Delegates unchanged, so both names behave the same.
        loadImageInto(requestBuilder, i, requestManager);
    }
}
