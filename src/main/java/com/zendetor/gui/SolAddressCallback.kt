package com.zendetor.gui

import android.view.View
import com.zendetor.gui.ui.nft_detail.sol.SolWalletNftDetailFragment
import com.zendetor.gui.utils.ToastyUtil
import java.io.File
import java.nio.ByteBuffer

/**
 * Loads the downloaded 3D model file of the NFT into the detail screen's viewer: a binary .glb
 * directly, a .gltf with the files it names read from the app's models assets. Fitted into a unit cube.
 */
class SolAddressCallback(private val fragment: SolWalletNftDetailFragment) : (File) -> Unit {
    override fun invoke(modelFile: File) {
        try {
            val bytes = modelFile.readBytes()
            val buffer = ByteBuffer.allocateDirect(bytes.size).put(bytes).also { it.flip() }
            if (isGlb(bytes)) {
                fragment.modelViewer.loadModelGlb(buffer)
            } else {
                fragment.modelViewer.loadModelGltf(buffer) { NftUriResolver(fragment).invoke(it) as java.nio.Buffer? }
            }
            fragment.modelViewer.transformToUnitCube()
        } catch (e: Exception) {
            e.printStackTrace()
            ToastyUtil.showError(fragment.getString(R.string.pn_model_load_failed))
        }
        fragment.binding.root.findViewById<View>(R.id.progress)?.visibility = View.INVISIBLE
    }

    private fun isGlb(bytes: ByteArray): Boolean =
        bytes.size >= 4 && bytes[0] == 'g'.code.toByte() && bytes[1] == 'l'.code.toByte() &&
            bytes[2] == 'T'.code.toByte() && bytes[3] == 'F'.code.toByte()
}
