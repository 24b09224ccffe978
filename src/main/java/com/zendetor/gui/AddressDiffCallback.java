/*
 * Tells RecyclerView's diffing which address entries are the same row and whether a row must be
 * redrawn.
 */
package com.zendetor.gui;

import com.zendetor.api.infrastructure.db.table.AddressInfo;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.DiffUtil.ItemCallback;

public final class AddressDiffCallback extends ItemCallback {
   @Override
   public final boolean areContentsTheSame(Object oldValue, Object newValue) {
      AddressInfo oldItem = (AddressInfo)oldValue;
      AddressInfo newItem = (AddressInfo)newValue;
      Intrinsics.checkNotNullParameter(oldItem, "oldItem");
      Intrinsics.checkNotNullParameter(newItem, "newItem");
      // Full equals decides whether the row's shown content changed.
      return oldItem.equals(newItem);
   }

   @Override
   public final boolean areItemsTheSame(Object oldValue, Object newValue) {
      AddressInfo oldItem = (AddressInfo)oldValue;
      AddressInfo newItem = (AddressInfo)newValue;
      Intrinsics.checkNotNullParameter(oldItem, "oldItem");
      Intrinsics.checkNotNullParameter(newItem, "newItem");
      // Row identity is the address alone. Two entries with the same address but other fields
      // differing are one row whose contents changed. Two null addresses also match.
      return Intrinsics.areEqual(oldItem.getAddress(), newItem.getAddress());
   }
}
