package com.zendetor.gui.ui.setting.connected_site

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zendetor.gui.ViewCenterNoRecordBinding

/** The connected-sites screen's names for the parts of its centred empty state. */
internal val ViewCenterNoRecordBinding.emptyLayout: View
    get() = rootLayout

internal val ViewCenterNoRecordBinding.emptyText: TextView
    get() = titleView

/** The empty state's icon: the view above its title. */
internal val ViewCenterNoRecordBinding.emptyIcon: View
    get() = (titleView.parent as ViewGroup).getChildAt(0)
