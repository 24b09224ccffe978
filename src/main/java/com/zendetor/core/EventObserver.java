/*
 * A Listener that receives an event together with the Kotlin property it concerns.
 */
package com.zendetor.core;

import kotlin.reflect.KProperty;

public interface EventObserver extends Listener {

  void onEvent(KProperty property, Object obj);
  
}
