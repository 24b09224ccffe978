/*
 * Resolves a ViewModelStoreOwner lazily and supplies its default CreationExtras. It falls back to
 * the empty extras when the owner has no default factory.
 */
package com.zendetor.gui;

import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;

public final class BackStackViewModelExtrasProvider extends Lambda implements Function0 {
  public final Lazy ownerLazy;

  public BackStackViewModelExtrasProvider(Lazy lazy) {
    super(0);
    this.ownerLazy = lazy;
  }

  @Override
  public final Object invoke() {
    // The Lazy is read here rather than in the constructor, so the owner is resolved only when
    // extras are first requested.
    ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
    HasDefaultViewModelProviderFactory factoryOwner;
    if (owner instanceof HasDefaultViewModelProviderFactory) {
      factoryOwner = (HasDefaultViewModelProviderFactory) owner;
    } else {
      factoryOwner = null;
    }
    // An owner that does not implement HasDefaultViewModelProviderFactory gets
    // CreationExtras.Empty instead of null.
    return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
  }
}
