/*
 * Names two image sources, camera and gallery, with fixed indexes 0 and 1.
 */
package com.zendetor.core;

public enum CaptureSource {
    CAMERA(0),
    GALLERY(1),
    ;

    final int index;

    CaptureSource(int index) {
        this.index = index;
    }
}
