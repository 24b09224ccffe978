/*
 * Takes a ShimmerConfig and copies its list view, adapter and shimmer settings into final fields
 * and into a newly created ShimmerListAdapter. That adapter's viewTypes is always null.
 */
package com.zendetor.gui;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Shimmer list configuration
 */
public final class RecyclerListConfig {

    public RecyclerListConfig(ShimmerConfig config) {

        recyclerView = config.recyclerView;
        layoutManager = config.adapter;
        adapterConfig = new ShimmerListAdapter();
        // Values are read only once, here. Reassigning the ShimmerConfig's fields later does not
        // reach this object or its adapterConfig.
        adapterConfig.itemCount = config.shimmerItemCount;
        adapterConfig.layoutRes = config.itemLayoutRes;
        adapterConfig.viewTypes = null;
        adapterConfig.shimmerColor = config.shimmerColor;
        adapterConfig.shimmerEnabled = config.enabled;
        adapterConfig.shimmerDuration = config.durationMillis;
        adapterConfig.shimmerAngle = config.shimmerAngle;
        useCache = config.autoStart;
    }

    public final RecyclerView recyclerView;
    public final RecyclerView.Adapter layoutManager;
    public final ShimmerListAdapter adapterConfig;
    public final boolean useCache;
}
