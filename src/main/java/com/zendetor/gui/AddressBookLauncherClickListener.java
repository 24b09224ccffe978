/*
 * Click handler, written as a one-argument Kotlin function that takes the clicked view, that
 * starts the address book from the batch-send confirm screen through the screen's result launcher.
 * The intent carries the RouterPath.AddressBook extra set to true, which switches the book into
 * pick mode.
 */
package com.zendetor.gui;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.zendetor.gui.router.RouterPath;
import com.zendetor.gui.ui.batch_operate.confirm.BatchSendConfirmActivity;
import com.zendetor.gui.ui.setting.address_book.AddressBookActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Opens the address book in pick mode from the batch-send confirm screen; the picked address comes
 * back with result code 201.
 */
public final class AddressBookLauncherClickListener extends Lambda implements Function1 {
    public final BatchSendConfirmActivity activity;

    public AddressBookLauncherClickListener(BatchSendConfirmActivity batchSendConfirmActivity) {
        super(1);
        this.activity = batchSendConfirmActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        ActivityResultLauncher launcher = this.activity.activityResultLauncher;
        // The launcher is a late-initialized property. If it is unset, the call throws
        // UninitializedPropertyAccessException, so the next line is never reached.
        if (launcher == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activityResultLauncher");
            throw null;
        }
        Intent intent = new Intent(this.activity, (Class<?>) AddressBookActivity.class);
        intent.putExtra(RouterPath.AddressBook.toString(), true);
        launcher.launch(intent);
        // Kotlin Unit is the return value the function type expects.
        return Unit.INSTANCE;
    }
}
