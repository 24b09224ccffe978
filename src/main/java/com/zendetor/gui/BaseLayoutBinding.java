/*
 * Abstract data binding base that passes the root view to ViewDataBinding with zero observable
 * local fields.
 */
package com.zendetor.gui;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseLayoutBinding extends ViewDataBinding
{

    public BaseLayoutBinding(Object obj, View view)
    {
        super(obj, view, 0);
    }
}
