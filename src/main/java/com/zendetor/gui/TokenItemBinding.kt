/*
 * Binds one token row, showing the token's logo, its symbol and one of two action icons chosen by
 * the token's display state. Taps on those icons are routed back to a wallet view model. Each
 * state change sets bits in mDirtyFlags under a lock and requests a rebind, and executeBindings
 * later takes and clears those bits and refreshes only the views they cover. Both action views
 * share onIndexSelected through IndexedClickListener instances that carry indices 1 and 2.
 */
package com.zendetor.gui

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingComponent
import androidx.lifecycle.viewModelScope
import com.zendetor.api.infrastructure.db.result.SplTokenJoinTokenInfo
import androidx.appcompat.content.res.AppCompatResources
import kotlinx.coroutines.launch
import network.particle.chains.ChainInfo

class TokenItemBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : WalletSearchAddedTokenBinding(bindingComponent, root, bindings[1] as ImageView), OnIndexSelectedListener {

    /**
     * mapBindings fills six slots: 1 is the icon, 2 the symbol, 3 and 4 the action views, and 5
     * the view listed in sIncludedViewIds.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        mapBindings(bindingComponent, root, 6, null, sIncludedViewIds)
    )

    // bit 0: item, bit 2: view model, bit 3: full rebind
    var mDirtyFlags: Long = -1L

    val symbolText: TextView
    val firstActionView: AppCompatImageView
    val secondActionView: AppCompatImageView
    val mCallback12: IndexedClickListener
    val mCallback13: IndexedClickListener

    init {
        bindings[5] as RelativeLayout
        icon.tag = null
        (bindings[0] as RelativeLayout).tag = null
        symbolText = bindings[2] as TextView
        symbolText.tag = null
        firstActionView = bindings[3] as AppCompatImageView
        firstActionView.tag = null
        secondActionView = bindings[4] as AppCompatImageView
        secondActionView.tag = null
        setRootTag(root)
        // listeners
        mCallback12 = IndexedClickListener(this, 1)
        mCallback13 = IndexedClickListener(this, 2)
        // Starts with the full-rebind bit alone, so the first executeBindings fills the item views
        // and attaches both click listeners.
        invalidateAll()
    }

    /**
     * Both indices do the same thing. When a wallet view model is bound and the token's symbol
     * differs from the Solana native coin's symbol, a TokenDisplayStateTask for this item runs in
     * that model's scope. A null item or splToken throws here, and without a view model the tap is
     * ignored.
     */
    override fun onIndexSelected(option: Int) {
        if (option == 1) {
            val mReferenced = item
            val previousClickListener = walletViewModel
            if (previousClickListener != null) {
                val methodConfig = ChainInfo.solana.nativeCurrency.symbol
                run {
                    val splToken = mReferenced!!.splToken!!
                    if (methodConfig != splToken.symbol) {
                        previousClickListener.viewModelScope.launch(block = TokenDisplayStateTask(mReferenced, null))
                    }
                }
            }
        } else if (option == 2) {
            val tD = item
            val tokenList = walletViewModel
            if (tokenList != null) {
                val methodConfig = ChainInfo.solana.nativeCurrency.symbol
                run {
                    val splToken = tD!!.splToken!!
                    if (methodConfig != splToken.symbol) {
                        tokenList.viewModelScope.launch(block = TokenDisplayStateTask(tD, null))
                    }
                }
            }
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        // Ids 21 and 27 go to the typed setters, and 18 is cast but not stored. Any other id
        // returns false, telling the caller it was not handled.
        if (21 == variableId) {
            bindTokenInfo(variable as SplTokenJoinTokenInfo?)
        }
        else if (18 == variableId) {
            variable as Int?
        }
        else if (27 == variableId) {
            bindWalletToken(variable as SeparateAddressHelper?)
        }
        else {
            variableSet = false
        }
        return variableSet
    }

    override fun bindTokenInfo(Item: SplTokenJoinTokenInfo?) {
        this.item = Item
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(21)
        super.requestRebind()
    }

    /**
     * No binding step tests bit 0x4, so a new view model changes only what later taps use, not any
     * view.
     */
    override fun bindWalletToken(WalletViewModel: SeparateAddressHelper?) {
        this.walletViewModel = WalletViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(27)
        super.requestRebind()
    }

    override fun executeBindings() {
        // Flags are read and cleared in one locked step, so a change that arrives during binding
        // sets fresh bits and schedules another pass.
        var dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val token = item
        // Mask 9 is the item bit plus the full-rebind bit, so the item views refresh on either.
        val itemChanged = dirtyFlags and 9L
        var logoUri: String? = null
        val secondVisibility: Int
        val firstVisibility: Int
        if (itemChanged != 0L) {
            val displayState = token?.displayState
            val splToken = token?.splToken
            val state = safeUnbox(displayState)
            if (splToken != null) {
                logoUri = splToken.logoURI
            }
            // Display state 2 shows the second action icon and hides the first. Any other value,
            // including a null state that safeUnbox turns into 0, shows the first.
            val isDisplayed = state == 2
            if (itemChanged != 0L) {
                dirtyFlags = dirtyFlags or if (isDisplayed) 160L else 80L
            }
            secondVisibility = if (isDisplayed) View.VISIBLE else View.GONE
            firstVisibility = if (isDisplayed) View.GONE else View.VISIBLE
        } else {
            // These values are never applied, because the view updates below need the same mask
            // that is unset in this branch.
            secondVisibility = 0
            firstVisibility = 0
        }
        if ((dirtyFlags and 9L) != 0L) {
            val iconView = icon
            ImageLoadUtils.loadImage(
                iconView,
                logoUri,
                AppCompatResources.getDrawable(iconView.context, R.drawable.pn_ic_placeholder_circle),
                true,
                AppCompatResources.getDrawable(icon.context, R.drawable.pn_ic_token_normal),
                null,
                null
            )
            TokenSymbolBinder.setSplTokenSymbol(symbolText, token)
            firstActionView.visibility = firstVisibility
            secondActionView.visibility = secondVisibility
        }
        // Listeners are attached only on a full rebind, because they read the item and view model
        // at tap time.
        if ((dirtyFlags and 8L) != 0L) {
            firstActionView.setOnClickListener(mCallback12)
            secondActionView.setOnClickListener(mCallback13)
        }
    }

    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    companion object {

        @JvmField
        val sIncludedViewIds: SparseIntArray = SparseIntArray()
        /**
         * Registers ivChecked as slot 5, which init casts to RelativeLayout.
         */
        init {
            sIncludedViewIds.put(R.id.ivChecked, 5)
        }
    }

}
