package com.zendetor.gui

import androidx.annotation.DrawableRes
import coil.ImageLoader
import coil.request.ImageRequest

/** Loads the built request with [errorRes] shown when the image cannot be loaded. */
fun displayTransformImageInto(builder: ImageRequest.Builder, @DrawableRes errorRes: Int, loader: ImageLoader) {
    builder.error(errorRes)
    loader.enqueue(builder.build())
}
