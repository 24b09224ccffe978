/*
 * Singleton provider that returns its StateBox's current value. warmUp calls get once, so the
 * class is initialized early.
 */
package com.zendetor.core;

public final class StateHolder implements ValueProvider {
    public static final StateHolder INSTANCE = new StateHolder();
    public final StateBox state = new StateBox(new StateSource());

    @Override
    public final Object get() {
        return (StateValue) state.value;
    }

    public static void warmUp() {
        INSTANCE.get();
    }

}
