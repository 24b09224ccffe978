package com.zendetor.core;

import java.util.HashSet;

/**
 * Pairs a ChildViewHost with two HashSets, adds and removes, both created empty for each instance.
 */
public final class ViewTracker {
    public final ChildViewHost host;
    public final HashSet adds = new HashSet();
    public final HashSet removes = new HashSet();

    public ViewTracker(ChildViewHost host) {
        this.host = host;
    }
}
