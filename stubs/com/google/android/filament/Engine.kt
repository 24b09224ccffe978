// Stand-in for Filament's Engine and the scene objects it owns (not served; Filament is native
// Android code). Nothing is drawn: the objects keep the state the NFT screens set on them.
package com.google.android.filament

class Engine internal constructor() {
    val lightManager: LightManager = LightManager()
    val transformManager: TransformManager = TransformManager()

    fun destroyFence(fence: Fence) {}
}

class LightManager internal constructor()

/** Local transforms (column-major 4x4) of entities. */
class TransformManager internal constructor() {
    private val instances = HashMap<Int, Int>()
    private val transforms = HashMap<Int, FloatArray>()

    /** The transform instance of an entity, made on first use. */
    fun getInstance(entity: Int): Int = synchronized(this) { instances.getOrPut(entity) { instances.size + 1 } }

    fun setTransform(instance: Int, localTransform: FloatArray) {
        require(localTransform.size == 16) { "a transform has 16 values" }
        synchronized(this) { transforms[instance] = localTransform.copyOf() }
    }
}

class Scene internal constructor() {
    var indirectLight: IndirectLight? = null
    var skybox: Skybox? = null
}

class Skybox internal constructor(internal val ktx: java.nio.ByteBuffer)

class View internal constructor()

class Renderer internal constructor()

/** A camera looking at the origin from 4 units along +Z. */
class Camera internal constructor() {
    /** The view matrix, column-major; written into out when it has room for 16 values. */
    fun getViewMatrix(out: DoubleArray?): DoubleArray {
        val m = if (out != null && out.size >= 16) out else DoubleArray(16)
        m.fill(0.0)
        m[0] = 1.0
        m[5] = 1.0
        m[10] = 1.0
        m[14] = -4.0
        m[15] = 1.0
        return m
    }
}
