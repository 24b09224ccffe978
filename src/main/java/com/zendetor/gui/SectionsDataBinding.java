/*
 * Binding base for a screen with a ConstraintLayout root that holds an input field, two lists,
 * four icons, a card, linear and relative containers and five text views. It only stores the view
 * references passed to its constructor. It declares no binding variables, and its zero local field
 * count means no fields are observed.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import androidx.databinding.ViewDataBinding;

public abstract class SectionsDataBinding extends ViewDataBinding {
    /**
     * A ConstraintLayout Group, so setting its visibility changes every view the group references
     * at once.
     */
    public final Group groupView;
    public final ConstraintLayout constraintRoot;
    public final RecyclerView recyclerList;
    public final EditText inputText;
    public final AppCompatImageView iconFirst;
    public final AppCompatImageView iconSecond;
    public final AppCompatImageView iconThird;
    public final AppCompatImageView iconFourth;
    public final LinearLayout linearContainer;
    public final MaterialCardView cardView;
    public final RecyclerView secondaryList;
    public final RelativeLayout relativeContainer;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView valueText;
    public final TextView labelText;
    public final TextView hintText;

    /**
     * Arguments arrive in the same order as the fields and are stored one to one, with no null
     * checks.
     */
    public SectionsDataBinding(
        Object object,
        View contentView,
        Group groupView,
        ConstraintLayout constraintRoot,
        RecyclerView recyclerList,
        EditText inputText,
        AppCompatImageView iconFirst,
        AppCompatImageView iconSecond,
        AppCompatImageView iconThird,
        AppCompatImageView iconFourth,
        LinearLayout linearContainer,
        MaterialCardView cardView,
        RecyclerView secondaryList,
        RelativeLayout relativeContainer,
        TextView titleText,
        TextView subtitleText,
        TextView valueText,
        TextView labelText,
        TextView hintText
    ) {
        // The zero local field count means nothing in this binding triggers a rebind by itself.
        super(object, contentView, 0);
        this.groupView = groupView;
        this.constraintRoot = constraintRoot;
        this.recyclerList = recyclerList;
        this.inputText = inputText;
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.iconThird = iconThird;
        this.iconFourth = iconFourth;
        this.linearContainer = linearContainer;
        this.cardView = cardView;
        this.secondaryList = secondaryList;
        this.relativeContainer = relativeContainer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.labelText = labelText;
        this.hintText = hintText;
    }
}
