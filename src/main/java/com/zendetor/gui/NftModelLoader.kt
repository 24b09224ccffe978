/*
 * Acts as a callback that receives a glTF model file and displays it in the fragment's
 * modelViewer. It starts a bounds transition on the container, reads the whole file into a
 * ByteBuffer and passes it to loadModelGltf, with NftModelLoadAction resolving the model's other
 * resources. It then scales the model to a unit cube or clears the root transform. A failure shows
 * an error toast. The progress bar is hidden afterwards whether loading succeeded or not.
 */
package com.zendetor.gui

import android.view.View
import com.zendetor.gui.ui.nft_detail.sol.SolWalletNftDetailSendFragment
import com.zendetor.gui.utils.ToastyUtil
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import java.io.File
import java.io.FileInputStream
import java.nio.ByteBuffer

class NftModelLoader(private val fragment: SolWalletNftDetailSendFragment):(File)->Unit {
    override fun invoke(modelFile: File) {

        // animate the loading container
        fragment.binding.apply {
            TransitionManager.beginDelayedTransition(flGltf, ChangeBounds())
        }

        fragment.apply {
            try {
                // The entire file is read into memory at once, and the stream is closed by use
                // before parsing starts.
                val buffer = ByteBuffer.wrap(
                    FileInputStream(modelFile).use { it.readBytes() }
                )
                modelViewer.loadModelGltf(
                    buffer,
                    { NftModelLoadAction(fragment).invoke(it) as java.nio.Buffer? }
                )
                // The viewer option decides normalisation: with auto-scale on, the model is fitted
                // into a unit cube; with it off, the root transform is reset to identity.
                if (fragment.automationEngine.viewerOptions.autoScaleEnabled) {
                    modelViewer.transformToUnitCube()
                } else {
                    modelViewer.clearRootTransform()
                }
            } catch (exc: Exception) {
                exc.printStackTrace()
                ToastyUtil.showError(getString(R.string.pn_model_load_failed))
            }
        }

        // hide the loading indicator
        fragment.binding.progressBar.visibility = View.GONE

    }
}
