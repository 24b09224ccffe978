/*
 * Loads a glTF file into the NFT detail model viewer, then either scales or resets its root
 * transform, and hides the loading view whether or not loading worked.
 */
package com.zendetor.gui

import android.view.View
import com.zendetor.gui.ui.nft_detail.evm.EvmWalletNftDetailSendFragment
import com.zendetor.gui.utils.ToastyUtil
import java.io.File
import java.io.FileInputStream
import java.nio.ByteBuffer

class NftModelLoadCallback(
    private val fragment: EvmWalletNftDetailSendFragment
) : Function1<File, Unit> {
    override fun invoke(it: File) {
        try {
            // Reads the whole file into memory; use closes the stream even if reading fails.
            val buffer = ByteBuffer.wrap(FileInputStream(it).use { stream -> stream.readBytes() })
            fragment.modelViewer.loadModelGltf(buffer, ModelUriLoader(fragment))

            // With auto-scale on, the model is fitted to a unit cube; otherwise any root transform
            // is cleared.
            if (fragment.sceneView.viewerOptions.autoScaleEnabled) {
                fragment.modelViewer.transformToUnitCube()
            } else {
                fragment.modelViewer.clearRootTransform()
            }
        } catch (err: Exception) {
            err.printStackTrace()
            ToastyUtil.showError(fragment.getString(R.string.pn_model_load_failed))
        }
        fragment.binding.loadingView.visibility = View.GONE
    }
}
