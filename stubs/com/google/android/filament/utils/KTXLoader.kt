// Stand-in for Filament's utils.KTXLoader (not served): makes the environment lighting and skybox
// objects from KTX data. Nothing is drawn, so the data is only kept, not decoded.
package com.google.android.filament.utils

import com.google.android.filament.Engine
import com.google.android.filament.IndirectLight
import com.google.android.filament.Skybox
import java.nio.Buffer
import java.nio.ByteBuffer

object KTXLoader {
    fun createIndirectLight(engine: Engine, buffer: Buffer): IndirectLight = IndirectLight(copy(buffer))

    fun createSkybox(engine: Engine, buffer: Buffer): Skybox = Skybox(copy(buffer))

    private fun copy(buffer: Buffer): ByteBuffer = (buffer as ByteBuffer).duplicate()
}
