/*
 * Per-frame callback for the SolWalletNftDetailFragment's 3D model. On each frame it re-registers
 * itself with the fragment's Choreographer and frees the render fence once that fence has
 * signalled. It then advances the first animation by the time elapsed since construction and
 * renders the frame.
 */
package com.zendetor.gui;

import android.view.Choreographer;

import com.google.android.filament.Fence;
import com.google.android.filament.gltfio.Animator;
import com.google.android.filament.utils.ModelViewer;
import com.zendetor.gui.ui.nft_detail.sol.SolWalletNftDetailFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * Updates animation and renders frame
 */
public final class ModelAnimationFrameCallback2 implements Choreographer.FrameCallback {
    public final SolWalletNftDetailFragment fragment;
    public final long startNanos;

    public ModelAnimationFrameCallback2(SolWalletNftDetailFragment fragment) {
        this.fragment = fragment;
        this.startNanos = System.nanoTime();
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        Choreographer ch = this.fragment.choreographer;
        if (ch != null) {
            // Posting again first keeps the loop running on every frame. If the fragment's
            // choreographer is null, no repost happens and the loop stops after this frame.
            ch.postFrameCallback(this);
        }

        Fence renderFence = this.fragment.renderFence;
        if (renderFence != null) {
          // A zero timeout makes this a non-blocking check. The fence is destroyed and cleared
          // only after it has completed.
          if (renderFence.wait(Fence.Mode.FLUSH, 0L) == Fence.FenceStatus.CONDITION_SATISFIED) {
            ModelViewer modelViewer = this.fragment.modelViewer;
            if (modelViewer == null) {
              Intrinsics.throwUninitializedPropertyAccessException("modelViewer");
              throw null;
            }
            modelViewer.getEngine().destroyFence(renderFence);
            this.fragment.renderFence = null;
          }
        }

        ModelViewer modelViewer = this.fragment.modelViewer;
        if (modelViewer != null) {
            Animator animator = modelViewer.getAnimator();
            if (animator != null) {
                if (animator.getAnimationCount() > 0) {
                    // Elapsed nanoseconds are converted to seconds, so 1,500,000,000 ns after
                    // construction plays animation 0 at 1.5 s.
                    float seconds = (float)((double)(frameTimeNanos - this.startNanos) / (double)1000000000L);
                    animator.applyAnimation(0, seconds);
                }
                animator.updateBoneMatrices();
            }

            ModelViewer viewer = this.fragment.modelViewer;
            if (viewer != null) {
                viewer.render(frameTimeNanos);
                return;
            }
        }

        Intrinsics.throwUninitializedPropertyAccessException("modelViewer");
        throw null;
    }
}
