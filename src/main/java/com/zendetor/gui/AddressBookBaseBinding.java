/*
 * Abstract data-binding holder for the address book screen. It exposes the add-address button, the
 * included empty-state layout and the list view as public fields, so screen code can reach them
 * directly.
 */
package com.zendetor.gui;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public abstract class AddressBookBaseBinding extends ViewDataBinding {
   public final AppCompatButton addNewAddressButton;
   public final IncludedLayoutBinding noRecordView;
   public final RecyclerView recyclerView;

   public AddressBookBaseBinding(Object bindingComponent, View root, AppCompatButton addNewAddressButton, IncludedLayoutBinding noRecordView, RecyclerView recyclerView) {
      // The 1 is the number of observed fields; the subclass uses local field id 0 for the
      // included layout.
      super(bindingComponent, root, 1);
      this.addNewAddressButton = addNewAddressButton;
      this.noRecordView = noRecordView;
      this.recyclerView = recyclerView;
   }
}
