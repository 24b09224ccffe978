package com.zendetor.core;

import java.util.HashMap;

/**
 * The layout tags of the app module's own data-binding layouts and their layout ids. The app
 * module has none (its layouts come from the library mappers), so the table is empty.
 */
public final class LayoutIdRegistry {
    public static final HashMap<String, Integer> layoutIds = new HashMap<>(0);

    private LayoutIdRegistry() {
    }
}
