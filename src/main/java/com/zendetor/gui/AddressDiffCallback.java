package com.zendetor.gui;

import com.zendetor.api.infrastructure.db.table.AddressInfo;
import com.zendetor.core.FZ;
import com.zendetor.core.rD;

/**
 * Diff rules for the address list: identity by address, contents by full equality.
 */
public final class AddressDiffCallback extends rD {
   @Override
   public final boolean areContentsTheSame(Object oldValue, Object newValue) {
      AddressInfo oldItem = (AddressInfo)oldValue;
      AddressInfo newItem = (AddressInfo)newValue;
      FZ.l(oldItem, "oldItem");
      FZ.l(newItem, "newItem");
      return oldItem.equals(newItem);
   }

   /**
    * Two entries with the same address count as one item, so other field changes show as updates,
    * not as remove and add.
    */
   @Override
   public final boolean areItemsTheSame(Object oldValue, Object newValue) {
      AddressInfo oldItem = (AddressInfo)oldValue;
      AddressInfo newItem = (AddressInfo)newValue;
      FZ.l(oldItem, "oldItem");
      FZ.l(newItem, "newItem");
      return FZ.d(oldItem.getAddress(), newItem.getAddress());
   }
}
