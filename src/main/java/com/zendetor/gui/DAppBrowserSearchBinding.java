package com.zendetor.gui;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding base for the DApp browser search screen (pn_activity_browser_search): the search card and
 * field, cancel, the history list with its clear-all action, and the no-record view.
 */
public abstract class DAppBrowserSearchBinding extends ViewDataBinding {
    public final TextView cancel;
    public final TextView clearAll;
    public final AppCompatEditText etSearch;
    public final RowTextBinding layoutNoRecord;
    public final MaterialCardView cardSearch;
    public final RecyclerView rvHistory;

    protected DAppBrowserSearchBinding(Object _bindingComponent, View _root, TextView cancel, TextView clearAll, AppCompatEditText etSearch, RowTextBinding layoutNoRecord, MaterialCardView cardSearch, RecyclerView rvHistory) {
        super(_bindingComponent, _root, 0);
        this.cancel = cancel;
        this.clearAll = clearAll;
        this.etSearch = etSearch;
        this.layoutNoRecord = layoutNoRecord;
        this.cardSearch = cardSearch;
        this.rvHistory = rvHistory;
    }
}
