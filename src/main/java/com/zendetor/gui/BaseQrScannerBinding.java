/*
 * Gives the QR scanner screen its views as final fields, filled once by the constructor: the scan
 * area with its foreground image and hint text, the buttons for scanning a picture and for
 * connected sites, a close icon and the root layout. Zero observable fields are passed up, so the
 * superclass tracks nothing for rebinding.
 */
package com.zendetor.gui;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import com.budiyev.android.codescanner.CodeScannerView;
import android.widget.ImageView;
import com.google.android.material.card.MaterialCardView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the QR scanner.
 */
public abstract class BaseQrScannerBinding extends ViewDataBinding {
    public final MaterialCardView btConnectedSite;
    public final AppCompatButton btScanPic;
    public final AppCompatImageView closeImageView;
    public final RelativeLayout rootLayout;
    public final ImageView ivScanForeground;
    public final CodeScannerView scannerView;
    public final TextView tvScanTips;

    /**
     * Each view lands in the field of the same name. The fields are final and set nowhere else, so
     * a subclass must pass the views in exactly this order.
     */
    public BaseQrScannerBinding(Object bindingComponent, View root, MaterialCardView btConnectedSite, AppCompatButton btScanPic, AppCompatImageView closeImageView, RelativeLayout rootLayout, ImageView ivScanForeground, CodeScannerView scannerView, TextView tvScanTips) {
        super(bindingComponent, root, 0);
        this.btConnectedSite = btConnectedSite;
        this.btScanPic = btScanPic;
        this.closeImageView = closeImageView;
        this.rootLayout = rootLayout;
        this.ivScanForeground = ivScanForeground;
        this.scannerView = scannerView;
        this.tvScanTips = tvScanTips;
    }
}
