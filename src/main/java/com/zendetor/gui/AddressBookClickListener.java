package com.zendetor.gui;

import android.view.View;

import com.zendetor.gui.router.PNRouter;
import com.zendetor.gui.router.RouterPath;
import com.zendetor.core.FZ;
import com.zendetor.core.M31;
import com.zendetor.core.M90;
import com.zendetor.core.cR;

/**
 * Shared stateless click handler. Every click opens the address book screen through the router,
 * whichever view was tapped.
 */
public final class AddressBookClickListener extends M90 implements cR {
  public static final AddressBookClickListener INSTANCE = new AddressBookClickListener();

  public AddressBookClickListener() {
    super(1);
  }

  @Override
  public final Object invoke(Object obj) {
    FZ.l((View) obj, "it");
    PNRouter.build(RouterPath.AddressBook).navigation();
    return M31.a;
  }
}
