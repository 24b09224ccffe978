/*
 * Bundles many unrelated deferred tasks into one Runnable, where the integer type picks which
 * branch of run() acts on the object held in target. Each branch casts target to the class it
 * expects, so a type paired with a target of another class fails with a ClassCastException. Some
 * branches hand this same instance back to a scheduler so it keeps running across frames or
 * threads: the auto-scroll and drag-scroll branches repost it, and the task drain re-executes it
 * after a failure. The private helpers back types 14, 19 and 26. The public bar methods and
 * release() work on the object built by the Activity constructor, and they stop acting once
 * destroyBar() clears target.
 */
package com.zendetor.core

import android.app.Activity
import android.content.Context
import android.database.sqlite.SQLiteException
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.SystemClock
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.widget.SearchView.SearchAutoComplete
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import com.gyf.immersionbar.OSUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import java.lang.ref.WeakReference
import java.util.concurrent.ThreadPoolExecutor
import java.util.logging.Level
import com.gyf.immersionbar.BarHide
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.lifecycle.LiveData
import com.google.common.util.concurrent.AbstractService
import com.google.common.util.concurrent.AbstractExecutionThreadService
import androidx.core.widget.ListViewAutoScrollHelper
import com.google.android.material.bottomsheet.BottomSheetBehavior.StateSettlingTracker
import androidx.appcompat.graphics.drawable.DrawableContainerCompat
import androidx.appcompat.widget.DropDownListView
import androidx.recyclerview.widget.FastScroller
import androidx.biometric.FingerprintDialogFragment
import com.gyf.immersionbar.BarConfig
import com.gyf.immersionbar.EMUI3NavigationBarObserver.NavigationBarObserverInstance
import androidx.recyclerview.widget.ItemTouchHelper
import com.blankj.utilcode.util.UtilsBridge
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.ToastUtils.AbsToast
import androidx.core.app.NotificationManagerCompat
import com.blankj.utilcode.util.ToastUtils.SystemToast
import com.blankj.utilcode.util.ToastUtils.WindowManagerToast
import androidx.appcompat.app.ToolbarActionBar
import androidx.appcompat.view.menu.MenuBuilder
import androidx.customview.widget.ViewDragHelper
import androidx.room.InvalidationTracker
import androidx.room.InvalidationTracker.ObserverWrapper
import kotlin.collections.EmptySet
import kotlin.collections.builders.SetBuilder
import kotlin.collections.SetsKt
import okhttp3.internal.concurrent.TaskRunner
import okhttp3.internal.concurrent.Task
import okhttp3.internal.concurrent.TaskLoggerKt
import androidx.databinding.ViewDataBinding

/**
 * type is fixed at construction and chooses the branch in run(); target is mutable so the Activity
 * constructor can fill it after delegating and destroyBar() can clear it.
 */
class DispatchRunnable(val type: Int, var target: Any?) : Runnable {

