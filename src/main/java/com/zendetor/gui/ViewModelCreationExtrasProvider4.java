package com.zendetor.gui;

import com.zendetor.core.Ds;
import com.zendetor.core.M90;
import com.zendetor.core.YQ;

public final class ViewModelCreationExtrasProvider4 extends M90 implements YQ {
  public final Ds owner;

  public ViewModelCreationExtrasProvider4(Ds ds) {
    super(0);
    this.owner = ds;
  }

  /**
   * Reads the extras at each call, not at construction, so the owner's state is current.
   */
  @Override
  public final Object invoke() {
    return this.owner.getDefaultViewModelCreationExtras();
  }
}
