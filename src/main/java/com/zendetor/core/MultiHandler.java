/*
 * Wraps one untyped target object and implements many unrelated callback interfaces on top of it.
 * Most methods cast target to the type they expect, so only the methods that match the object set
 * at construction can run without a ClassCastException. Each constructor either stores the object
 * it is given or builds one: a registry, map or factory holder chosen by a kind code, a rewritten
 * type list, a preferences file, or a paging flow. The methods cover Room migration bookkeeping,
 * refresh-layout spinner offsets and states, vertical bounds checks for a layout manager, regex
 * splitting, a Flutter process-text channel, disk cache snapshots and clearing preferences.
 * setOffset and handleState both read and write the same SmartRefreshLayout fields, such as the
 * offset b and the state h1.
 */
package com.zendetor.core;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.TreeMap;
import androidx.core.content.ContextCompat;
import androidx.paging.PagingConfig;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.migration.Migration;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import androidx.paging.PageFetcher;
import androidx.paging.RemoteMediator;
import androidx.recyclerview.widget.ViewBoundsCheck;
import coil.disk.DiskLruCache;
import coil.disk.RealDiskCache;
import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.datatransport.runtime.dagger.internal.InstanceFactory;
import com.google.android.datatransport.runtime.scheduling.persistence.SchemaManager;
import com.google.android.gms.measurement.internal.zzhf;
import com.google.android.gms.measurement.internal.zzii;
import com.google.android.gms.measurement.internal.zzny;
import com.google.android.gms.measurement.internal.zzof;
import com.google.android.gms.measurement.internal.zzon;
import com.google.common.base.JdkPattern;
import com.google.common.base.Splitter;
import com.scwang.smart.refresh.layout.api.RefreshComponent;
import com.scwang.smart.refresh.layout.api.RefreshContent;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import io.flutter.embedding.engine.systemchannels.ProcessTextChannel;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.MethodChannel.MethodCallHandler;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

public final class MultiHandler implements QueryResolver, MethodCallHandler, zzon, ViewBoundsCheck.Callback, Splitter.Strategy, ValueSink, ValueHandler, CallbackHolder, Factory {

    /**
     * The object is stored as given; its type decides which methods of this class can be used.
     */
    public MultiHandler(Object obj ) {
        this.target = obj ;
    }

    /**
     * This is the only state the class has; it is public and mutable, and every method that reads
     * it casts it again on each call.
     */
    public Object target;

    @Override
    public Object query(QueryKey query) {
        // Target must be a QueryOwner; the lookup is passed to its resolver.
        return ((QueryOwner)target).resolver.resolve(query);
    }

    @Override
    public void zza(String appId, String name, Bundle bundle) {
        // TextUtils.isEmpty is true for both null and an empty app id.
        boolean isEmpty = TextUtils.isEmpty(appId);
        zzof service = (zzof) target;
        // With no app id, the event is dropped: a warning is logged when the runtime is present,
        // and nothing happens when it is absent.
        if (isEmpty) {
            zzii runtime = service.zzp;
            if (runtime != null) {
                zzhf logger = runtime.zzi;
                zzii.zzR(logger);
                logger.warning.log(name, "AppId not known when logging event");
                return;
            }
            return;
        }
        // Otherwise the event, together with this handler, is passed on through zzbd().zzl instead
        // of being handled here.
        service.zzbd().zzl(new zzny(this, appId, name, bundle, 8));
    }

    @Override
    public void bind(Bindable player) {
        ((Binder)target).bind(player);
    }

    /**
     * Target must be the LinkedHashMap made by the kind-6 constructor. Migrations are stored by
     * start version and then by end version. For example, 1→2, 1→3 and 2→3 give {1: {2: m12, 3:
     * m13}, 2: {3: m23}}.
     */
    public void addMigrations(Migration... migrations) {
        // A null varargs array throws here, before the map is touched.
        Intrinsics.checkNotNullParameter(migrations, "migrations");

        for (Migration migration : migrations) {
            int startVersion = migration.startVersion;
            int endVersion = migration.endVersion;
            LinkedHashMap map = (LinkedHashMap) target;
            Integer key1 = startVersion;
            TreeMap<Integer, Migration> treeMap = (TreeMap<Integer, Migration>) map.get(key1);
            // The inner map is created the first time a start version appears; a TreeMap keeps the
            // end versions in ascending order.
            if (treeMap == null) {
                treeMap = new TreeMap<Integer, Migration>();
                map.put(key1, treeMap);
            }
            Integer key2 = endVersion;
            // If a later migration has the same start and end versions, it replaces the earlier
            // one, and the replacement is logged as a warning.
            if (treeMap.containsKey(key2)) {
                Log.w("ROOM", "Overriding migration " + treeMap.get(key2) + " with " + migration);
            }
            treeMap.put(key2, migration);
        }
    }

