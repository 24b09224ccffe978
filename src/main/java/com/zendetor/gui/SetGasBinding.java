/*
 * Gives the gas sheet's screen typed handles to its views. A concrete binding maps the layout and
 * passes each view to the constructor, which stores them as public final fields. Three error texts
 * are not passed in but looked up on the root by id while the object is built. The view model is
 * kept in mViewModel, which the abstract setViewModel is left to fill and getViewModel returns.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for the gas settings sheet (pn_activity_set_gas): title and close, the speed options
 * row with its arrow, the slow / standard / fastest marks, the gas limit, priority tip and max fee
 * fields with their steppers, estimates and fee texts, and save. Variable: viewModel, the sheet's
 * view model (typed by its base class, the binding reads none of its members).
 */
public abstract class SetGasBinding extends ViewDataBinding {
    public final TextView tvTitle;
    public final ImageView close;
    public final LinearLayout llOpt;
    public final ImageView ivArrow;
    public final LinearLayout layoutEditOptions;
    public final ImageView ivGasSlow;
    public final ImageView ivGasStandard;
    public final ImageView ivGasFastest;
    public final ImageView btLimitDecrement;
    public final EditText etLimit;
    public final ImageView btLimitIncrement;
    public final LinearLayout layoutTipRow;
    public final TextView tvTipLabel;
    public final LinearLayout tipFocusArea;
    public final ImageView btTipDecrement;
    public final EditText etTipGwei;
    public final ImageView btTipIncrement;
    public final TextView tvTipEstimate;
    public final TextView tvTipFee;
    /**
     * The max tip fields repeat the tip set: label, focus area, decrement and increment buttons,
     * input and estimate, with tvMaxFee in the place of tvTipFee.
     */
    public final LinearLayout layoutMaxTipRow;
    public final TextView tvMaxTipLabel;
    public final LinearLayout maxTipFocusArea;
    public final ImageView btMaxTipDecrement;
    public final EditText etMaxTipGwei;
    public final ImageView btMaxTipIncrement;
    public final TextView tvMaxTipEstimate;
    public final TextView tvMaxFee;
    public final TextView layoutEip1559Hint;
    public final AppCompatButton btSave;
    /**
     * Filled only by the concrete class's setViewModel; null until then.
     */
    protected BaseSheetFragment mViewModel;

    protected SetGasBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitle, ImageView close, LinearLayout llOpt, ImageView ivArrow, LinearLayout layoutEditOptions, ImageView ivGasSlow, ImageView ivGasStandard, ImageView ivGasFastest, ImageView btLimitDecrement, EditText etLimit, ImageView btLimitIncrement, LinearLayout layoutTipRow, TextView tvTipLabel, LinearLayout tipFocusArea, ImageView btTipDecrement, EditText etTipGwei, ImageView btTipIncrement, TextView tvTipEstimate, TextView tvTipFee, LinearLayout layoutMaxTipRow, TextView tvMaxTipLabel, LinearLayout maxTipFocusArea, ImageView btMaxTipDecrement, EditText etMaxTipGwei, ImageView btMaxTipIncrement, TextView tvMaxTipEstimate, TextView tvMaxFee, TextView layoutEip1559Hint, AppCompatButton btSave) {
        // The local field count passes straight through; the concrete binding decides how many
        // observables it tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.close = close;
        this.llOpt = llOpt;
        this.ivArrow = ivArrow;
        this.layoutEditOptions = layoutEditOptions;
        this.ivGasSlow = ivGasSlow;
        this.ivGasStandard = ivGasStandard;
        this.ivGasFastest = ivGasFastest;
        this.btLimitDecrement = btLimitDecrement;
        this.etLimit = etLimit;
        this.btLimitIncrement = btLimitIncrement;
        this.layoutTipRow = layoutTipRow;
        this.tvTipLabel = tvTipLabel;
        this.tipFocusArea = tipFocusArea;
        this.btTipDecrement = btTipDecrement;
        this.etTipGwei = etTipGwei;
        this.btTipIncrement = btTipIncrement;
        this.tvTipEstimate = tvTipEstimate;
        this.tvTipFee = tvTipFee;
        this.layoutMaxTipRow = layoutMaxTipRow;
        this.tvMaxTipLabel = tvMaxTipLabel;
        this.maxTipFocusArea = maxTipFocusArea;
        this.btMaxTipDecrement = btMaxTipDecrement;
        this.etMaxTipGwei = etMaxTipGwei;
        this.btMaxTipIncrement = btMaxTipIncrement;
        this.tvMaxTipEstimate = tvMaxTipEstimate;
        this.tvMaxFee = tvMaxFee;
        this.layoutEip1559Hint = layoutEip1559Hint;
        this.btSave = btSave;
    }

    /**
     * This class only keeps the field; storing and rebinding are up to the concrete binding.
     */
    public abstract void setViewModel(BaseSheetFragment viewModel);

    /**
     * Returns null before setViewModel has run.
     */
    public BaseSheetFragment getViewModel() {
        return mViewModel;
    }

    /** The error texts under the gas limit, the tip and the max fee (looked up by id). */
    public final TextView tvGasLimitError = getRoot().findViewById(R.id.tvGasLimitError);
    /**
     * Java runs field initializers right after super(...) and before the assignments above, so
     * getRoot() already holds the root here. An id missing from the layout leaves the field null.
     */
    public final TextView tvTipError = getRoot().findViewById(R.id.tvTipNormalError);
    public final TextView tvMaxTipError = getRoot().findViewById(R.id.tvTipMaxError);
}
