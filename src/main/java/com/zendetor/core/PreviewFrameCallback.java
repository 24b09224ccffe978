/*
 * Camera preview callback that feeds frames to a background decoder. A frame is dropped unless the
 * scanner is previewing, is not paused, is not in PREVIEW mode, and has a session whose frame
 * queue is IDLE and a non-empty crop rectangle. Otherwise the frame is wrapped with the session's
 * three detectors, the crop and the preview size, then stored as the queue's pending frame.
 */
package com.zendetor.core;

import android.hardware.Camera;

public final class PreviewFrameCallback implements Camera.PreviewCallback {
    public final ScannerView scanner;

    @Override
    public final void onPreviewFrame(byte[] bArr, Camera camera) {
        ScannerView scanner = this.scanner;
        if (scanner.previewRunning && !scanner.decodingPaused) {
            ScanMode e = scanner.scanMode;
            if (e != ScanMode.PREVIEW) {
                if (bArr != null) {
                    ScanSession session = scanner.session;
                    if (session != null) {
                        FrameQueue queue = (FrameQueue) session.frameQueue;
                        WorkerState state = queue.state;
                        // Read without the lock as a cheap filter; the state is checked again
                        // under the lock because it may change in between.
                        if (state == WorkerState.IDLE) {
                            Rect2 frameRect = scanner.frameView.getFrameRect();
                            if (frameRect != null) {
                                // Only hand over frames whose crop area is non-empty
                                if (frameRect.right - frameRect.left >= 1 && frameRect.bottom - frameRect.top >= 1) {
                                    Frame frame = new Frame(bArr, (Detector) session.firstDetector, (Detector) session.secondDetector, (Detector) session.thirdDetector, frameRect, session.previewWidth, session.previewHeight);
                                    synchronized (queue.lock) {
                                        // A stopped queue accepts no more frames.
                                        if (queue.state != WorkerState.STOPPED) {
                                            // Overwrites any frame still pending, so only the
                                            // newest waits; notify wakes one thread waiting on
                                            // queue.lock.
                                            queue.pendingFrame = frame;
                                            queue.lock.notify();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    public PreviewFrameCallback(ScannerView scannerView) {
        this.scanner = scannerView;
    }
}
