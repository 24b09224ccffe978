/*
 * Holds the back button, the two chain cards and each card's selected mark as public final fields.
 * A concrete binding maps the layout and hands them to the constructor once.
 */
package com.zendetor.gui;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import com.google.android.material.card.MaterialCardView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the chain chooser of the private-key import.
 */
public abstract class PrivateKeyLoginSelectChainBinding extends ViewDataBinding {
    public final AppCompatImageView btBack;
    public final AppCompatImageView ivEvmSelected;
    public final AppCompatImageView ivSolSelected;
    public final MaterialCardView rlChainEvm;
    public final MaterialCardView rlChainSol;

    public PrivateKeyLoginSelectChainBinding(Object bindingComponent, View root, AppCompatImageView btBack, AppCompatImageView ivEvmSelected, AppCompatImageView ivSolSelected, MaterialCardView rlChainEvm, MaterialCardView rlChainSol) {
        // Zero local fields: this binding tracks no observable objects.
        super(bindingComponent, root, 0);
        this.btBack = btBack;
        this.ivEvmSelected = ivEvmSelected;
        this.ivSolSelected = ivSolSelected;
        this.rlChainEvm = rlChainEvm;
        this.rlChainSol = rlChainSol;
    }
}
