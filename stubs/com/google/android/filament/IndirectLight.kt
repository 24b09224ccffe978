// Stand-in for Filament's IndirectLight (not served): image-based lighting made from KTX data.
package com.google.android.filament

class IndirectLight internal constructor(internal val ktx: java.nio.ByteBuffer) {
    /** Illuminance in lux. */
    var intensity: Float = 30_000f
}
