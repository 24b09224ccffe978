package com.zendetor.gui;

import com.zendetor.core.ImageLoader2;
import com.zendetor.core.ImageRequest;
import com.zendetor.core.ImageRequestBuilder;
import com.zendetor.core.ImageRequestManager;

public abstract class ImageLoaderUtils {
    public static void loadImageInto(ImageRequestBuilder requestBuilder, int i, ImageRequestManager requestManager) {
        ImageRequest request;
        // The default image is set before build, so the built request carries it.
        requestBuilder.defaultImage(i);
        request = requestBuilder.build();
        ((ImageLoader2) requestManager).enqueue(request);
    }
}
