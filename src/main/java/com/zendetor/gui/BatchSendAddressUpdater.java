/*
 * Click handler on the batch-send confirm screen. It copies the activity's held recent address
 * into the address input, moves the cursor to the end and hides valueText.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.EditText;

import com.zendetor.gui.ui.batch_operate.confirm.BatchSendConfirmActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class BatchSendAddressUpdater extends Lambda implements Function1 {
    public final BatchSendConfirmActivity activity;

    public BatchSendAddressUpdater(BatchSendConfirmActivity batchSendConfirmActivity) {
        super(1);
        this.activity = batchSendConfirmActivity;
    }

    @Override
    public final Object invoke(Object view) {
        Intrinsics.checkNotNullParameter((View) view, "it");
        BatchSendConfirmActivity batchSendConfirmActivity = this.activity;
        RecentAddress recentAddress = batchSendConfirmActivity.addressAdapterHolder;
        // When no recent address is held, the text is set to null, which leaves the field empty
        // with the cursor at 0.
        String address = recentAddress != null ? recentAddress.address : null;
        SectionsDataBinding sectionsDataBinding = (SectionsDataBinding) batchSendConfirmActivity.getBinding();
        sectionsDataBinding.inputText.setText(address);
        EditText editText = ((SectionsDataBinding) this.activity.getBinding()).inputText;
        Intrinsics.checkNotNullExpressionValue(editText, "etAddress");
        // Selecting at the text length puts the caret after the last character, for example at
        // index 42 for a 42-character address.
        editText.setSelection(editText.length());
        ((SectionsDataBinding) this.activity.getBinding()).valueText.setVisibility(View.INVISIBLE);
        return Unit.INSTANCE;
    }
}
