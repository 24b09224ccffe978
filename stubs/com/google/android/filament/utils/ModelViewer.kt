// Stand-in for Filament's utils.ModelViewer (not served; Filament renders with native Android
// code). It reads the glTF / GLB model it is given (checking the container and the JSON, fetching
// the external resources through the callback, counting the animations) and keeps the viewer
// state the NFT screens use, but draws nothing on the surface.
package com.google.android.filament.utils

import android.view.MotionEvent
import android.view.SurfaceView
import com.google.android.filament.Camera
import com.google.android.filament.Engine
import com.google.android.filament.Renderer
import com.google.android.filament.Scene
import com.google.android.filament.View
import com.google.android.filament.gltfio.Animator
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder

class ModelViewer(surfaceView: SurfaceView) {
    val engine: Engine = Engine()
    val scene: Scene = Scene()
    val view: View = View()
    val renderer: Renderer = Renderer()
    val camera: Camera = Camera()

    /** Entity of the directional (sun) light. */
    val light: Int = 1

    /** The loaded model's animations; null before a model is loaded. */
    var animator: Animator? = null
        private set

    /** Loads a binary glTF (GLB). Throws IllegalArgumentException when it is not one. */
    fun loadModelGlb(buffer: Buffer) {
        val bytes = (buffer as ByteBuffer).duplicate().order(ByteOrder.LITTLE_ENDIAN)
        require(bytes.remaining() >= 20 && bytes.getInt() == GLB_MAGIC) { "not a GLB file" }
        val version = bytes.getInt()
        require(version == 2) { "unsupported glTF version $version" }
        val length = bytes.getInt()
        require(length <= bytes.capacity()) { "GLB file is truncated" }
        val chunkLength = bytes.getInt()
        require(bytes.getInt() == CHUNK_JSON && chunkLength <= bytes.remaining()) { "GLB file has no JSON chunk" }
        val json = ByteArray(chunkLength).also { bytes.get(it) }
        loadJson(String(json, Charsets.UTF_8)) { null }
    }

    /**
     * Loads a JSON glTF; each external buffer or image URI is fetched through callback. Throws
     * IllegalArgumentException for bad JSON or a resource the callback cannot give.
     */
    fun loadModelGltf(buffer: Buffer, callback: (String) -> Buffer?) {
        val bytes = (buffer as ByteBuffer).duplicate()
        val json = ByteArray(bytes.remaining()).also { bytes.get(it) }
        loadJson(String(json, Charsets.UTF_8), callback)
    }

    /** Fitting the model into a unit cube only matters for drawing, so there is nothing to do. */
    fun transformToUnitCube() {}

    fun clearRootTransform() {}

    /** Orbit and zoom gestures; nothing is drawn, so they change nothing. */
    fun onTouchEvent(event: MotionEvent) {}

    fun render(frameTimeNanos: Long) {}

    private fun loadJson(text: String, fetch: (String) -> Buffer?) {
        val root: JsonObject = try {
            JsonParser.parseString(text).asJsonObject
        } catch (e: Exception) {
            throw IllegalArgumentException("model JSON is not valid", e)
        }
        val asset = root.getAsJsonObject("asset")
        require(asset != null && asset.has("version")) { "model JSON has no asset version" }
        for (listName in listOf("buffers", "images")) {
            root.getAsJsonArray(listName)?.forEach { item ->
                val uri = item.asJsonObject.get("uri")?.asString ?: return@forEach
                if (!uri.startsWith("data:")) {
                    requireNotNull(fetch(uri)) { "model resource $uri is missing" }
                }
            }
        }
        animator = Animator(root.getAsJsonArray("animations")?.size() ?: 0)
    }

    private companion object {
        const val GLB_MAGIC = 0x46546C67 // "glTF"
        const val CHUNK_JSON = 0x4E4F534A // "JSON"
    }
}
