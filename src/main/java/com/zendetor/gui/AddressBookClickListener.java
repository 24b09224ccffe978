/*
 * Click callback that ignores which view was tapped and opens the address book screen through the
 * router. It holds no state, so the single shared INSTANCE serves every caller.
 */
package com.zendetor.gui;

import android.view.View;

import com.zendetor.gui.router.PNRouter;
import com.zendetor.gui.router.RouterPath;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class AddressBookClickListener extends Lambda implements Function1 {
  public static final AddressBookClickListener INSTANCE = new AddressBookClickListener();

  public AddressBookClickListener() {
    super(1);
  }

  @Override
  public final Object invoke(Object obj) {
    // A null view makes checkNotNullParameter throw; apart from that check the view is unused.
    Intrinsics.checkNotNullParameter((View) obj, "it");
    PNRouter.build(RouterPath.AddressBook).navigation();
    return Unit.INSTANCE;
  }
}
