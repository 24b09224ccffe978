/*
 * Drives each frame of a 3D model view in an NFT detail fragment. On every frame it reschedules
 * itself on the fragment's Choreographer, frees a pending Filament fence once it has signalled,
 * plays the first animation at the time elapsed since construction, updates the bone matrices and
 * renders. The fragment's choreographer, pendingFence and modelViewer are read fresh on each call.
 * Clearing the choreographer therefore ends the loop, and modelViewer must be set before the first
 * frame.
 */
package com.zendetor.gui;

import android.view.Choreographer;

import com.google.android.filament.Fence;
import com.google.android.filament.gltfio.Animator;
import com.google.android.filament.utils.ModelViewer;
import com.zendetor.gui.ui.nft_detail.evm.EvmWalletNftDetailSendFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ModelAnimationFrameCallback implements Choreographer.FrameCallback {

    public final EvmWalletNftDetailSendFragment fragment;

    /**
     * Captured at construction, so animation time counts from the moment this callback is built,
     * not from its first frame.
     */
    public final long startTimeNanos;

    public ModelAnimationFrameCallback(EvmWalletNftDetailSendFragment evmWalletNftDetailSendFragment) {
        this.fragment = evmWalletNftDetailSendFragment;
        this.startTimeNanos = System.nanoTime();
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        // Rescheduling first keeps the loop running every frame; a null choreographer lets the
        // loop end after this frame.
        Choreographer choreographer = this.fragment.choreographer;
        if (choreographer != null) {
            choreographer.postFrameCallback(this);
        }
        EvmWalletNftDetailSendFragment someOwner = this.fragment;
        Fence fence = someOwner.pendingFence;
        if (fence != null) {
            // A timeout of 0 only polls, so an unsignalled fence is simply checked again on the
            // next frame.
            if (fence.wait(Fence.Mode.FLUSH, 0L) == Fence.FenceStatus.CONDITION_SATISFIED) {
                ModelViewer modelViewer = someOwner.modelViewer;
                if (modelViewer != null) {
                    modelViewer.getEngine().destroyFence(fence);
                    // Clearing the field keeps the destroyed fence from being polled again.
                    someOwner.pendingFence = null;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("modelViewer");
                    throw null;
                }
            }
        }
        ModelViewer modelViewer2 = this.fragment.modelViewer;
        if (modelViewer2 != null) {
            Animator animator = modelViewer2.getAnimator();
            if (animator != null) {
                if (animator.getAnimationCount() > 0) {
                    // Elapsed nanoseconds divided by 1e9 gives seconds: 2,500,000,000 ns applies
                    // animation 0 at 2.5 s.
                    animator.applyAnimation(0, (float) ((double) (frameTimeNanos - this.startTimeNanos) / 1000000000));
                }
                // Bone matrices are updated even when the model has no animations.
                animator.updateBoneMatrices();
            }
            ModelViewer modelViewer3 = this.fragment.modelViewer;
            if (modelViewer3 != null) {
                modelViewer3.render(frameTimeNanos);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("modelViewer");
                throw null;
            }
        } else {
            // A null modelViewer throws the uninitialized-property error instead of skipping the
            // frame.
            Intrinsics.throwUninitializedPropertyAccessException("modelViewer");
            throw null;
        }
    }
}