    /**
     * Returns the animator from the layout's m for this target offset, passing a zero and the
     * layout's z and f fields; handleState uses it with 0 to move the offset back to closed.
     */
    public ValueAnimator animateOffset(int targetOffset) {
        SmartRefreshLayout smartLayout = (SmartRefreshLayout) target;
        return smartLayout.m(targetOffset, 0, smartLayout.z, smartLayout.f);
    }

    @Override
    public int getChildStart(View view) {
        // The bounds methods work on the vertical axis only. A child's start is its decorated top
        // minus its top margin; for example, a top of 100 with a margin of 8 gives 92.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        androidx.recyclerview.widget.i layoutManager = (androidx.recyclerview.widget.i) target;
        return layoutManager.getDecoratedTop(view) - layoutParams.topMargin;
    }

    @Override
    public int getParentStart() {
        androidx.recyclerview.widget.i layoutManager = (androidx.recyclerview.widget.i) target;
        // The parent's usable start is its top padding.
        return layoutManager.getPaddingTop();
    }

    @Override
    public void setCallback(StateCallback callback) {
    }

    @Override
    public Object get(){
        // Target must be an InstanceFactory that holds a Context. Each call builds a new
        // SchemaManager with the schema version and a fixed database name.
        Context context = (Context) ((InstanceFactory) target).instance;
        return new SchemaManager(context, SchemaManager.SCHEMA_VERSION, "com.google.android.datatransport.events");
    }

    @Override
    public int getParentEnd() {
        androidx.recyclerview.widget.i layoutManager = (androidx.recyclerview.widget.i) target;
        // The parent's usable end is its height minus its bottom padding; for example, a height of
        // 1000 with padding of 40 gives 960.
        return layoutManager.getHeight() - layoutManager.getPaddingBottom();
    }

    @Override
    public Iterator iterator(Splitter input, String inputString) {
        JdkPattern pattern = (JdkPattern) target;
        // Each call makes a new matcher from the target pattern, so separate iterations over
        // different strings do not share matcher state.
        JdkPattern.JdkMatcher matcher = new JdkPattern.JdkMatcher(pattern.pattern.matcher(inputString));
        return new Splitter.SplittingIterator(input, inputString, matcher);
    }

    @Override
    public void rejectCast(Object value) {
        // getClass() throws NullPointerException for null, so this method always ends with an
        // exception, either that one or the ClassCastException below.
        value.getClass();
        throw new ClassCastException();
    }

    @Override
    public void rejectCastAlt(Object value) {
        // Behaves the same way as rejectCast: a NullPointerException for null, otherwise a
        // ClassCastException.
        value.getClass();
        throw new ClassCastException();
    }

    @Override
    public View getChildAt(int position) {
        androidx.recyclerview.widget.i layoutManager = (androidx.recyclerview.widget.i) target;
        // Target must be the layout manager used by the bounds methods; the index is passed
        // through unchanged.
        return layoutManager.getChildAt(position);
    }

    public RealDiskCache.RealSnapshot pollResult() {
        // Target must be an open cache editor; the cache it belongs to comes from its provider
        // field.
        DiskLruCache.Editor client = (DiskLruCache.Editor) target;
        DiskLruCache provider = (DiskLruCache) client.provider;
        DiskLruCache.Snapshot entry;
        // The commit and the read run under the cache's monitor, so code that locks the same cache
        // cannot run between them.
        synchronized (provider) {
            client.complete(true);
            entry = provider.get(((DiskLruCache.Entry) client.entry).key);
        }
        // Returns null when the committed key can no longer be read back from the cache.
        return entry != null ? new RealDiskCache.RealSnapshot(1, entry) : null;
    }

