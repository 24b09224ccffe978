/*
 * Item base whose text form is its simple class name; subclasses supply the item type.
 */
package com.zendetor.core;

public abstract class NamedItem {

  @Override
    public final String toString() {
      return this.getClass().getSimpleName();
  }

  public abstract int getItemType();
}
