/*
 * Holds final references to the slippage sheet's views, each set once in the constructor from what
 * a subclass passes. Zero local fields are passed up, so the binding observes no data; callers
 * read and change the radio group and buttons directly.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for the slippage choice sheet (pn_fragment_swap_choice_dialog): the four slippage
 * radio buttons (rb0..rb3 are the ids rb1..rb4), close and continue.
 */
public abstract class SwapChoiceDialogBinding extends ViewDataBinding {
    public final AppCompatButton btContinue;
    public final AppCompatImageView close;
    public final FrameLayout rootLayout;
    public final RadioGroup radioGroup;
    /**
     * All four buttons share the RadioButton type, so only the order of constructor arguments
     * decides which button each field holds.
     */
    public final RadioButton rb0;
    public final RadioButton rb1;
    public final RadioButton rb2;
    public final RadioButton rb3;

    protected SwapChoiceDialogBinding(Object _bindingComponent, View _root, AppCompatButton btContinue, AppCompatImageView close, FrameLayout rootLayout, RadioGroup radioGroup, RadioButton rb0, RadioButton rb1, RadioButton rb2, RadioButton rb3) {
        super(_bindingComponent, _root, 0);
        this.btContinue = btContinue;
        this.close = close;
        this.rootLayout = rootLayout;
        this.radioGroup = radioGroup;
        this.rb0 = rb0;
        this.rb1 = rb1;
        this.rb2 = rb2;
        this.rb3 = rb3;
    }
}