    /**
     * Synchronized on this handler, which is the same monitor the Context constructor holds while
     * it checks whether the preferences are empty.
     */
    public synchronized void clearPrefs() {
        SharedPreferences prefs = (SharedPreferences) target;
        // commit() writes synchronously; its boolean result is not checked.
        prefs.edit().clear().commit();
    }

    public ProtoBuf.Type getItem(int position) {
        // Target must be the type list built by the TypeTable constructor. A position outside the
        // list makes get throw.
        return (ProtoBuf.Type) ((List)target).get(position);
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        // Target must be a ProcessTextChannel; if it has no handler, the call returns and sends
        // nothing back on result.
        ProcessTextChannel builder = (ProcessTextChannel) target;
        if ((ProcessTextChannel.ProcessTextMethodHandler)builder.processTextMethodHandler == null) {
            return;
        }
        String name = call.method;
        Object args = call.arguments;
        // Throws NullPointerException at once if the call has no method name.
        name.getClass();

        switch (name) {
            case "ProcessText.processTextAction":
                try {
                    // The arguments are read as a list in the order action id, text, read-only
                    // flag. Only an IllegalStateException from the handler becomes an error reply.
                    final ArrayList list = (ArrayList) args;
                    final String actionId = (String) list.get(0);
                    final String text = (String) list.get(1);
                    // Unboxing the third element throws NullPointerException if that element is
                    // null.
                    final boolean readOnly = (boolean) list.get(2);
                    ((ProcessTextChannel.ProcessTextMethodHandler)((ProcessTextChannel)target).processTextMethodHandler).processTextAction(actionId, text, readOnly, (MethodChannel.Result) result);
                }
                catch (final IllegalStateException ex) {
                    ((MethodChannel.Result) result).error("error", ex.getMessage(), null);
                }
                break;
            // The list of actions from the handler is sent back as the success value.
            case "ProcessText.queryTextActions":
                try {
                    ((MethodChannel.Result) result).success(((ProcessTextChannel.ProcessTextMethodHandler)((ProcessTextChannel)target).processTextMethodHandler).queryTextActions());
                }
                catch (final IllegalStateException ex2) {
                    ((MethodChannel.Result) result).error("error", ex2.getMessage(), null);
                }
                break;
            // Any other method name is answered as not implemented.
            default:
                ((MethodChannel.Result) result).notImplemented();
                break;
        }
    }

    @Override
    public int getChildEnd(View view) {
        // A child's end is its decorated bottom plus its bottom margin.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        androidx.recyclerview.widget.i layoutManager = (androidx.recyclerview.widget.i) target;
        return layoutManager.getDecoratedBottom(view) + layoutParams.bottomMargin;
    }

