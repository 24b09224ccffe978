/*
 * Callback that reads a model file fully into memory and loads it as glTF into the fragment's
 * model viewer. It then scales the model to a unit cube when auto-scale is on, or otherwise clears
 * the root transform. Any exception shows a load-failed toast, and the loading view is hidden
 * either way.
 */
package com.zendetor.gui

import android.view.View
import com.zendetor.gui.ui.nft_detail.evm.EvmWalletNftDetailFragment
import com.zendetor.gui.utils.ToastyUtil
import java.io.File
import java.nio.ByteBuffer

class NftModelFileLoader(
    val fragment: EvmWalletNftDetailFragment
) : Function1<File, Unit> {
    override fun invoke(it: File) {
        try {
            fragment.modelViewer.loadModelGltf(
                ByteBuffer.wrap(it.inputStream().use { stream -> stream.readBytes() }),
                NftUriLoader(fragment)
            )
            if (fragment.automationEngine.viewerOptions.autoScaleEnabled) {
                fragment.modelViewer.transformToUnitCube()
            } else {
                fragment.modelViewer.clearRootTransform()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ToastyUtil.showError(fragment.getString(R.string.pn_model_load_failed))
        }
        // make loading view gone
        (fragment.binding as NftDetailBinding).loadingView.visibility = View.GONE
    }
}
