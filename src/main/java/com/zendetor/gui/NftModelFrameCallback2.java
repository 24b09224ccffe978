/*
 * Drives per-frame rendering of a 3D model in SolWalletNftDetailSendFragment from Android's
 * Choreographer. On each frame it re-posts itself, destroys the fragment's render fence once that
 * fence has signalled, advances the model's first animation by the time elapsed since
 * construction, updates bone matrices and renders through the fragment's ModelViewer. The fragment
 * owns all this shared state; modelViewer must be set before the first frame, and re-posting stops
 * once the fragment's choreographer is null.
 */
package com.zendetor.gui;

import android.view.Choreographer;

import com.google.android.filament.Fence;
import com.google.android.filament.gltfio.Animator;
import com.google.android.filament.utils.ModelViewer;
import com.zendetor.gui.ui.nft_detail.sol.SolWalletNftDetailSendFragment;
import kotlin.jvm.internal.Intrinsics;

public final class NftModelFrameCallback2 implements Choreographer.FrameCallback {

    public final SolWalletNftDetailSendFragment fragment;

    /**
     * Capture time from System.nanoTime; animation time is measured from here, so a new callback
     * starts the clip at zero.
     */
    public final long startTime;

    public NftModelFrameCallback2(final SolWalletNftDetailSendFragment fragment) {
        this.fragment = fragment;
        this.startTime = System.nanoTime();
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        final Choreographer choreographer = fragment.choreographer;
        if (choreographer != null) {
            choreographer.postFrameCallback(this);
        }

        final SolWalletNftDetailSendFragment fragment1 = fragment;

        final Fence renderFence = fragment1.renderFence;
        // A wait timeout of 0 polls without blocking; only a satisfied fence is destroyed and
        // cleared, otherwise it is polled again on the next frame.
        if (renderFence != null && renderFence.wait(Fence.Mode.FLUSH, 0L) == Fence.FenceStatus.CONDITION_SATISFIED) {
            final ModelViewer modelViewer = fragment1.modelViewer;
            if (modelViewer == null) {
                Intrinsics.throwUninitializedPropertyAccessException("modelViewer");
                throw null;
            }
            modelViewer.getEngine().destroyFence(renderFence);
            fragment.renderFence = null;
        }

        final ModelViewer modelViewer2 = fragment.modelViewer;
        if (modelViewer2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("modelViewer");
            throw null;
        }

        final Animator animator = modelViewer2.getAnimator();
        if (animator != null) {
            if (animator.getAnimationCount() > 0) {
                // Nanoseconds become seconds, e.g. 1.5E9 ns elapsed plays animation 0 at 1.5 s.
                animator.applyAnimation(
                        0,
                        (float)((double)(frameTimeNanos - startTime) / 1E9)
                );
            }
            animator.updateBoneMatrices();
        }

        final ModelViewer modelViewer3 = fragment.modelViewer;
        if (modelViewer3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("modelViewer");
            throw null;
        }
        modelViewer3.render(frameTimeNanos);
    }
}
