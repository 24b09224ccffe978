/*
 * Data binding for a login options screen whose root is a FrameLayout. It holds a close icon, two
 * option groups and one row per login method. It has no bindable variables. The constructor maps
 * 29 view slots, passes 23 of them to the superclass in that constructor's parameter order, and
 * marks the binding dirty. executeBindings only clears that flag.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;

public final class LoginOptionsBinding extends LoginOptBinding
{

    /**
     * Maps each view id to its slot in the mapBindings array. Slots 0 and 1 have no entry here;
     * slot 0 is the root FrameLayout.
     */
    public static final SparseIntArray viewIdIndexes;
    /**
     * Any nonzero value means a rebind is pending. It is -1 after construction, 1 after
     * invalidateAll and 0 after executeBindings.
     */
    public long dirtyFlags;

    static 
    {
        SparseIntArray sparseintarray = new SparseIntArray();
        viewIdIndexes = sparseintarray;
        sparseintarray.put(R.id.ivClose, 2);
        sparseintarray.put(R.id.rlLoginEmail, 3);
        sparseintarray.put(R.id.rlLoginPhone, 4);
        sparseintarray.put(R.id.rlLoginGoogle, 5);
        sparseintarray.put(R.id.rlLoginFacebook, 6);
        sparseintarray.put(R.id.rlLoginTwitter, 7);
        sparseintarray.put(R.id.rlLoginApple, 8);
        sparseintarray.put(R.id.rlLoginDiscord, 9);
        sparseintarray.put(R.id.rlLoginGithub, 10);
        sparseintarray.put(R.id.rlLoginTwitch, 11);
        sparseintarray.put(R.id.rlLoginMicrosoft, 12);
        sparseintarray.put(R.id.rlLoginTelegram, 13);
        sparseintarray.put(R.id.rlLoginLinkedin, 14);
        sparseintarray.put(R.id.rlLoginPrivateKey, 15);
        sparseintarray.put(R.id.llEvmLoginOpt, 16);
        sparseintarray.put(R.id.rlLoginMetamask, 17);
        sparseintarray.put(R.id.icMetamask, 18);
        sparseintarray.put(R.id.rlLoginRainbow, 19);
        sparseintarray.put(R.id.rlLoginTrust, 20);
        sparseintarray.put(R.id.icTrust, 21);
        sparseintarray.put(R.id.rlLoginImToken, 22);
        sparseintarray.put(R.id.icImToken, 23);
        sparseintarray.put(R.id.rlLoginBitKeep, 24);
        sparseintarray.put(R.id.rlLoginWalletConnect, 25);
        sparseintarray.put(R.id.icWalletConnect, 26);
        sparseintarray.put(R.id.llSolLoginOpt, 27);
        sparseintarray.put(R.id.rlLoginPhantom, 28);
    }

    public LoginOptionsBinding(DataBindingComponent databindingcomponent, View view)
    {
        // 29 slots cover indices 0 to 28, the highest index used in viewIdIndexes.
        this(databindingcomponent, view, ViewDataBinding.mapBindings(databindingcomponent, view, 29, null, LoginOptionsBinding.viewIdIndexes));
    }

    // Takes the already mapped views so they can be passed on to the superclass constructor
    private LoginOptionsBinding(DataBindingComponent databindingcomponent, View view, Object aobj[])
    {
        // The arguments follow the superclass's parameter order, not slot order. Adding or moving
        // a view means updating both viewIdIndexes and this argument list.
        super(databindingcomponent, view, (AppCompatImageView)aobj[2], (LinearLayout)aobj[16], (LinearLayout)aobj[27], (RelativeLayout)aobj[8], (RelativeLayout)aobj[24], (RelativeLayout)aobj[9], (RelativeLayout)aobj[3], (RelativeLayout)aobj[6], (RelativeLayout)aobj[10], (RelativeLayout)aobj[5], (RelativeLayout)aobj[22], (RelativeLayout)aobj[14], (RelativeLayout)aobj[17], (RelativeLayout)aobj[12], (RelativeLayout)aobj[28], (RelativeLayout)aobj[4], (RelativeLayout)aobj[15], (RelativeLayout)aobj[19], (RelativeLayout)aobj[13], (RelativeLayout)aobj[20], (RelativeLayout)aobj[11], (RelativeLayout)aobj[7], (RelativeLayout)aobj[25]);
        dirtyFlags = -1L;
        // The four icon views are read into locals only and are not passed to the superclass.
        ImageView icImToken = (ImageView)aobj[23];
        ImageView icMetamask = (ImageView)aobj[18];
        ImageView icTrust = (ImageView)aobj[21];
        ImageView icWalletConnect = (ImageView)aobj[26];
        // Slot 1 may be null. When it is not, the cast only checks that it is an ImageView.
        Object obj = aobj[1];
        if (obj != null)
        {
            obj = (ImageView)(View)obj;
        }
        ((FrameLayout)aobj[0]).setTag(null);
        setRootTag(view);
        // Starting dirty makes hasPendingBindings true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public final void executeBindings()
    {
        synchronized (this)
        {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (dirtyFlags == 0L)
            {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            dirtyFlags = 1L;
        }
        // requestRebind asks ViewDataBinding to schedule executeBindings, which resets the flag to
        // 0.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int j)
    {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj)
    {
        // Accepts any variable id and stores nothing.
        return true;
    }
}
