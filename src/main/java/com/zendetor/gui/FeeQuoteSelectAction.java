/*
 * Confirm-click handler for the fee-quote picker. It finds the first selected Erc4337FeeQuoteItem
 * in the fragment's list and reports that choice to the host activity as a result code. It then
 * marks the fragment confirmed and finishes the activity.
 */
package com.zendetor.gui;

import android.content.Intent;
import android.view.View;

import com.zendetor.base.data.FeeQuote;
import com.zendetor.gui.ui.dialog.aafee.Erc4337FeeQuoteItem;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.NoSuchElementException;

public final class FeeQuoteSelectAction extends Lambda implements Function1 {
    public final FeeQuoteFragment fragment;

    public FeeQuoteSelectAction(FeeQuoteFragment feeQuoteFragment) {
        super(1);
        this.fragment = feeQuoteFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        // Only the first selected item counts, because the loop returns as soon as it handles one.
        for (Erc4337FeeQuoteItem erc4337FeeQuoteItem : (ArrayList<Erc4337FeeQuoteItem>) this.fragment.feeQuoteItems) {
            if (erc4337FeeQuoteItem.isSelected()) {
                // Gasless and Native choices return bare intents with codes 501 and 500. Any other
                // type returns 503 with its FeeQuote under ChoiceERC4337FeeQuoteInfo.
                if (erc4337FeeQuoteItem.getFeeQuoteType() == FeeQuoteType.Gasless) {
                    Intent intent = new Intent();
                    this.fragment.requireActivity().setResult(501, intent);
                } else if (erc4337FeeQuoteItem.getFeeQuoteType() == FeeQuoteType.Native) {
                    Intent intent = new Intent();
                    this.fragment.requireActivity().setResult(500, intent);
                } else {
                    FeeQuote erc4337FeeQuote = erc4337FeeQuoteItem.getErc4337FeeQuote();
                    Intent intent2 = new Intent();
                    intent2.putExtra("ChoiceERC4337FeeQuoteInfo", erc4337FeeQuote);
                    this.fragment.requireActivity().setResult(503, intent2);
                }
                FeeQuoteFragment feeQuoteFragment = this.fragment;
                // confirmed is set before finish, so the fragment already records the choice while
                // the activity closes.
                feeQuoteFragment.confirmed = true;
                feeQuoteFragment.requireActivity().finish();
                return Unit.INSTANCE;
            }
        }
        // If nothing is selected, or the list is empty, the click throws NoSuchElementException
        // instead of closing.
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }
}
