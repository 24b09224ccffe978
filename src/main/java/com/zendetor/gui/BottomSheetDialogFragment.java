/*
 * Base dialog fragment that inflates a data-binding layout, keeps the binding only while its view
 * exists, and shows the dialog as a centered, dimmed window that cannot be cancelled. onCreateView
 * inflates layoutId and stores the binding. onViewCreated then runs initViews before bindData, so
 * subclasses set up views before filling them. onStart applies the window settings each time the
 * dialog starts. onDestroyView clears binding, so subclass code must not use it once the view is
 * gone.
 */
package com.zendetor.gui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import kotlin.jvm.internal.Intrinsics;
import com.zendetor.core.NumberConverter;

public abstract class BottomSheetDialogFragment extends DialogFragment {

    public final int layoutId;

    public final float dimAmount;

    /**
     * Null before onCreateView runs and again after onDestroyView; non-null in between.
     */
    public ViewDataBinding binding;

    public BottomSheetDialogFragment(int layoutId) {
        this.layoutId = layoutId;
        this.dimAmount = 0.8f;
    }

    public int getDialogHeight() {
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the height follows the content unless a
        // subclass overrides this.
        return -2;
    }

    public int getDialogWidth() {
        // Default width is whatever NumberConverter.dpToPx gives for 320; subclasses may override,
        // and onStart reads it each time the dialog starts.
        return NumberConverter.dpToPx(320.0f);
    }

    public abstract void initViews();

    public abstract void bindData();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflates with the fragment's own inflater rather than the one passed in; attachToRoot is
        // false because the dialog adds the returned root itself.
        ViewDataBinding inflated = DataBindingUtil.inflate(getLayoutInflater(), this.layoutId, container, false, null);
        this.binding = inflated;
        // Fails here rather than later if inflation gave no binding, for example when layoutId is
        // not a data-binding layout.
        Intrinsics.checkNotNull(inflated);
        return inflated.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Intrinsics.checkNotNull(dialog);
        // Blocks dismissal by the back key; the next call blocks dismissal by touches outside the
        // window.
        dialog.setCancelable(false);
        Dialog dialog2 = getDialog();
        Intrinsics.checkNotNull(dialog2);
        dialog2.setCanceledOnTouchOutside(false);
        Dialog dialog3 = getDialog();
        Intrinsics.checkNotNull(dialog3);
        Window window = dialog3.getWindow();
        Intrinsics.checkNotNull(window);
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Uses the 0.8 set in the constructor. Attributes are read, changed and written back so
        // the window's other settings stay as they were.
        attributes.dimAmount = this.dimAmount;
        window.setAttributes(attributes);
        // Runs after the attributes are set so that subclass size overrides are applied on every
        // start.
        window.setLayout(getDialogWidth(), getDialogHeight());
        // 17 is Gravity.CENTER (CENTER_HORIZONTAL 1 | CENTER_VERTICAL 16), so the window sits in
        // the middle of the screen.
        window.setGravity(17);
        window.setWindowAnimations(R.style.fade_dialog_anim);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        initViews();
        bindData();
    }

    @Override
    public final int getTheme() {
        return R.style.BottomSheetDialogStyle;
    }
}
