/*
 * Base fragment that inflates a data-binding layout by resource id and runs a fixed setup order:
 * onViewCreated registers with the default EventBus, then calls initView, setListeners and
 * setObserver in that order. onResume fires onFirstLoad once per created view, and only while the
 * fragment is not hidden. onDestroyView drops the binding, rearms that once-flag and unregisters
 * from the bus.
 */
package com.zendetor.gui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import androidx.databinding.DataBindingUtil;
import org.greenrobot.eventbus.EventBus;
import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.Subscribe;
import androidx.databinding.ViewDataBinding;

import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseBindingFragment2<T extends ViewDataBinding> extends Fragment {
    private int contentLayoutId;
    private T _binding;
    private boolean isLoaded;
    
    public BaseBindingFragment2(int contentLayoutId) {
        this.contentLayoutId = contentLayoutId;
    }

    /**
     * Throws when called before onCreateView or after onDestroyView, while the binding is null.
     */
    public final T getBinding() {
        Intrinsics.checkNotNull(_binding);
        return _binding;
    }
    
    public final int getContentLayoutId() {
        return contentLayoutId;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated with attach set to false because the fragment manager adds the returned root to
        // its container.
        _binding = DataBindingUtil.inflate(getLayoutInflater(), contentLayoutId, viewGroup, false, null);
        return getBinding().getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        _binding = null;
        isLoaded = false;
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A hidden fragment skips this and loads on a later resume while visible.
        if (!isLoaded && !isHidden()) {
            isLoaded = true;
            onFirstLoad();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        EventBus.getDefault().register(this);
        initView();
        setListeners();
        setObserver();
    }

    public final void setContentLayoutId(int contentLayoutId) {
        this.contentLayoutId = contentLayoutId;
    }

    public abstract void initView();

    public void onFirstLoad() {}

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
    }

    public void setListeners() {}

    public void setObserver() {}
}
