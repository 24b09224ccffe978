package com.zendetor.core

/** dp to pixels with the screen's density (the same as [dp]). */
fun Float.dpToPx(): Float = this.dp
