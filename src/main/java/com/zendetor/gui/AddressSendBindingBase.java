/*
 * Abstract binding base for the batch-send confirm screen. It passes every view up to
 * SectionsDataBinding and also keeps its own final references to them. The views cover the item
 * list and total, the receiver input with its scan and address-book icons, the recent-address list
 * with its "click to add" hint, and the send card.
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding base for the batch send confirm screen (pn_batch_operate_confirm_activity): the list of
 * items and total, the receiver address with scan and address book, recent addresses and send.
 */
public abstract class AddressSendBindingBase extends SectionsDataBinding {
    /**
     * A constraint Group, so a single visibility change shows or hides all of its member views at
     * once.
     */
    public final Group bottomGroup;
    public final ConstraintLayout constraintRoot;
    /**
     * didRecyclerView and recyclerView are two distinct lists, so keep them apart when wiring
     * adapters.
     */
    public final RecyclerView didRecyclerView;
    public final EditText etAddress;
    public final AppCompatImageView ivAddressBook;
    public final AppCompatImageView ivClose;
    public final AppCompatImageView ivOpt;
    public final AppCompatImageView ivScan;
    public final LinearLayout llTo;
    public final MaterialCardView mcvSend;
    public final RecyclerView recyclerView;
    public final RelativeLayout rlTotal;
    public final TextView total;
    /**
     * The hint that the address-picker sheet's listener hides once a typed address has been saved
     * to the address book.
     */
    public final TextView tvClickToAdd;
    public final TextView tvRecent;
    public final TextView tvTitle;
    public final TextView tvTotal;

    protected AddressSendBindingBase(Object _bindingComponent, View _root, Group bottomGroup, ConstraintLayout constraintRoot, RecyclerView didRecyclerView, EditText etAddress, AppCompatImageView ivAddressBook, AppCompatImageView ivClose, AppCompatImageView ivOpt, AppCompatImageView ivScan, LinearLayout llTo, MaterialCardView mcvSend, RecyclerView recyclerView, RelativeLayout rlTotal, TextView total, TextView tvClickToAdd, TextView tvRecent, TextView tvTitle, TextView tvTotal) {
        // The same arguments go to the parent constructor in the same order, so a change to either
        // parameter list must keep both in step.
        super(_bindingComponent, _root, bottomGroup, constraintRoot, didRecyclerView, etAddress, ivAddressBook, ivClose, ivOpt, ivScan, llTo, mcvSend, recyclerView, rlTotal, total, tvClickToAdd, tvRecent, tvTitle, tvTotal);
        this.bottomGroup = bottomGroup;
        this.constraintRoot = constraintRoot;
        this.didRecyclerView = didRecyclerView;
        this.etAddress = etAddress;
        this.ivAddressBook = ivAddressBook;
        this.ivClose = ivClose;
        this.ivOpt = ivOpt;
        this.ivScan = ivScan;
        this.llTo = llTo;
        this.mcvSend = mcvSend;
        this.recyclerView = recyclerView;
        this.rlTotal = rlTotal;
        this.total = total;
        this.tvClickToAdd = tvClickToAdd;
        this.tvRecent = tvRecent;
        this.tvTitle = tvTitle;
        this.tvTotal = tvTotal;
    }
}