    override fun run() {
        when (type) {
            0 -> {
                // Reading the pending value and resetting the slot to NOT_SET happen together
                // under mDataLock, so no concurrent write to mPendingData can slip in between the
                // read and the reset; setValue then runs outside the lock.
                val liveValue = target as LiveData
                val newValue: Any?
                synchronized(liveValue.mDataLock) {
                    newValue = liveValue.mPendingData
                    liveValue.mPendingData = LiveData.NOT_SET
                }
                liveValue.setValue(newValue)
                return
            }
            1 -> {
                // Drives the service lifecycle in a fixed order: startUp, notifyStarted, run only
                // while still running, then shutDown and notifyStopped. A throw from startUp or
                // from the final shutDown reaches the outer catch and marks the service failed.
                val service = target as AbstractService
                try {
                    val delegate = service.owner as AbstractExecutionThreadService
                    delegate.startUp()
                    service.notifyStarted()
                    if (service.isRunning()) {
                        try {
                            // If run throws, shutDown is still attempted and a shutdown failure is
                            // only logged; the service is then failed with the original run error,
                            // and the early return keeps the outer catch from reporting it again.
                            delegate.run()
                        } catch (e: Throwable) {
                            try {
                                delegate.shutDown()
                            } catch (e2: Exception) {
                                AbstractExecutionThreadService.logger.log(
                                    Level.WARNING,
                                    "Error while attempting to shut down the service after failure.",
                                    e2
                                )
                            }
                            service.notifyFailed(e)
                            return
                        }
                    }
                    delegate.shutDown()
                    service.notifyStopped()
                } catch (e: Throwable) {
                    service.notifyFailed(e)
                }
            }
            2 -> {
                val autoScroller = target as ListViewAutoScrollHelper
                if (autoScroller.mAnimating) {
                    val scroller = autoScroller.mScroller
                    // A fresh start resets the scroller clock: mDeltaTime begins equal to
                    // mStartTime, and mStopTime is -1, so no stop has been requested yet.
                    if (autoScroller.mNeedsReset) {
                        autoScroller.mNeedsReset = false
                        val startTime = AnimationUtils.currentAnimationTimeMillis()
                        scroller.mStartTime = startTime
                        scroller.mStopTime = -1L
                        scroller.mDeltaTime = startTime
                        scroller.mStopValue = 0.5f
                    }
                    // Ends the animation once a requested stop plus the ramp-down period has
                    // passed, or when the helper no longer wants to scroll; nothing is reposted
                    // then, so the frame loop ends.
                    if (scroller.mStopTime > 0L && AnimationUtils.currentAnimationTimeMillis() > scroller.mStopTime + scroller.mEffectiveRampDown || !autoScroller.shouldAnimate()) {
                        autoScroller.mAnimating = false
                    } else {
                        val view = autoScroller.mTarget
                        if (autoScroller.mNeedsCancel) {
                            autoScroller.mNeedsCancel = false
                            val uptimeMillis = SystemClock.uptimeMillis()
                            // Cancels the touch gesture the target view is tracking
                            val event = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0)
                            view.onTouchEvent(event)
                            event.recycle()
                        }
                        // mDeltaTime only becomes nonzero after the reset above sets it to the
                        // start time, so reaching this point without one is rejected.
                        if (scroller.mDeltaTime == 0L) {
                            throw RuntimeException("Cannot compute scroll delta before calling start()")
                        }
                        val currentTime = AnimationUtils.currentAnimationTimeMillis()
                        val value = scroller.getValueAt(currentTime)
                        val elapsed = currentTime - scroller.mDeltaTime
                        scroller.mDeltaTime = currentTime
                        // value*4 - 4*value² peaks at 1.0 when value is 0.5. For example, value
                        // 0.5, 16 ms elapsed and mTargetVelocityY 2 give 16 * 1.0 * 2 = 32 pixels;
                        // a value of 0 or 1 gives no scroll at all.
                        val delta = (elapsed * (value * 4.0f + -4.0f * value * value) * scroller.mTargetVelocityY).toInt()
                        autoScroller.mTarget.scrollListBy(delta)
                        // Reposting this same runnable for the next animation frame keeps the
                        // scroll going until the stop condition above is met.
                        view.postOnAnimation(this)
                    }
                }
                return
            }
            3 -> {
                val settleTracker = target as StateSettlingTracker
                // The flag is cleared first so continueSettlingToState can post this runnable
                // again while settling continues.
                settleTracker.isContinueSettlingRunnablePosted = false
                val behavior = settleTracker.behavior as BottomSheetBehavior<*>
                val dragHelper = behavior.viewDragHelper
                // While the drag helper still reports settling, another step is scheduled; once it
                // is done and the behavior is still in state 2, the target state is committed.
                if (dragHelper != null && dragHelper.continueSettling()) {
                    settleTracker.continueSettlingToState(settleTracker.targetState)
                } else if (behavior.state == 2) {
                    behavior.setStateInternal(settleTracker.targetState)
                }
            }
            4 -> {
                val dialogFragment = target as androidx.fragment.app.i
                dialogFragment.mOnDismissListener.onDismiss(dialogFragment.mDialog);
            }
            5 -> {
                val drawable = target as DrawableContainerCompat
                // Invalidating after animate(true) makes the drawable redraw with the advanced
                // animation frame.
                drawable.animate(true)
                drawable.invalidateSelf()
            }
            6 -> {
                val view = target as DropDownListView
                // The field is cleared before the drawable state is refreshed, so a later hover
                // change can post a new runnable.
                view.mResolveHoverRunnable = null
                view.drawableStateChanged()
            }
            7 -> {
                //hide
                val fastScroller = target as FastScroller
                // State 1 cancels the running animator before the hide starts, and state 2 starts
                // the hide directly; any other state returns without touching the scroller.
                when (fastScroller.mAnimationState) {
                    1 -> {
                        fastScroller.mShowHideAnimator.cancel()
                    }

                    2 -> {
                    }

                    else -> {
                        return
                    }
                }
                fastScroller.mAnimationState = 3
                // Animates from the current animated value down to 0 over 500 ms, so a partly
                // shown scroller fades from its present level rather than from full.
                fastScroller.mShowHideAnimator.setFloatValues(fastScroller.mShowHideAnimator.animatedValue as Float, 0.0f)
                fastScroller.mShowHideAnimator.setDuration(500L)
                fastScroller.mShowHideAnimator.start()
            }
            8 -> {
                val fingerprintDialog = target as FingerprintDialogFragment
                val context: Context? = fingerprintDialog.context
                // A null context means the fragment is detached, so the string resource cannot be
                // loaded and the reset is skipped.
                if (context == null) {
                    Log.w("FingerprintFragment", "Not resetting the dialog. Context is null.");
                } else {
                    fingerprintDialog.mViewModel.setFingerprintDialogState(1);
                    fingerprintDialog.mViewModel.setFingerprintDialogHelpMessage(context.getString(androidx.biometric.R.string.fingerprint_dialog_touch_sensor));
                }
            }
            9 -> {
                val fragmentHelper = target as androidx.fragment.app.h;
                // i() is called only when b holds entries.
                if (!fragmentHelper.b.isEmpty()) {
                    fragmentHelper.i();
                }
            }
            10 -> {
                (target as androidx.fragment.app.y).z(true);
            }

            // The safe call means nothing is signalled when the encoder has no codec.
            11 -> {
                (target as MediaEncoderJob).encoder.mediaCodec?.signalEndOfInputStream()
            }

            12 -> {
                // Any exception from stop() is swallowed, so it never propagates out of run().
                try {
                    (target as MediaStopTask).stop()
                } catch (e: Exception) {
                }
            }

            13 -> {
                // Acts only when target is non-null and its a is set; the BarConfig instance is
                // created and not kept.
                val bar = target as com.gyf.immersionbar.a?
                if (bar != null) {
                    val activity = bar.a
                    if (activity != null) {
                        BarConfig(activity)
                    }
                }
            }

            14 -> {
                refreshInvalidationTracker()
            }

            15 -> {
                val helper = target as ItemTouchHelper
                if (helper.mSelected == null) {
                    return
                }
                val currentTime = System.currentTimeMillis()
                // Time since the drag-scroll began; on the first tick the start time still holds
                // the Long.MIN_VALUE sentinel, so this is 0.
                val scrollDuration = if (helper.mDragScrollStartTimeInMs == kotlin.Long.MIN_VALUE) 0L else ((currentTime - helper.mDragScrollStartTimeInMs))
                val lm = helper.mRecyclerView.layoutManager

                // The rect is allocated once and then reused on every tick to receive the selected
                // child's decoration insets.
                if (helper.mTmpRect == null) {
                    helper.mTmpRect = Rect()
                }
                lm!!.calculateItemDecorationsForChild(
                    helper.mSelected.itemView, helper.mTmpRect
                )
                var scrollY = 0
                var scrollX = 0
                if (lm.canScrollHorizontally()) {
                    // Dragging left keeps scrollX only when it is negative, meaning the item has
                    // passed the left padding edge. Dragging right measures how far the item's
                    // right edge passes the right padding edge: width 200, curX 900, right inset 0
                    // and a RecyclerView width of 1000 with no padding give 100. Every other case
                    // gives 0.
                    val curX = (helper.mSelectedStartX + helper.mDx).toInt()
                    scrollX = curX - helper.mTmpRect.left - helper.mRecyclerView.getPaddingLeft()
                    if (helper.mDx < 0 && scrollX < 0) {
                    } else if (helper.mDx > 0) {
                        scrollX = helper.mSelected.itemView.getWidth() + curX + helper.mTmpRect.right - (helper.mRecyclerView.getWidth() - helper.mRecyclerView.getPaddingRight())
                        if (scrollX <= 0) {
                            scrollX = 0
                        }
                    } else {
                        scrollX = 0
                    }
                }
                if (lm.canScrollVertically()) {
                    // Applies the same rule on the vertical axis, using the top and bottom insets
                    // and padding.
                    val curY = (helper.mSelectedStartY + helper.mDy).toInt()
                    scrollY = curY - helper.mTmpRect.top - helper.mRecyclerView.getPaddingTop()
                    if (helper.mDy < 0 && scrollY < 0) {
                    } else if (helper.mDy > 0) {
                        scrollY = helper.mSelected.itemView.getHeight() + curY + helper.mTmpRect.bottom - (helper.mRecyclerView.getHeight() - helper.mRecyclerView.getPaddingBottom())
                        if (scrollY <= 0) {
                            scrollY = 0
                        }
                    } else {
                        scrollY = 0
                    }
                }
                // The callback turns the raw overshoot into the actual scroll step, based on the
                // item size, the view size and how long the drag-scroll has lasted.
                if (scrollX != 0) {
                    scrollX = helper.mCallback.interpolateOutOfBoundsScroll(
                        helper.mRecyclerView,
                        helper.mSelected.itemView.getWidth(),
                        scrollX,
                        helper.mRecyclerView.getWidth(),
                        scrollDuration
                    )
                }
                if (scrollY != 0) {
                    scrollY = helper.mCallback.interpolateOutOfBoundsScroll(
                        helper.mRecyclerView,
                        helper.mSelected.itemView.getHeight(),
                        scrollY,
                        helper.mRecyclerView.getHeight(),
                        scrollDuration
                    )
                }
                if (scrollX != 0 || scrollY != 0) {
                    // The start time is recorded only on the first tick that actually scrolls, so
                    // scrollDuration keeps growing while scrolling continues.
                    if (helper.mDragScrollStartTimeInMs == kotlin.Long.MIN_VALUE) {
                        helper.mDragScrollStartTimeInMs = currentTime
                    }
                    helper.mRecyclerView.scrollBy(scrollX, scrollY)
                    val selected = helper.mSelected
                    if (selected != null) {
                        // After scrolling, the dragged item may sit over a different position, so
                        // a possible move is checked.
                        helper.moveIfNecessary(selected)
                    }
                    // Any queued copy of mScrollRunnable is removed before reposting, so only one
                    // scroll loop runs per frame.
                    helper.mRecyclerView.removeCallbacks(helper.mScrollRunnable)
                    helper.mRecyclerView.postOnAnimation(this);
                } else {
                    // With no overshoot, the start time goes back to the sentinel, so the next
                    // drag-scroll measures its duration from zero.
                    helper.mDragScrollStartTimeInMs = kotlin.Long.MIN_VALUE
                }
            }

            16 -> {
                val searchText = target as SearchAutoComplete
                // The keyboard is requested only while f is true, and f is cleared afterwards, so
                // later runs do nothing until it is set again.
                if(searchText.f){
                    val inputMethodManager = searchText.context
                        .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.showSoftInput(searchText, 0)
                    searchText.f = false
                }
            }

            17 -> {
                val refreshLayout = target as SmartRefreshLayout
                // Schedules a RefreshTask on f1 to run after 2000 ms.
                val task = RefreshTask(0, refreshLayout, false);
                refreshLayout.f1.postDelayed(task, 2000);
            }

            18 -> {
                (target as StaggeredGridLayoutManager).e()
            }

            19 -> {
                drainTaskQueue();
            }

            20 -> {
                val inputLayout = target as TextInputLayout
                val icon = inputLayout.c.g;
                // performClick triggers the icon's click handling, and jumpDrawablesToCurrentState
                // then skips the pressed-state animation.
                icon.performClick();
                icon.jumpDrawablesToCurrentState();
            }

            21 -> {
                // ToastAction(10) is handed to the UI thread before the new toast is built.
                UtilsBridge.runOnUiThread(ToastAction(10));
                val defaultStyle = ToastUtils.DEFAULT_MAKER
                val application =
                    Utils.getApp()
                // Picks the toast kind: a SystemToast when notifications are enabled and overlay
                // permission is absent. Otherwise, below SDK 25, a WindowManagerToast(2005); with
                // overlay permission, WindowManagerToast(2038) from SDK 26 and (2002) before it;
                // and without that permission, a WindowManagerToast built from the default style.
                val toast: AbsToast =
                    if (NotificationManagerCompat(application).areNotificationsEnabled() && !Settings.canDrawOverlays(
                            Utils.getApp()
                        )
                    ) SystemToast(defaultStyle)
                    else if (Build.VERSION.SDK_INT < 25) WindowManagerToast(2005)
                    else if (Settings.canDrawOverlays(Utils.getApp()))
                    if (Build.VERSION.SDK_INT >= 26) WindowManagerToast(2038)
                    else WindowManagerToast(2002)
                    else WindowManagerToast(defaultStyle, 0)
                // Only a weak reference to the latest toast is stored, so this field does not keep
                // the toast alive.
                ToastUtils.sWeakToast = WeakReference<AbsToast>(toast)
                val style = toast.mToastUtils
                val isDark = "dark".equals(null)
                val text = target as CharSequence?
                val icons = style.mIcons
                // A custom view is inflated when at least one of the four icon slots is set; with
                // no icons the view stays null, and the toast's own view is reused below.
                val view: View? = if (
                    !isDark && !"light".equals(null) &&
                    icons[0] == null &&
                    icons[1] == null &&
                    icons[2] == null &&
                    icons[3] == null
                ) {
                    null
                } else {
                    val inflate: View =
                        (Utils.getApp()
                            .getSystemService("layout_inflater") as LayoutInflater).inflate(
                            com.blankj.utilcode.R.layout.utils_toast_view,
                            null
                        )
                    val tv: TextView = inflate.findViewById<View>(android.R.id.message) as TextView
                    // 如果是自定义的 View，就获取原有的背景并将其染成黑色
                    if ("dark".equals(null)) {
                        (inflate.background.mutate() as GradientDrawable).setColor(Color.parseColor("#BB000000"))
                        tv.setTextColor(Color.WHITE)
                    }
                    tv.text = text
                    // Left icon
                    if (icons[0] != null) {
                        val iconView: View = inflate.findViewById(com.blankj.utilcode.R.id.utvLeftIconView)
                        iconView.background = icons[0]
                        iconView.visibility = View.VISIBLE
                    }
                    // Top icon
                    if (icons[1] != null) {
                        val iconView: View = inflate.findViewById(com.blankj.utilcode.R.id.utvTopIconView)
                        iconView.background = icons[1]
                        iconView.visibility = View.VISIBLE
                    }
                    // Right icon
                    if (icons[2] != null) {
                        val iconView: View = inflate.findViewById(com.blankj.utilcode.R.id.utvRightIconView)
                        iconView.setBackground(icons[2])
                        iconView.setVisibility(View.VISIBLE)
                    }
                    // Bottom icon
                    if (icons[3] != null) {
                        val iconView: View = inflate.findViewById(com.blankj.utilcode.R.id.utvBottomIconView)
                        iconView.setBackground(icons[3])
                        iconView.setVisibility(View.VISIBLE)
                    }
                    inflate
                }
                //自定义
                if (view != null) {
                    // The custom view replaces the toast's view, and the style is then applied on
                    // top of it.
                    toast.mToastView = view
                    toast.mToast.setView(view)
                    toast.applyStyle()
                }
                //默认
                else {
                    val current = toast.mToast.view
                    toast.mToastView = current
                    // The utils layout is inflated when the toast has no view, or when its view
                    // lacks a message TextView, because the text is written through that id.
                    if (current == null || current.findViewById<View?>(android.R.id.message) == null) {
                        val inflated: View =
                            (Utils.getApp()
                                .getSystemService("layout_inflater") as LayoutInflater).inflate(
                                com.blankj.utilcode.R.layout.utils_toast_view, null
                            )
                        toast.mToastView = inflated
                        toast.mToast.setView(inflated)
                    }
                    val tv: TextView = toast.mToastView.findViewById<View>(android.R.id.message) as TextView
                    tv.text = text
                    toast.applyStyle()
                }
                toast.show()
            }

            22 -> {
                (target as WindowManagerToast).cancel()
            }
            23 -> {
                (target as WindowManagerToast).cancel()
            }
            24 -> {
                (target as Toolbar).v()
            }
            25 -> {
                val host = target as ToolbarActionBar
                val cb = host.mWindowCallback
                // Item-changed dispatch is paused while the menu is cleared and rebuilt, and the
                // finally block resumes it even if a callback throws.
                val panelMenu = host.getMenu()
                val dispatchingMenu = panelMenu as? MenuBuilder
                dispatchingMenu?.stopDispatchingItemsChanged()
                try {
                    panelMenu.clear()
                    // If the window callback declines to create or prepare panel 0, the menu is
                    // cleared again so no partial items remain.
                    if (!cb.onCreatePanelMenu(0, panelMenu) || !cb.onPreparePanel(0, null, panelMenu)) {
                        panelMenu.clear()
                    }
                } finally {
                    dispatchingMenu?.startDispatchingItemsChanged()
                }
            }

            26-> {
                executePendingBindings2()
            }
            27  -> {
                (target as ViewDragHelper).setDragState(0)
            }

            28  -> {
                val pager = target as ViewPager
                pager.setScrollState(ViewPager.SCROLL_STATE_IDLE)
                pager.q()
            }

            else -> {
                // Any type not listed above expects a DelayedViewAction and posts its action on
                // the view after 128 ms.
                val pending = target as DelayedViewAction
                (pending.view as View).postDelayed(pending.action as io.flutter.plugin.platform.a, 128L)
            }
        }
    }

    /**
     * Backs type 14. The database close lock is held for the whole check and read, so the database
     * cannot close mid-refresh, and every early return still unlocks through finally.
     */
    private fun refreshInvalidationTracker() {
        val invalidationTracker = target as InvalidationTracker
        val closeLock = invalidationTracker.database.`getCloseLock$room_runtime_release`()
        closeLock.lock()
        var set: Set<*> = EmptySet.INSTANCE
        try {
            if (!invalidationTracker.`ensureInitialization$room_runtime_release`()) {
                return
            }
            // compareAndSet consumes the pending flag, so when several refreshes are queued for
            // one request, only one of them reads the log.
            if (!invalidationTracker.pendingRefresh.compareAndSet(true, false)) {
                return
            }
            // No refresh happens while the database is inside a transaction, even though the flag
            // has already been cleared.
            if (invalidationTracker.database.inTransaction()) {
                return
            }

            val supportDb = invalidationTracker.database.getOpenHelper().getWritableDatabase()
            // Reading and cleaning the log share one non-exclusive transaction, which is committed
            // only if readInvalidatedTableIds returns normally.
            supportDb.beginTransactionNonExclusive()
            try {
                set = readInvalidatedTableIds()
                supportDb.setTransactionSuccessful()
            } finally {
                supportDb.endTransaction()
            }
        } catch (e: IllegalStateException) {
            Log.e(
                "ROOM",
                "Cannot run invalidation tracker. Is the db closed?",
                e
            )
            set = EmptySet.INSTANCE
        } catch (e: SQLiteException) {
            Log.e(
                "ROOM",
                "Cannot run invalidation tracker. Is the db closed?",
                e
            )
            set = EmptySet.INSTANCE
        } finally {
            closeLock.unlock()
        }
        // Observers are notified only when some table ids were found, outside the close lock but
        // under observerMap's lock.
        if (!set.isEmpty()) {
            synchronized(invalidationTracker.observerMap) {
                for (entry in invalidationTracker.observerMap) {
                    (entry.value as ObserverWrapper).`notifyByTableInvalidStatus$room_runtime_release`(set)
                }
            }
        }
    }

    /**
     * Backs type 19. Runs tasks until awaitTaskToRun returns null, and logs start and duration
     * only when FINE logging is enabled.
     */
    private fun drainTaskQueue() {
        while (true) {
            // Atomically poll the task queue for the next task to run
            val runner = target as TaskRunner
            val task: Task?
            synchronized(runner) {
                task = runner.awaitTaskToRun()
            }
            if (task == null) {
                return
            }
            val queue = task.queue
            val logFine = TaskRunner.logger.isLoggable(Level.FINE)
            var startNanos = -1L
            if (logFine) {
                startNanos = System.nanoTime()
                TaskLoggerKt.log(task, queue, "starting")
            }
            try {
                TaskRunner.runTask(runner, task)
            } catch (e: Throwable) {
                try {
                    // If the task fails, schedule this runnable again before rethrowing
                    (runner.backend.executor as ThreadPoolExecutor).execute(this)
                    throw e
                } finally {
                    if (logFine) {
                        TaskLoggerKt.log(task, queue, "failed a run in " + TaskLoggerKt.formatDuration(System.nanoTime() - startNanos))
                    }
                }
            }

            if (logFine) {
                TaskLoggerKt.log(task, queue, "finished run in " + TaskLoggerKt.formatDuration(System.nanoTime() - startNanos))
            }
        }
    }

    private fun executePendingBindings2() {
        // mPendingRebind is cleared under this runnable's lock before the rebind, so a later
        // change can request a new one.
        synchronized(this) {
            (target as ViewDataBinding).mPendingRebind = false
        }
        ViewDataBinding.`access$300`()
        val binding = target as ViewDataBinding
        // A detached root defers the rebind. The listener is removed before it is added, so it is
        // registered only once, and bindings run when the root is reattached.
        if (!binding.mRoot.isAttachedToWindow) {
            binding.mRoot.removeOnAttachStateChangeListener(ViewDataBinding.ROOT_REATTACHED_LISTENER)
            binding.mRoot.addOnAttachStateChangeListener(ViewDataBinding.ROOT_REATTACHED_LISTENER)
            return
        }
        binding.executePendingBindings()
    }

    /**
     * Type 13 constructor. target is filled only when an Activity is given; otherwise it stays
     * null and the bar methods do nothing.
     */
    constructor(activity: Activity?) : this(13, null) {
        if (activity is Activity && target == null) {
            target = com.gyf.immersionbar.a(activity)
        }
    }

    /**
     * Type 21 constructor. The text becomes target and is read as the toast message in run().
     */
    constructor(text: CharSequence?) : this(21, text) {
        // Touches the shared toast style so it is initialized before the toast is built
        ToastUtils.DEFAULT_MAKER
    }

    /**
     * Reads javaClass on h only when l is true; a null target makes this a no-op.
     */
    fun release() {
        val bar = target as com.gyf.immersionbar.a?
        if (bar != null && bar.l) {
            bar.h.javaClass
        }
    }

    /**
     * Collects the table ids from column 0 of every log row marked invalidated = 1, then resets
     * those rows with cleanupStatement when the set is non-empty. For example, rows with ids 2 and
     * 5 return {2, 5}. A missing cleanupStatement at that point throws IllegalStateException,
     * which refreshInvalidationTracker catches.
     */
    fun readInvalidatedTableIds(): SetBuilder {
        val tracker = target as InvalidationTracker
        val ids = SetBuilder()
        tracker.database.query(
            SimpleSQLiteQuery("SELECT * FROM room_table_modification_log WHERE invalidated = 1;"),
            null
        ).use { cursor ->
            while (cursor.moveToNext()) {
                val tableId = cursor.getInt(0)
                ids.add(tableId)
            }
        }
        val removedIds = SetsKt.build(ids)
        if(!removedIds.backing.isEmpty() == true){
            val statement = if (tracker.cleanupStatement == null) {
                throw IllegalStateException("Required value was null.")
            } else {
                val statement = tracker.cleanupStatement
                if (statement == null) throw IllegalArgumentException("Required value was null.") else statement
            }
            statement.executeUpdateDelete()
        }
        return removedIds
    }

    /**
     * Calls i(), then calls d() only on EMUI 3.x when l is true, f is false and
     * navigationBarEnabled is set; every other path calls c(). release() runs at the end.
     */
    fun onResumeBar() {
        val bar = target as com.gyf.immersionbar.a?
        if (bar != null) {
            bar.i()
            if (!OSUtils.isEMUI3_x()) {
                bar.c()
            } else {
                if (bar.l && !bar.f && bar.h.navigationBarEnabled) {
                    bar.d()
                } else {
                    bar.c()
                }
            }
            release()
        }
    }

    /**
     * Removes the bar from the EMUI3 observer callbacks when a is set. When g is true and the
     * parent's barHide is not FLAG_SHOW_BAR, the parent e calls g(). Finally l and target are
     * cleared, so the bar methods and release() return early from then on.
     */
    fun destroyBar() {
        val bar = target as com.gyf.immersionbar.a?
        if (bar == null)
            return
        if (bar.a != null) {
            NavigationBarObserverInstance.INSTANCE.mCallbacks?.remove(bar)
            bar.h.javaClass
        }
        if (bar.g) {
            val parent = bar.e
            if (parent != null) {
                if (parent.h.barHide != BarHide.FLAG_SHOW_BAR) {
                    parent.g()
                }
            }
        }
        bar.l = false
        target = null
    }

    /**
     * After i(), acts only when f is false, l is true and h exists: on EMUI 3.x with
     * navigationBarWithEmuiEnabled it calls d(); otherwise it calls g() when barHide is not
     * FLAG_SHOW_BAR.
     */
    fun restoreBar() {
        val bar = target as com.gyf.immersionbar.a?
        if (bar == null) {
            return
        }
        bar.i()
        if (!bar.f && bar.l && bar.h != null) {
            if(OSUtils.isEMUI3_x() && bar.h.navigationBarWithEmuiEnabled) {
                bar.d()
            } else {
                if (bar.h.barHide != BarHide.FLAG_SHOW_BAR) {
                    bar.g()
                }
            }
        }
    }
}
