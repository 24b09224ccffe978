// Stand-in for Filament's gltfio Animator (not served): the animations a loaded glTF model has.
// Poses are not computed, since nothing is drawn.
package com.google.android.filament.gltfio

class Animator internal constructor(val animationCount: Int) {

    fun applyAnimation(animationIndex: Int, time: Float) {
        require(animationIndex in 0 until animationCount) { "no animation $animationIndex of $animationCount" }
    }

    fun updateBoneMatrices() {}
}
