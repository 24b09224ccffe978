package com.zendetor.core;

public interface EventObserver extends Listener {

  void onEvent(FragmentProperty property, Object obj);
  
}
