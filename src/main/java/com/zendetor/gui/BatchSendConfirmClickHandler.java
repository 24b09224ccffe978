/*
 * Click callback on the batch-send confirm screen that opens an address picker bottom sheet,
 * prefilled with the address currently typed into etAddress. The sheet gets the trimmed text under
 * the "address" argument key and a BatchSendConfirmListener bound to the activity as its listener.
 */
package com.zendetor.gui;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.zendetor.gui.base.activity.BaseTopActivity;
import com.zendetor.gui.ui.batch_operate.confirm.BatchSendConfirmActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class BatchSendConfirmClickHandler extends Lambda implements Function1 {
    public final BatchSendConfirmActivity activity;

    public BatchSendConfirmClickHandler(BatchSendConfirmActivity batchSendConfirmActivity) {
        super(1);
        this.activity = batchSendConfirmActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        invoke((View) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        BaseTopActivity baseActivity = this.activity;
        // The activity's binding is cast to AddressSendBindingBase, so the activity's layout must
        // produce that binding type or a ClassCastException follows.
        EditText editText = ((AddressSendBindingBase) baseActivity.getBinding()).etAddress;
        Intrinsics.checkNotNullExpressionValue(editText, "etAddress");
        // "" is passed as the fallback text for the field.
        String trimmedTextOrDefault = EditTextExtensionsKt.getTrimmedTextOrDefault(editText, "");
        Intrinsics.checkNotNullParameter(trimmedTextOrDefault, "address");
        AddressPickerBottomSheet addressPickerBottomSheet = new AddressPickerBottomSheet();
        Bundle bundle = new Bundle();
        bundle.putString("address", trimmedTextOrDefault);
        // Arguments are set before show, so the sheet can read them when it is created.
        addressPickerBottomSheet.setArguments(bundle);
        addressPickerBottomSheet.listener = new BatchSendConfirmListener(this.activity);
        // Shown on the activity's support fragment manager with an empty tag.
        addressPickerBottomSheet.show(this.activity.getSupportFragmentManager(), "");
    }
}