    /**
     * Moves the spinner offset b to offset. If changed is true, it may also pick a new drag state,
     * and it then updates the content, header and footer views to match the new offset.
     */
    public void setOffset(int offset, boolean changed) {
        SmartRefreshLayout smartLayout = (SmartRefreshLayout) target;
        // When the offset has not changed, the update is skipped unless the header or footer
        // supports horizontal drag, because the drag position still has to be passed on.
        if (smartLayout.b == offset) {
            RefreshHeader header = smartLayout.mRefreshHeader;
            if (header == null || !((RefreshComponent) header).isSupportHorizontalDrag()) {
                RefreshFooter footer = smartLayout.mRefreshFooter;
                if (footer == null || !((RefreshComponent) footer).isSupportHorizontalDrag()) {
                    return;
                }
            }
        }
        // The old offset is kept because the later steps compare where the spinner was with where
        // it is now.
        int offsetLast = smartLayout.b;
        smartLayout.b = offset;
        if (changed) {
            RefreshState state = smartLayout.i1;
            // A new state is chosen only for a changed offset while the current state is dragging
            // or opening.
            if ((state.isDragging || state.isOpening)) {
                float f = smartLayout.Y0;
                // A threshold below 10 is taken as a multiple of the header height Q0, otherwise
                // as pixels. For example, 1.5 × 200 = 300, so an offset of 320 asks for
                // ReleaseToRefresh, unless the vice state h1 is already ReleaseToTwoLevel.
                if(offset > (f < 10 ? f * smartLayout.Q0 : f)){
                    if (smartLayout.h1 != RefreshState.ReleaseToTwoLevel) {
                        smartLayout.g1.handleState(RefreshState.ReleaseToRefresh);
                    }
                } else if (-offset > (smartLayout.Z0 < 10 ? smartLayout.Z0 * smartLayout.S0 : smartLayout.Z0) && !smartLayout.T) {
                    smartLayout.g1.handleState(RefreshState.ReleaseToLoad);
                } else if (offset < 0 && !smartLayout.T) {
                    smartLayout.g1.handleState(RefreshState.PullUpToLoad);
                } else if (offset > 0) {
                    smartLayout.g1.handleState(RefreshState.PullDownToRefresh);
                }
            }
        }
        // The block below decides how far the content is translated and whether the spinner must
        // move at all.
        RefreshContent pagingLayout = smartLayout.mRefreshContent;
        SpinnerStyle spinnerStyle = SpinnerStyle.Translate;
        if (pagingLayout != null) {
            int contentTranslation;
            boolean offsetMaxOrMinChanged;
            boolean reBind = false;
            // For a non-negative offset, the content follows the offset when s(F, b1) holds.
            // Otherwise it stays at 0, and it only counts as a change when the spinner comes back
            // from a negative offset.
            if (offset >= 0) {
                if (smartLayout.s(smartLayout.F, smartLayout.b1)) {
                    contentTranslation = offset;
                    offsetMaxOrMinChanged = true;
                } else if (offsetLast >= 0) {
                    contentTranslation = 0;
                    offsetMaxOrMinChanged = false;
                } else {
                    contentTranslation = 0;
                    offsetMaxOrMinChanged = true;
                }
            } else {
                contentTranslation = 0;
                offsetMaxOrMinChanged = false;
            }
            // At offset 0 both branches run, and this footer-side result replaces the header-side
            // one when its condition holds.
            if (offset <= 0) {
                if (smartLayout.s(smartLayout.G, smartLayout.c1)) {
                    contentTranslation = offset;
                    offsetMaxOrMinChanged = true;
                }
                else if (offsetLast > 0)
                {
                    contentTranslation = 0;
                    offsetMaxOrMinChanged = true;
                }
            }

            if (offsetMaxOrMinChanged) {
                // The translation is handed on, together with the layout's s and t fields.
                smartLayout.d1.moveSpinner(contentTranslation, smartLayout.s, smartLayout.t);
                // With T, W and H all set, a Translate-style footer follows the content, clamped
                // so that it never moves up past 0.
                if (smartLayout.T && smartLayout.W && smartLayout.H) {
                    RefreshFooter footer = smartLayout.mRefreshFooter;
                    if (footer instanceof RefreshFooter && ((RefreshComponent)footer).getSpinnerStyle() == spinnerStyle && smartLayout.isEnableRefreshOrLoadMore(smartLayout.mEnableLoadMore)) {
                        ((RefreshComponent) smartLayout.mRefreshFooter).getView().setTranslationY(Math.max(0, contentTranslation));
                    }
                }
                RefreshComponent header = smartLayout.mRefreshHeader;
                SpinnerStyle spinnerStyle2 = SpinnerStyle.FixedBehind;
                boolean footerBehind = false;
                // The && binds tighter than ||, so k1 alone is enough to set reBind.
                if (smartLayout.D && header != null && header.getSpinnerStyle() == spinnerStyle2 || smartLayout.k1 != 0)
                    reBind = true;
                RefreshFooter footer = smartLayout.mRefreshFooter;
                if (smartLayout.mEnableClipFooterWhenFixedBehind && footer != null && ((RefreshComponent)footer).getSpinnerStyle() == spinnerStyle2 || smartLayout.mFooterBackgroundColor != 0)
                    footerBehind = true;
                // The layout is redrawn only if a header or footer drawn behind the content is on
                // the side the content moved toward or came back from.
                if (reBind && (contentTranslation >= 0 || offsetLast > 0) || footerBehind && (contentTranslation <= 0 || offsetLast < 0)) {
                    smartLayout.invalidate();
                }
            }
        }
        // Also runs when the offset has just gone from positive to negative, so the header gets
        // one last update back to its closed position.
        if ((offset >= 0 || offsetLast > 0) && smartLayout.b1 != null) {
            int headerExtendTotal = Math.max(offset, 0);
            int headerHeight = smartLayout.Q0;
            // Values below 10 are again multiples of the header height. For example, W0 = 2.5 with
            // a height of 200 gives a total of 500.
            int headerHeightTotal = (int) (smartLayout.W0 < 10 ? smartLayout.W0 * headerHeight : smartLayout.W0);
            // For example, an offset of 150 with Y0 = 1.5 and a height of 200 gives 150 / 300 =
            // 0.5.
            float percent = 1.0f * headerExtendTotal / (smartLayout.Y0 < 10 ? smartLayout.Y0 * headerHeight : smartLayout.Y0);
            // Parsed as r(B) || (state is RefreshFinish && !changed).
            if (smartLayout.r(smartLayout.B) || smartLayout.h1 == RefreshState.RefreshFinish && !changed) {
                // The view work is skipped when the stored offset ended up the same as the
                // previous one.
                if (offsetLast != smartLayout.b) {
                    if (smartLayout.b1.getSpinnerStyle() == spinnerStyle) {
                        smartLayout.b1.getView().setTranslationY(smartLayout.b);
                        if (smartLayout.k1 != 0 && smartLayout.e1 != null && !smartLayout.s(smartLayout.F, smartLayout.b1)) {
                            smartLayout.invalidate();
                        }
                    } else if (((RefreshComponent)smartLayout.mRefreshHeader).getSpinnerStyle().scale) {
                        View headerView = smartLayout.b1.getView();
                        android.view.ViewGroup.LayoutParams lp = headerView.getLayoutParams();
                        // If the header has no margins in its layout params, the layout's shared
                        // s1 params are used instead.
                        ViewGroup.MarginLayoutParams mlp = (lp instanceof ViewGroup.MarginLayoutParams)
                            ? (ViewGroup.MarginLayoutParams) lp
                            : SmartRefreshLayout.s1;
                        // 1073741824 is the value of MeasureSpec.EXACTLY, so the header is forced
                        // to height b minus its vertical margins, never below 0; for example, 300
                        // − 10 − 10 = 280.
                        headerView.measure(
                            View.MeasureSpec.makeMeasureSpec(headerView.getMeasuredWidth(), 1073741824),
                            View.MeasureSpec.makeMeasureSpec(Math.max(smartLayout.b - mlp.bottomMargin - mlp.topMargin, 0), 1073741824)
                        );
                        // The header is laid out from its top margin plus U0, so scaling makes it
                        // grow downward.
                        int offsetFinal = mlp.topMargin + smartLayout.U0;
                        headerView.layout(mlp.leftMargin, offsetFinal, headerView.getMeasuredWidth() + mlp.leftMargin, headerView.getMeasuredHeight() + offsetFinal);
                    }
                    // Passes the moving flag, the progress toward the threshold, the current
                    // extension, the header height and the maximum extension.
                    smartLayout.b1.onMoving(changed, percent, headerExtendTotal, headerHeight, headerHeightTotal);
                }
                if (changed && ((RefreshComponent)smartLayout.mRefreshHeader).isSupportHorizontalDrag()) {
                    int mfl = (int) smartLayout.j;
                    int width = smartLayout.getWidth();
                    // When the width is 0, the division uses 1 instead, so it never divides by
                    // zero.
                    float percent2 = smartLayout.j / (width == 0 ? 1 : width);
                    ((RefreshComponent)smartLayout.mRefreshHeader).onHorizontalDrag(mfl, percent2, width);
                }
            }
        }
        // Mirrors the header block for a negative offset, or for a footer that was just open.
        if ((offset <= 0 || offsetLast < 0) && smartLayout.c1 != null) {
            // For example, an offset of −120 gives an extension of 120.
            int footerExtendTotal = -Math.min(offset, 0);
            int footerHeight = smartLayout.S0;
            int footerHeightTotal = (int) (smartLayout.X0 < 10 ? smartLayout.X0 * footerHeight : smartLayout.X0);
            float percent = 1.0f * footerExtendTotal / (smartLayout.Z0 < 10 ? smartLayout.Z0 * footerHeight : smartLayout.Z0);
            if (smartLayout.r(smartLayout.C) || smartLayout.h1 == RefreshState.LoadFinish && !changed) {
                if (offsetLast != smartLayout.b) {
                    // A Translate-style footer is moved by mSpinner rather than by b.
                    if (((RefreshComponent)smartLayout.mRefreshFooter).getSpinnerStyle() == spinnerStyle) {
                        ((RefreshComponent)smartLayout.mRefreshFooter).getView().setTranslationY(smartLayout.mSpinner);
                        if (smartLayout.l1 != 0 && smartLayout.e1 != null && !smartLayout.s(smartLayout.G, smartLayout.c1)) {
                            smartLayout.invalidate();
                        }
                    } else if (((RefreshComponent) smartLayout.mRefreshFooter).getSpinnerStyle().scale) {
                        View footerView = ((RefreshComponent)smartLayout.mRefreshFooter).getView();
                        android.view.ViewGroup.LayoutParams lp = footerView.getLayoutParams();
                        ViewGroup.MarginLayoutParams mlp = (lp instanceof ViewGroup.MarginLayoutParams)
                            ? (ViewGroup.MarginLayoutParams) lp
                            : SmartRefreshLayout.s1;
                        // The footer is measured to the exact height of −b minus its margins,
                        // never below 0, keeping its current width.
                        int widthSpec = View.MeasureSpec.makeMeasureSpec(footerView.getMeasuredWidth(), 1073741824);
                        footerView.measure(widthSpec,
                            View.MeasureSpec.makeMeasureSpec(Math.max(-smartLayout.b - mlp.bottomMargin - mlp.topMargin, 0), 1073741824)
                        );
                        // The footer's bottom edge sits at the layout height plus its top margin
                        // minus V0. For example, 1000 + 0 − 20 = 980, and a footer 200 high then
                        // starts at 780.
                        int offsetFinal = smartLayout.getMeasuredHeight() + mlp.topMargin - smartLayout.V0;
                        footerView.layout(mlp.leftMargin, offsetFinal - footerView.getMeasuredHeight(), footerView.getMeasuredWidth() + mlp.leftMargin, offsetFinal);
                    }
                    ((RefreshComponent)smartLayout.mRefreshFooter).onMoving(changed, percent, footerExtendTotal, footerHeight, footerHeightTotal);
                }
                // Horizontal drag is passed on the same way as in the header block.
                if (changed && ((RefreshComponent)smartLayout.mRefreshFooter).isSupportHorizontalDrag()) {
                    int mfl = (int) smartLayout.j;
                    int width = smartLayout.getWidth();
                    float percent2 = smartLayout.j / (width == 0 ? 1 : width);
                    ((RefreshComponent)smartLayout.mRefreshFooter).onHorizontalDrag(mfl, percent2, width);
                }
            }
        }
    }

