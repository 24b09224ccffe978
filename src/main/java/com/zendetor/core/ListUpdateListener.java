/*
 * Receives list change notices; every hook except onItemRangeMoved does nothing by default, so
 * subclasses override only what they need.
 */
package com.zendetor.core;

public abstract class ListUpdateListener {

  public void onItemRangeChanged(int position, int count) {}

  public void onItemRangeInserted(int position, int count) {}

  public void onItemRangeRemoved(int position, int count) {}

  public abstract void onItemRangeMoved(int fromPosition, int toPosition);

  public void onChanged(){}

  /**
   * By default the payload is ignored and the plain range-change hook runs.
   */
  public void onItemRangeChangedWithPayload(int position, int count, Object payload){
    onItemRangeChanged(position, count);
  }

  public void onStateChanged() {}
}
