/*
 * Abstract binding base that keeps the layout's FragmentContainerView for subclasses; the 0 passed
 * to ViewDataBinding declares no observable fields to track.
 */
package com.zendetor.gui;

import android.view.View;

import androidx.fragment.app.FragmentContainerView;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentContainerBinding2 extends ViewDataBinding {

    public final FragmentContainerView fragmentContainer;
    public FragmentContainerBinding2(Object _bindingComponent, View _root, FragmentContainerView fragmentContainer) {
        super(_bindingComponent, _root, 0);
        this.fragmentContainer = fragmentContainer;
    }

}
