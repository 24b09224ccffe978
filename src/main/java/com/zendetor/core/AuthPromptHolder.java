/*
 * Bundles several unrelated helper roles into one class: type tags the role, host holds the role's
 * object and finished holds a flag whose meaning depends on the role. Depending on the
 * constructor, an instance launches a biometric prompt through a FragmentManager, or acts as the
 * menu presenter callback for a ToolbarActionBar. Other roles pick text direction from the first
 * strong character, play a scanner beep from an application Context, or build a concurrent map for
 * a key Strength. It can also serve as a one-shot key callback or a result waiter. Each method
 * casts host to the type its role needs, so a method only works on an instance built for that
 * role.
 */
package com.zendetor.core;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;

import androidx.appcompat.widget.ActionMenuView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.journeyapps.barcodescanner.CaptureActivity;

import java.io.IOException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeoutException;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.biometric.BiometricPrompt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import androidx.appcompat.app.ToolbarActionBar;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.ActionMenuPresenter;
import androidx.biometric.AuthenticatorUtils;
import androidx.biometric.BiometricFragment;
import androidx.biometric.BiometricFragment.ShowPromptForAuthenticationRunnable;
import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricManager.DefaultInjector;
import androidx.biometric.BiometricViewModel;
import androidx.biometric.PackageUtils.Api23Impl;
import androidx.biometric.PackageUtils.Api29Impl;
import androidx.core.text.TextDirectionHeuristicsCompat;
import androidx.core.text.TextDirectionHeuristicsCompat.TextDirectionAlgorithm;
import com.google.common.base.Ascii;
import com.google.common.base.MoreObjects;
import com.google.common.base.MoreObjects.ToStringHelper;
import com.google.common.base.Preconditions;
import com.google.common.collect.MapMakerInternalMap;
import com.google.common.collect.MapMakerInternalMap.Strength;
import com.google.common.collect.MapMakerInternalMap.WeakValueReference;

public final class AuthPromptHolder implements MenuPresenter.Callback {
    /**
     * Role tag. toString reads it and gives special output for 8 and 9; the constructors set 0, 1,
     * 2, 6 or 12, or take it as an argument.
     */
    public int type;

    /**
     * Meaning depends on the role: a re-entry guard in onCloseMenu, and a once-only flag in
     * setKeyHandled, setError and waitForResult. It is also the fallback answer of
     * getTextDirection, the switch to MapMakerInternalMap in createCache, and the host_activity
     * argument in authenticate.
     */
    public boolean finished;
    /**
     * Role-specific object, cast to the needed type at every use, so a method called on the wrong
     * role fails with ClassCastException.
     */
    public Object host;

    public AuthPromptHolder(int i) {
        this.type = i;
    }

    public AuthPromptHolder(int i, Object obj) {
        this.type = i;
        this.host = obj;
    }