    /**
     * Target must be a SmartRefreshLayout. A pull, release or cancel state goes through u only if
     * the current state h1 is not opening and the matching side passes r. Otherwise it is only
     * recorded with setViceState.
     */
    public void handleState(RefreshState state) {
        SmartRefreshLayout smartLayout = (SmartRefreshLayout) target;
        switch(state) {
            case PullDownToRefresh:
                // Only switch to PullDownToRefresh if not refreshing
                if (!smartLayout.h1.isOpening
                        && smartLayout.r(smartLayout.B)) {
                    smartLayout.u(RefreshState.PullDownToRefresh);
                }
                else {
                    smartLayout.setViceState(RefreshState.PullDownToRefresh);
                }
                break;
            case PullUpToLoad:
                // Only switch to PullUpToLoad if not loading
                if (!smartLayout.h1.isOpening
                        && smartLayout.r(smartLayout.C)
                        && !smartLayout.h1.isFinishing
                        && (!smartLayout.T || !smartLayout.H || !smartLayout.W)) {
                    smartLayout.u(RefreshState.PullUpToLoad);
                }
                else {
                    smartLayout.setViceState(RefreshState.PullUpToLoad);
                }
                break;
            case ReleaseToRefresh:
                // Only switch to ReleaseToRefresh if not refreshing
                if (!smartLayout.h1.isOpening
                        && smartLayout.r(smartLayout.B))
                {
                    smartLayout.u(RefreshState.ReleaseToRefresh);
                }
                else {
                    smartLayout.setViceState(RefreshState.ReleaseToRefresh);
                }
                break;
            case ReleaseToLoad:
                // Only switch to ReleaseToLoad if not loading
                if (!smartLayout.h1.isOpening
                        && smartLayout.r(smartLayout.C)
                        && !smartLayout.h1.isFinishing
                        && (!smartLayout.T || !smartLayout.H || !smartLayout.W)) {
                    smartLayout.u(RefreshState.ReleaseToLoad);
                }
                else {
                    smartLayout.setViceState(RefreshState.ReleaseToLoad);
                }
                break;
            case ReleaseToTwoLevel:
                // Only switch to ReleaseToTwoLevel if not refreshing
                if (!smartLayout.h1.isOpening
                        && smartLayout.r(smartLayout.B)) {
                    smartLayout.u(RefreshState.ReleaseToTwoLevel);
                }
                else {
                    smartLayout.setViceState(RefreshState.ReleaseToTwoLevel);
                }
                break;
            case RefreshReleased:
                // Only switch to RefreshReleased if not refreshing
                if(!smartLayout.h1.isOpening
                        && smartLayout.r(smartLayout.B)) {
                    smartLayout.u(RefreshState.RefreshReleased);
                }
                else {
                    smartLayout.setViceState(RefreshState.RefreshReleased);
                }
                break;
            case LoadReleased:
                // Only switch to LoadReleased if not loading
                if(!smartLayout.h1.isOpening
                        && smartLayout.r(smartLayout.C))
                {
                    smartLayout.u(RefreshState.LoadReleased);
                }
                else {
                    smartLayout.setViceState(RefreshState.LoadReleased);
                }
                break;
            case PullDownCanceled:
                // Only switch to PullDownCanceled if not refreshing
                if (!smartLayout.h1.isOpening
                        && smartLayout.r(smartLayout.B)) {
                    smartLayout.u(RefreshState.PullDownCanceled);
                    // After a cancel, the state is resolved again as None, so the spinner either
                    // settles at None or animates back to 0.
                    handleState(RefreshState.None);
                }
                else {
                    smartLayout.setViceState(RefreshState.PullDownCanceled);
                }
                break;
            case PullUpCanceled:
                // Only switch to PullUpCanceled if not loading
                if (smartLayout.r(smartLayout.C)
                        && !smartLayout.h1.isOpening
                        && (!smartLayout.T || !smartLayout.H || !smartLayout.W)) {
                    smartLayout.u(RefreshState.PullUpCanceled);
                    handleState(RefreshState.None);
                }
                else {
                    smartLayout.setViceState(RefreshState.PullUpCanceled);
                }
                break;
            case Refreshing:
                // Refreshing and Loading skip these checks and call the layout's own setters
                // directly.
                smartLayout.setStateRefreshing(true);
                break;
            case Loading:
                smartLayout.setStateLoading(true);
                break;
            case None: {
                // If the offset is 0, only the state changes. If the offset is not 0, the state is
                // left alone and the offset is animated back to 0. If the state is already None at
                // offset 0, nothing happens.
                if (smartLayout.h1 != RefreshState.None && smartLayout.b == 0) {
                    smartLayout.u(RefreshState.None);
                }
                else if (smartLayout.b != 0) {
                    // Animate back to closedPosition
                    animateOffset(0);
                }
                break;
            }
            default:
                // Any other state is passed straight to u.
                smartLayout.u(state);
                break;
        }
    }

