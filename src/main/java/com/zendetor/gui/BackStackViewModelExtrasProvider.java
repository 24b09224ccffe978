package com.zendetor.gui;

import com.zendetor.core.M90;
import com.zendetor.core.W90;
import com.zendetor.core.YQ;
import com.zendetor.core.Yv;
import com.zendetor.core.p71;
import com.zendetor.core.wU;

public final class BackStackViewModelExtrasProvider extends M90 implements YQ {
  public final W90 ownerLazy;

  public BackStackViewModelExtrasProvider(W90 lazy) {
    super(0);
    this.ownerLazy = lazy;
  }

  @Override
  public final Object invoke() {
    // Resolves the lazy owner only when called. Owners that are not wU fall back to Yv.b.
    p71 owner = (p71) this.ownerLazy.getValue();
    wU factoryOwner;
    if (owner instanceof wU) {
      factoryOwner = (wU) owner;
    } else {
      factoryOwner = null;
    }
    return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : Yv.b;
  }
}
