/*
 * Abstract data-binding base that keeps references to the two MaterialCardView children of its
 * layout and registers no observable fields with ViewDataBinding.
 */
package com.zendetor.gui;

import android.view.View;

import com.google.android.material.card.MaterialCardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardPairBinding extends ViewDataBinding {
    public final MaterialCardView firstCard;
    public final MaterialCardView secondCard;

    public CardPairBinding(Object obj, View view, MaterialCardView materialCardView, MaterialCardView materialCardView2) {
        super(obj, view, 0);
        this.firstCard = materialCardView;
        this.secondCard = materialCardView2;
    }
}