    /**
     * Uses the fragment's activity as owner when z is true, otherwise its parent fragment. When z
     * is true but the activity is null it also falls back to the parent, and with neither owner it
     * throws IllegalStateException. The same object serves as both store owner and factory owner.
     */
    public static BiometricViewModel getViewModel(Fragment fragment, boolean z) {
        HasDefaultViewModelProviderFactory factoryOwner;
        ViewModelStoreOwner storeOwner;
        if (z) {
            FragmentActivity activity = fragment.getActivity();
            factoryOwner = activity;
            storeOwner = activity;
        } else {
            factoryOwner = null;
            storeOwner = null;
        }
        if (factoryOwner == null) {
            Fragment parentFragment = fragment.getParentFragment();
            factoryOwner = parentFragment;
            storeOwner = parentFragment;
        }
        if (factoryOwner == null) {
            throw new IllegalStateException("view model not found");
        }
        ViewModelStore viewModelStore = storeOwner.getViewModelStore();
        ViewModelProvider.Factory defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory();
        CreationExtras defaultViewModelCreationExtras = factoryOwner.getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNull(viewModelStore, "store");
        Intrinsics.checkNotNull(defaultViewModelProviderFactory, "factory");
        Intrinsics.checkNotNull(defaultViewModelCreationExtras, "defaultCreationExtras");
        ViewModelProvider provider = new ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras);
        // The Kotlin class reference supplies the qualified name for the default key; local and
        // anonymous classes have none and are rejected.
        ClassReference classReference = (ClassReference) Reflection.getOrCreateKotlinClass(BiometricViewModel.class);
        String qualifiedName = classReference.getQualifiedName();
        if (qualifiedName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // A default-key lookup returns the instance already in the store, so this method with z
        // true and the activity constructor share one BiometricViewModel.
        return (BiometricViewModel) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), classReference);
    }

    /**
     * Starts crypto-based authentication. It validates the allowed authenticators, finds or
     * creates the BiometricFragment under a fixed tag and hands it the prompt info and crypto
     * object through its view model. It then either shows the biometric prompt or launches the
     * device credential screen.
     */
    public void authenticate(BiometricPrompt.PromptInfo promptInfoBuilder, BiometricPrompt.CryptoObject cryptoPromptCallback) {
        int i = promptInfoBuilder.getAllowedAuthenticators();
        // Zero means no authenticators were set, so the mask defaults to 15; since 15 & 255 is 15,
        // not 255, the default passes the next check.
        if (i == 0) {
            i = 15;
        }
        // Only a mask with all eight low bits set is rejected here.
        if ((i & 255) == 255) {
            throw new IllegalArgumentException("Crypto-based authentication is not supported for Class 2 (Weak) biometrics.");
        }
        int sdkInt = Build.VERSION.SDK_INT;
        // Below API 30, any mask that allows device credential is rejected, before the fragment
        // manager is touched.
        if (sdkInt < 30 && AuthenticatorUtils.isDeviceCredentialAllowed(i)) {
            throw new IllegalArgumentException("Crypto-based authentication is not supported for device credential prior to API 30.");
        }
        // A null manager, or one where N() is true, only logs and returns, so the caller gets no
        // callback at all.
        if (((FragmentManager) this.host) == null) {
            Log.e("BiometricPromptCompat", "Unable to start authentication. Client fragment manager was null.");
            return;
        }
        if (((FragmentManager) this.host).N()) {
            Log.e("BiometricPromptCompat", "Unable to start authentication. Called after onSaveInstanceState().");
            return;
        }
        BiometricFragment fragment = (BiometricFragment) ((FragmentManager) this.host).findFragmentByTag("androidx.biometric.BiometricFragment");
        // A new fragment gets a single argument, host_activity, copied from finished; an existing
        // fragment found under the tag keeps its old arguments.
        if (fragment == null) {
            boolean z2 = finished;
            fragment = new BiometricFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean("host_activity", z2);
            fragment.setArguments(bundle);
            FragmentManager manager = (FragmentManager) this.host;
            androidx.fragment.app.a transaction = StringUtils.newTransaction(manager, manager);
            transaction.d(0, fragment, "androidx.biometric.BiometricFragment", 1);
            transaction.h(true);
            ((FragmentManager) this.host).z(true);
            ((FragmentManager) this.host).E();
        }
        // Prompt info and crypto object go onto the fragment's view model before any show path
        // below runs on that fragment.
        BiometricViewModel viewModel = fragment.mViewModel;
        viewModel.mPromptInfo = promptInfoBuilder;
        viewModel.mCryptoObject = cryptoPromptCallback;
        // When the fragment manages the device credential button, the negative button text becomes
        // the password confirmation string; otherwise any earlier override is cleared for this
        // prompt.
        if (fragment.isManagingDeviceCredentialButton()) {
            fragment.mViewModel.mNegativeButtonTextOverride = fragment.getString(androidx.biometric.R.string.confirm_device_credential_password);
        } else {
            fragment.mViewModel.mNegativeButtonTextOverride = null;
        }
        Context context2 = fragment.getContext();
        // On API 29 no reported fingerprint, face or iris sensor means falling back to the device credential
        boolean noSensor = sdkInt == 29
                && !fragment.getArguments().getBoolean("has_fingerprint", context2 != null && context2.getPackageManager() != null && Api23Impl.hasSystemFeatureFingerprint(context2.getPackageManager()))
                && !fragment.getArguments().getBoolean("has_face", sdkInt >= 29 && context2 != null && context2.getPackageManager() != null && Api29Impl.hasSystemFeatureFace(context2.getPackageManager()))
                && !fragment.getArguments().getBoolean("has_iris", sdkInt >= 29 && context2 != null && context2.getPackageManager() != null && Api29Impl.hasSystemFeatureIris(context2.getPackageManager()));
        // The credential screen is chosen when API 29 reports no sensor, or when the fragment
        // manages the credential button and canAuthenticate(255) is nonzero. Example: an API 29
        // device whose arguments lack all three keys and whose package manager reports none of the
        // three features takes this branch.
        if (noSensor || (fragment.isManagingDeviceCredentialButton() && new BiometricManager(new DefaultInjector(context2)).canAuthenticate(255) != 0)) {
            fragment.mViewModel.mIsAwaitingResult = true;
            fragment.launchConfirmCredentialActivity();
        } else {
            // With mIsDelayingPrompt set, the prompt is posted on the fragment's handler to run
            // 600 ms later instead of at once.
            if (fragment.mViewModel.mIsDelayingPrompt) {
                fragment.mHandler.postDelayed(new ShowPromptForAuthenticationRunnable(fragment), 600L);
            } else {
                fragment.showPromptForAuthentication();
            }
        }
    }

    /**
     * Also the fallback answer of getTextDirection when there is no host or no strong character.
     */
    public boolean isFinished() {
        return this.finished;
    }

    @Override
    public void onCloseMenu(MenuBuilder menu, boolean z) {
        if (this.finished) {
            return;
        }
        this.finished = true;
        ToolbarActionBar menuHost = (ToolbarActionBar) this.host;
        ActionMenuView menuView = menuHost.mDecorToolbar.mToolbar.mMenuView;
        // Each link from toolbar to popup may be null, and a missing link just skips the dismissal
        // below it.
        if (menuView != null) {
            ActionMenuPresenter presenter = menuView.mPresenter;
            if (presenter != null) {
                presenter.hideOverflowMenu();
                MenuPopupHelper popupHelper = presenter.mActionButtonPopup;
                if (popupHelper != null && popupHelper.isShowing()) {
                    popupHelper.mPopup.dismiss();
                }
            }
        }
        menuHost.mWindowCallback.onPanelClosed(108, menu);
        this.finished = false;
    }

    /**
     * Returns true for right-to-left and false for left-to-right, decided by the first strong
     * directional character among the first i characters, with finished as the fallback. The text
     * must be non-null and i between 0 and its length, or IllegalArgumentException is thrown.
     */
    public boolean getTextDirection(int i, CharSequence charSequence) {
        if (charSequence == null || i < 0 || charSequence.length() - i < 0) {
            throw new IllegalArgumentException();
        }
        // With no host, the fallback is returned without scanning.
        if ((TextDirectionAlgorithm) this.host == null) {
            return isFinished();
        }
        // State 2 means undecided; the loop stops at the first character that sets 1 for
        // left-to-right or 0 for right-to-left. Example: for "12 ab" with i 5, the digits and the
        // space keep 2, then 'a' (directionality 0) sets 1, so the method returns false.
        int i2 = 2;
        for (int i3 = 0; i3 < i && i2 == 2; i3++) {
            byte directionality = Character.getDirectionality(charSequence.charAt(i3));
            AuthPromptHolder holder = TextDirectionHeuristicsCompat.DEFAULT;
            if (directionality == 0) {
                i2 = 1;
            } else if (directionality == 1 || directionality == 2) {
                i2 = 0;
            } else {
                // Codes 14 and 15 are Java's left-to-right embedding and override, 16 and 17 the
                // right-to-left ones, so they decide like strong letters.
                switch (directionality) {
                    case 14:
                    case 15:
                        i2 = 1;
                        break;
                    case 16:
                    case 17:
                        i2 = 0;
                        break;
                    default:
                        i2 = 2;
                        break;
                }
            }
        }
        // State 0 maps to true, 1 to false, and an undecided 2 to finished.
        if (i2 != 0) {
            return i2 != 1 ? isFinished() : false;
        }
        return true;
    }

    /**
     * Default role: type 2, finished false and no host.
     */
    public AuthPromptHolder() {
        this(false, 2, null);
    }

    /**
     * Beep role: keeps the application context rather than the activity as host for playBeep, and
     * routes the activity's volume keys to stream 3 (AudioManager.STREAM_MUSIC).
     */
    public AuthPromptHolder(CaptureActivity captureActivity) {
        this.type = 0;
        this.finished = true;
        captureActivity.setVolumeControlStream(3);
        this.host = captureActivity.getApplicationContext();
    }

    /**
     * With finished false, returns a plain ConcurrentHashMap with capacity 16, load factor 0.75
     * and concurrency level 4. With finished true, returns a MapMakerInternalMap configured from
     * this builder. Value strength is fixed at STRONG and a null key strength counts as STRONG, so
     * null or STRONG gives strong keys and WEAK gives weak keys.
     */
    public ConcurrentMap createCache() {
        MapMakerInternalMap map;
        if (this.finished) {
            WeakValueReference defaultPolicy = MapMakerInternalMap.UNSET_WEAK_VALUE_REFERENCE;
            Strength keyStrength = (Strength) this.host;
            Strength valueStrength = Strength.STRONG;
            Strength keys = keyStrength != null ? keyStrength : valueStrength;
            if (keys == null) {
                throw new NullPointerException("Both parameters are null");
            }
            if (keys == valueStrength) {
                if (valueStrength == null) {
                    throw new NullPointerException("Both parameters are null");
                }
                map = new MapMakerInternalMap(this, MapMakerInternalMap.StrongKeyStrongValueEntry.Helper.INSTANCE);
            } else {
                Strength keys2 = keyStrength != null ? keyStrength : valueStrength;
                if (keys2 == null) {
                    throw new NullPointerException("Both parameters are null");
                }
                if (keys2 == valueStrength) {
                    if (valueStrength == null) {
                        throw new NullPointerException("Both parameters are null");
                    }
                    if (valueStrength == Strength.WEAK) {
                        return new MapMakerInternalMap(this, MapMakerInternalMap.StrongKeyWeakValueEntry.Helper.INSTANCE);
                    }
                }
                Strength keys3 = keyStrength != null ? keyStrength : valueStrength;
                if (keys3 == null) {
                    throw new NullPointerException("Both parameters are null");
                }
                Strength weak = Strength.WEAK;
                if (keys3 != weak) {
                    Strength keys4 = keyStrength != null ? keyStrength : valueStrength;
                    if (keys4 == null) {
                        throw new NullPointerException("Both parameters are null");
                    }
                    if (keys4 == weak) {
                        if (valueStrength == null) {
                            throw new NullPointerException("Both parameters are null");
                        }
                        if (valueStrength == weak) {
                            return new MapMakerInternalMap(this, MapMakerInternalMap.WeakKeyWeakValueEntry.Helper.INSTANCE);
                        }
                    }
                    // Reached when the key strength is neither STRONG nor WEAK.
                    throw new AssertionError();
                }
                if (valueStrength == null) {
                    throw new NullPointerException("Both parameters are null");
                }
                map = new MapMakerInternalMap(this, MapMakerInternalMap.WeakKeyStrongValueEntry.Helper.INSTANCE);
            }
            return map;
        }
        return new ConcurrentHashMap(16, 0.75f, 4);
    }

    /**
     * One-shot answer from one of several key handlers sharing a KeyDispatchState; a second call
     * on the same holder throws. Each call decrements the shared pending count and ORs in z. The
     * event is redispatched only when the last handler has answered and none handled it. Example:
     * two handlers both reporting false take pendingCount from 2 to 1 to 0, and the second call
     * redispatches; if either reports true, nothing is redispatched.
     */
    public void setKeyHandled(boolean z) {
        if (this.finished) {
            throw new IllegalStateException("The onKeyEventHandledCallback should be called exactly once.");
        }
        this.finished = true;
        KeyDispatchState state = (KeyDispatchState) this.host;
        state.pendingCount--;
        boolean z2 = state.handled | z;
        state.handled = z2;
        if (state.pendingCount != 0 || z2) {
            return;
        }
        KeyEventDispatcher dispatcher = (KeyEventDispatcher) state.dispatcher;
        KeyEvent keyEvent = (KeyEvent) state.event;
        dispatcher.redispatch(keyEvent);
    }

    @Override
    public boolean onOpenSubMenu(MenuBuilder menu) {
        ToolbarActionBar menuHost = (ToolbarActionBar) this.host;
        menuHost.mWindowCallback.onMenuOpened(108, menu);
        return true;
    }

    /**
     * Key-callback role: finished starts false, so setKeyHandled accepts one call.
     */
    public AuthPromptHolder(KeyDispatchState state) {
        this.type = 6;
        this.host = state;
        this.finished = false;
    }

    /**
     * Plays the raw beep resource on a new MediaPlayer at one tenth volume, prepared synchronously
     * before start. The asset descriptor is closed in finally right after setDataSource, whether
     * or not that call succeeds. On IOException the failure is logged and the player is reset and
     * released; other exceptions propagate.
     */
    public void playBeep() {
        MediaPlayer mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioAttributes(new AudioAttributes.Builder().setContentType(2).build());
        mediaPlayer.setOnCompletionListener(new BeepCompletionListener());
        mediaPlayer.setOnErrorListener(new BeepErrorListener());
        try {
            AssetFileDescriptor openRawResourceFd = ((Context) this.host).getResources().openRawResourceFd(com.google.zxing.client.android.R.raw.zxing_beep);
            try {
                mediaPlayer.setDataSource(openRawResourceFd.getFileDescriptor(), openRawResourceFd.getStartOffset(), openRawResourceFd.getLength());
            } finally {
                openRawResourceFd.close();
            }
            mediaPlayer.setVolume(0.1f, 0.1f);
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (IOException e) {
            Log.w("vi", e);
            mediaPlayer.reset();
            mediaPlayer.release();
        }
    }

    /**
     * Delivers an error to the waiter in the shared PendingResult, at most once per holder. The
     * waiter's own flag is checked under its monitor, so an error arriving after a timeout or an
     * earlier result is dropped; notifyAll wakes waitForResult.
     */
    public void setError(IllegalStateException illegalStateException) {
        if (this.finished) {
            return;
        }
        this.finished = true;
        AuthPromptHolder holder = ((PendingResult) this.host).waiter;
        synchronized (holder) {
            if (holder.finished) {
                return;
            }
            holder.finished = true;
            holder.host = illegalStateException;
            holder.notifyAll();
        }
    }

    /**
     * Blocks up to 5000 ms in total, then rethrows the stored exception unchecked; a null host
     * means success. The remaining time is recomputed from the start after each wake, so spurious
     * wakeups and swallowed interrupts do not extend the limit. Example: woken at 1200 ms without
     * a result, it waits about 3800 ms more.
     */
    public synchronized void waitForResult() {
        long currentTimeMillis = System.currentTimeMillis();
        long j = 5000;
        while (!this.finished && j > 0) {
            try {
                wait(j);
            } catch (InterruptedException unused) {
            }
            j = 5000 - (System.currentTimeMillis() - currentTimeMillis);
        }
        // On timeout the waiter marks itself finished with a TimeoutException, so a later setError
        // sees the flag and is ignored.
        if (!this.finished) {
            this.finished = true;
            this.host = new TimeoutException("timed out waiting for result");
        }
        Exception exc = (Exception) this.host;
        if (exc != null) {
            throw sneakyThrow(exc);
        }
    }

    /**
     * Sets the key strength to WEAK once; a second call fails checkState with the current strength
     * in the message. Setting finished makes createCache build a weak-key MapMakerInternalMap
     * instead of a ConcurrentHashMap.
     */
    public void useWeakKeys() {
        Strength weak = Strength.WEAK;
        Strength current = (Strength) this.host;
        Preconditions.checkState(
                current == null,
                "Key strength was already set to %s",
                current);
        weak.getClass();
        this.host = weak;
        if (weak != Strength.STRONG) {
            this.finished = true;
        }
    }

    @Override
    public String toString() {
        // Type 8 prints FALL_THROUGH when finished, otherwise String.valueOf(host), which is
        // "null" for no host. Type 9 prints a MoreObjects description with the lowercased key
        // strength, and other types fall back to Object.toString.
        switch(this.type) {
            case 8:
                if (this.finished) {
                    return "FALL_THROUGH";
                } else {
                    return String.valueOf(this.host);
                }
            case 9:
                ToStringHelper helper = MoreObjects.toStringHelper(this);
                Strength keyStrength = (Strength) this.host;
                if (keyStrength != null) {
                    String obj = keyStrength.toString();
                    int length = obj.length();
                    int i = 0;
                    // Scans to the first uppercase ASCII letter and only then copies the string,
                    // turning each uppercase letter lowercase by XOR with the space character
                    // (0x20). Example: WEAK becomes weak, while an already lowercase name is kept
                    // without copying.
                    while (true) {
                        if (i >= length) {
                            break;
                        } else if (Ascii.isUpperCase(obj.charAt(i))) {
                            char[] charArray = obj.toCharArray();
                            while (i < length) {
                                char c = charArray[i];
                                if (Ascii.isUpperCase(c)) {
                                    charArray[i] = (char) (c ^ ' ');
                                }
                                i++;
                            }
                            obj = String.valueOf(charArray);
                        } else {
                            i++;
                        }
                    }
                    // With host null, the keyStrength entry is left out.
                    helper.add("keyStrength", obj);
                }
                return helper.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Biometric role: rejects a null executor before anything else. It stores the client executor
     * and callback on the activity's default-key BiometricViewModel and keeps the activity's
     * support FragmentManager as host for authenticate. finished is set true, which authenticate
     * passes to a new BiometricFragment as host_activity.
     */
    public AuthPromptHolder(FragmentActivity activity, Executor executor, BiometricPrompt.AuthenticationCallback authCallback) {
        this.type = 1;
        if (executor != null) {
            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            ViewModelStore viewModelStore = activity.getViewModelStore();
            ViewModelProvider.Factory defaultViewModelProviderFactory = activity.getDefaultViewModelProviderFactory();
            CreationExtras defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNull(viewModelStore, "store");
            Intrinsics.checkNotNull(defaultViewModelProviderFactory, "factory");
            Intrinsics.checkNotNull(defaultViewModelCreationExtras, "defaultCreationExtras");
            ViewModelProvider provider = new ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras);
            ClassReference classReference = (ClassReference) Reflection.getOrCreateKotlinClass(BiometricViewModel.class);
            String qualifiedName = classReference.getQualifiedName();
            if (qualifiedName == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
            BiometricViewModel viewModel = (BiometricViewModel)
                    provider.get(
                            "androidx.lifecycle.ViewModelProvider.DefaultKey:"
                                    .concat(qualifiedName),
                            classReference);
            this.finished = true;
            this.host = supportFragmentManager;
            viewModel.mClientExecutor = executor;
            viewModel.mClientCallback = authCallback;
            return;
        }
        throw new IllegalArgumentException("Executor must not be null.");
    }

    /**
     * Text-direction role: type 12, with the algorithm as host and z as the answer
     * getTextDirection gives when no strong character is found.
     */
    public AuthPromptHolder(TextDirectionAlgorithm strategy, boolean z) {
        this(12, strategy);
        this.finished = z;
    }

    /**
     * Sets all three fields directly; the no-argument constructor delegates here.
     */
    public AuthPromptHolder(boolean z, int i, Object obj) {
        this.type = i;
        this.finished = z;
        this.host = obj;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the exception propagates unchanged; the RuntimeException
        // return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