    public MultiHandler( int kind ) {
        // Kind 18 builds a ComponentRegistry, and kind 6 builds the map that addMigrations
        // expects. Any other value builds a FactoryHolder around a new DefaultFactory.
        switch (kind) {
            case 18:
                target = new ComponentRegistry();
                break;
            case 6 :
                target = new LinkedHashMap();
                break;
            default:
                DefaultFactory jsonFactory = new DefaultFactory();
                target = new FactoryHolder(jsonFactory);
        }
    }

    /**
     * Keeps the table's type list as target for getItem, after marking as nullable every type from
     * firstNullable_ onward.
     */
    public MultiHandler(ProtoBuf.TypeTable typeTable) {
        Intrinsics.checkNotNullParameter(typeTable, "typeTable");
        int firstNullable = typeTable.bitField0_;
        List originalTypes = typeTable.type_;
        // firstNullable_ is used only when bit 1 of bitField0_ is set; otherwise the original list
        // is kept unchanged. For example, with five types and firstNullable_ = 3, indices 3 and 4
        // become nullable.
        if ((firstNullable & 1) == 1) {
            int firstNullable2 = typeTable.firstNullable_;
            Intrinsics.checkNotNullExpressionValue(originalTypes, "typeTable.typeList");
            Iterable types = (Iterable) originalTypes;
            // The new list is sized from the source collection, or 10 if its size is unknown.
            ArrayList destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(types, 10));
            int nextIndex = 0;
            Iterator iterator = types.iterator();
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int index = nextIndex++;
                // A negative index can only come from int overflow; throwIndexOverflow throws, so
                // the throw null after it is never reached.
                if(index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                ProtoBuf.Type type = (ProtoBuf.Type) item;
                ProtoBuf.Type it;
                if(index >= firstNullable2) {
                    // Types from the first nullable index on are rebuilt as nullable
                    ProtoBuf.Type.Builder builder = ProtoBuf.Type.newBuilder(type);
                    // The bit with value 2 in the builder's field records that nullable_ is set,
                    // and it is set together with the flag.
                    builder.bitField0_ |= 2;
                    builder.nullable_ = true;
                    it = builder.buildPartial();
                    // buildPartial does not check required fields, so this check throws for an
                    // incomplete message, just as build would.
                    if (!it.isInitialized()) {
                        throw new UninitializedMessageException();
                    }
                }
                else {
                    it = type;
                }
                destination.add(it);
            }
            originalTypes = (List) destination;
        }
        Intrinsics.checkNotNullExpressionValue(originalTypes, "run {\n        val origin\u2026 else originalTypes\n    }");
        target = originalTypes;
    }

    public MultiHandler(Context context){
        // The preferences file is opened in mode 0, Context.MODE_PRIVATE.
        SharedPreferences prefs = context.getSharedPreferences("com.google.android.gms.appid", 0);
        target = prefs;
        File noBackupDir = ContextCompat.getNoBackupFilesDir(context);
        File flagFile = new File(noBackupDir, "com.google.android.gms.appid-no-backup");
        // Files in the no-backup directory are not restored with the app. So a missing marker file
        // next to non-empty preferences is treated as a restore, as the log line says, and the
        // preferences are cleared.
        if (!flagFile.exists()) {
            try {
                // createNewFile returns false if the file already exists, and then the preferences
                // are left as they are.
                if (flagFile.createNewFile()) {
                    boolean isNotEmpty;
                    // Reads under the same monitor that clearPrefs holds.
                    synchronized (this) {
                        isNotEmpty = !prefs.getAll().isEmpty();
                    }
                    if (isNotEmpty) {
                        Log.i("FirebaseMessaging", "App restored, clearing state");
                        clearPrefs();
                    }
                }
            } catch (IOException e) {
                // A failure to create the file is logged at debug level only, and the preferences
                // are left as they are.
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.getMessage());
                }
            }
        }
    }

    public MultiHandler(PagingConfig config, Object remoteMediator, RemoteMediator pagingData, Function0 pagingSourceFactory) {
        Intrinsics.checkNotNullParameter(pagingSourceFactory, "pagingSourceFactory");
        // Only the fetcher's flow is kept as target; the paging source factory is wrapped in an
        // adapter whose second argument is null.
        target = new PageFetcher(new SourceFactoryAdapter(pagingSourceFactory, null), remoteMediator, config, pagingData).flow;
    }

    /**
     * Leaves target null, so every method that reads it throws until a value is assigned.
     */
    public MultiHandler() {
    }
}
