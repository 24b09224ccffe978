/*
 * A single Runnable that carries one of many small deferred actions, chosen by an integer kind and
 * applied to an untyped target and argument. Callers build it with the three-argument constructor,
 * or with one of two typed constructors that fix kind to 14 or 20, and then hand it to an
 * executor, handler or thread. run() casts target and argument to the types its branch expects and
 * performs that one action: posting events, completing task sources, replying on Flutter channels,
 * running wrapped runnables under thread settings, building a barcode result intent or compressing
 * an image. A wrong type for a kind fails with ClassCastException only when run, not when built.
 */
package com.zendetor.core

import android.app.Activity
import android.app.job.JobParameters
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.YuvImage
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.os.StrictMode
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.profileinstaller.ProfileInstallerInitializer
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.journeyapps.barcodescanner.CaptureActivity
import com.zendetor.auth.data.MasterPwdServiceCallback
import com.zendetor.auth.ui.account.AccountActivity
import com.zendetor.base.data.ErrorInfo
import com.zendetor.gui.ui.browser.DAppBrowserFragment
import com.zendetor.gui.ui.qr.ScanQrActivity
import io.flutter.plugins.firebase.core.FlutterFirebasePluginRegistry
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.Serializable
import java.util.ArrayList
import java.util.Arrays
import java.util.Random
import java.util.concurrent.Callable
import java.util.concurrent.CompletableFuture
import org.json.JSONObject
import org.web3j.protocol.core.filters.Filter
import org.web3j.protocol.core.methods.response.EthFilter
import org.web3j.utils.Async
import androidx.activity.OnBackPressedDispatcher
import androidx.core.os.HandlerCompat
import androidx.exifinterface.media.ExifInterface
import androidx.fragment.app.FragmentTransitionImpl
import org.greenrobot.eventbus.EventBus
import androidx.room.TransactionExecutor
import com.google.common.base.Supplier
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.CaptureManager
import com.journeyapps.barcodescanner.BarcodeResult
import com.google.zxing.ResultMetadataType
import androidx.activity.ComponentActivity
import androidx.fragment.app.DefaultSpecialEffectsController.TransitionInfo
import androidx.core.content.res.ResourcesCompat.FontCallback
import com.google.firebase.components.OptionalProvider
import com.google.firebase.inject.Provider
import com.google.firebase.components.LazySet
import com.google.firebase.concurrent.CustomThreadFactory
import com.google.firebase.events.EventHandler
import com.google.firebase.events.Event
import com.google.firebase.FirebaseApp
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.zzw
import io.flutter.plugin.common.StandardMessageCodec
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugins.webviewflutter.InstanceManager
import com.google.firebase.inject.Deferred.DeferredHandler

class DispatchRunnable2 : Runnable {

    /**
     * Picks the branch in run(). All three fields are read-only, so one instance performs the same
     * action every time it runs.
     */
    val kind: Int
    val target: Any?
    val argument: Any?

    constructor(kind: Int, target: Any?, argument: Any?) {
        this.kind = kind
        this.target = target
        this.argument = argument
    }

    /**
     * rectHelper is not stored. This form only fixes kind 14, where target is the view and
     * argument the rect passed to getBoundsOnScreen.
     */
    constructor(rectHelper: FragmentTransitionImpl, target: View, argument: Rect) {
        this.kind = 14
        this.target = target
        this.argument = argument
    }

    /**
     * Fixes kind 20: argument is the FirebaseApp name, and target is the source that receives the
     * outcome of deleting that app.
     */
    constructor(arg: String, target: TaskCompletionSource<*>) {
        this.kind = 20
        this.argument = arg
        this.target = target
    }

    override fun run() {
        when (kind) {
            // Kind 0: sends data back to the page in the account screen's web view through
            // window.postResponse. JSONObject.quote makes the data a quoted, escaped string
            // literal, so a"b becomes "a\"b" and its quotes stay inside the literal. A null
            // binding or web view skips the call.
            0 -> {
                val activity = target as AccountActivity
                val data = argument as String
                (activity.getBinding() as AccountBinding?)?.webView?.evaluateJavascript("window.postResponse(${JSONObject.quote(data)})", null)
            }

            1 -> {
                val receiver = target as EventBus
                val event: DispatchEvent = argument as DispatchEvent
                receiver.post(event)
            }

            // Kind 2: the finally block makes the executor schedule its next task even when this
            // one throws, including the NullPointerException from a null runnable.
            2 -> {
                val runnable = argument as Runnable?
                val tracker = target as TransactionExecutor
                try {
                    runnable!!.run()
                } finally {
                    tracker.scheduleNext()
                }
            }

            3 -> {
                val completableFuture = target as CompletableFuture<Any?>
                val callable = argument as Callable<Any?>?
                Async.a(completableFuture, callable)
            }

            // Kind 4: passes the exception to the callback as ErrorInfo with code -1. A missing
            // message becomes the text "null" through toString().
            4 -> {
                val errorInfo = ErrorInfo((argument as Exception).message.toString(), -1)
                (target as MasterPwdServiceCallback).failure(errorInfo)
            }

            // Kind 5: the queue is created lazily, so the first item through this path allocates
            // it and later items reuse it.
            5 -> {
                val host = target as ComponentHost
                val registry = host.registry
                if (registry.queue == null) {
                    registry.queue = PendingQueue()
                }
                registry.queue.enqueue(argument as QueuedItem)
            }

            // Kind 6: runs the task under a thread name taken from the supplier. nameChanged
            // records whether the rename took effect. After a SecurityException the task runs
            // under the old name, and no restore is attempted.
            6 -> {
                val runnable = argument as Runnable?
                val current = Thread.currentThread()
                val oldName = current.name
                val handler = target as Supplier<*>
                val newName = handler.get() as String
                var nameChanged = false
                try {
                    current.name = newName
                    nameChanged = true
                } catch (se: SecurityException) {
                    // Ignore
                }
                // The restore sits in finally, so the old name comes back even when the task
                // throws.
                try {
                    runnable!!.run()
                } finally {
                    if (nameChanged) {
                        try {
                            current.name = oldName
                        } catch (se: SecurityException) {
                            // Ignore
                        }

                    }
                }
            }

            // Kind 7: finishes a barcode capture. It builds the SCAN result intent, optionally
            // with a saved frame image, sets it as the activity's OK result and closes the
            // capture.
            7 -> {

                val callback = target as BarcodeCallback;
                val controller = callback.owner as CaptureManager;

                val firstStage = controller.returnBarcodeImagePath

                val scanResult = argument as BarcodeResult;
                val activity: CaptureActivity = controller.activity

                var imagePath: String? = null
                // Only when the capture manager asks for the image path: the raw preview frame
                // becomes a JPEG, is decoded at reduced size, is rotated, and is written to a
                // temporary file in the cache directory.
                if (firstStage) {

                    val sourceData = scanResult.sourceData;

                    val rawImage = sourceData.data;
                    val bArray = rawImage.width;
                    val height = rawImage.height;

                    // The crop rect spans the whole frame, so the intermediate JPEG keeps every
                    // pixel before downsampling.
                    val sourceRect = Rect(0, 0, bArray, height)

                    val wide = rawImage.width;
                    val height3 = rawImage.height;
                    val dataBytes = rawImage.data;
                    val imageFormat = sourceData.imageFormat;
                    val yuvImage = YuvImage(
                        dataBytes,
                        imageFormat,
                        wide,
                        height3,
                        null
                    )

                    val outputStream = ByteArrayOutputStream()
                    yuvImage.compressToJpeg(sourceRect, 90, outputStream)
                    var bytes = outputStream.toByteArray()

                    val options = BitmapFactory.Options()
                    // A sample size of 2 halves each side. A 1920x1080 frame decodes to 960x540, a
                    // quarter of the pixels.
                    options.inSampleSize = 2
                    var bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size, options)

                    val rotation = sourceData.rotation
                    // The bitmap is turned by the frame's rotation in degrees. At 90 the 960x540
                    // bitmap becomes 540x960, and at 0 the decoded bitmap is kept as is.
                    if (rotation != 0) {
                        val matrix = Matrix()
                        matrix.postRotate(rotation.toFloat())
                        bitmap = Bitmap.createBitmap(
                            bitmap,
                            0,
                            0,
                            bitmap.width,
                            bitmap.height,
                            matrix,
                            false
                        )
                    }

                    // A failure to create or write the file is only logged. imagePath then stays
                    // null, and the intent carries no SCAN_RESULT_IMAGE_PATH extra.
                    try {
                        val file = File.createTempFile("barcodeimage", ".jpg", activity.cacheDir);
                        val fos = FileOutputStream(file);
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                        fos.close();
                        imagePath = file.absolutePath;
                    } catch (e: IOException) {
                        Log.w("wn", "Unable to create temporary file and store bitmap! $e")
                    }

                }

                val intent = Intent("com.google.zxing.client.android.SCAN")

                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET)

                val result = scanResult.result;
                intent.putExtra("SCAN_RESULT", result.text)
                intent.putExtra("SCAN_RESULT_FORMAT", result.barcodeFormat.toString())
                val rawBytes = result.rawBytes
                // Raw bytes are attached only when they are present and non-empty.
                if (rawBytes != null && rawBytes.isNotEmpty()) {
                    intent.putExtra("SCAN_RESULT_BYTES", rawBytes)
                }
                val metadata = result.resultMetadata
                // Each metadata entry is copied only if present. Orientation is narrowed to an
                // Int, and the error correction level is kept as a String.
                if (metadata != null) {
                    if (metadata.containsKey(ResultMetadataType.UPC_EAN_EXTENSION)) {
                        intent.putExtra(
                            "SCAN_RESULT_UPC_EAN_EXTENSION",
                            metadata[ResultMetadataType.UPC_EAN_EXTENSION].toString()
                        )
                    }
                    val orientation = metadata[ResultMetadataType.ORIENTATION] as Number?
                    if (orientation != null) {
                        intent.putExtra("SCAN_RESULT_ORIENTATION", orientation.toInt())
                    }
                    val ecLevel = metadata[ResultMetadataType.ERROR_CORRECTION_LEVEL] as String?
                    if (ecLevel != null) {
                        intent.putExtra("SCAN_RESULT_ERROR_CORRECTION_LEVEL", ecLevel)
                    }
                    val byteSegments = metadata[ResultMetadataType.BYTE_SEGMENTS] as Iterable<ByteArray>?
                    if (byteSegments != null) {
                        // Segments are numbered from 0 in iteration order, so two segments give
                        // SCAN_RESULT_BYTE_SEGMENTS_0 and SCAN_RESULT_BYTE_SEGMENTS_1.
                        var i = 0
                        for (byteSegment in byteSegments) {
                            intent.putExtra("SCAN_RESULT_BYTE_SEGMENTS_" + i, byteSegment)
                            i++
                        }
                    }
                }
                if (imagePath != null) {
                    intent.putExtra("SCAN_RESULT_IMAGE_PATH", imagePath)
                }
                // The result is set before closeAndFinish, so it is in place when the activity
                // finishes.
                activity.setResult(Activity.RESULT_OK, intent)
                controller.closeAndFinish()

            }

            8 -> {
                val activity = target as androidx.fragment.app.t
                val dispatcher = argument as OnBackPressedDispatcher
                ComponentActivity.`access$addObserverForBackInvoker`(activity, dispatcher)
            }

            // Kind 9: supplies the provider once. A second call finds a delegate other than
            // EMPTY_PROVIDER and throws IllegalStateException.
            9 -> {

                val deferred = target as OptionalProvider;
                val valueProvider = argument as Provider;

                if (deferred.delegate !== OptionalProvider.EMPTY_PROVIDER) {
                    throw IllegalStateException("provide() can be called only once.")
                }
                val previous: DeferredHandler?;
                // The pending handler is taken and cleared, and the delegate is set, in one locked
                // step. The handler is then called after the lock is released.
                synchronized(deferred) {
                    previous = deferred.handler
                    deferred.handler = null
                    deferred.delegate = valueProvider
                }
                // A pending handler, if any, receives the provider.
                previous?.handle(valueProvider);
            }

            10 -> {
                deliverResult();
            }

            // Kind 11: handles an image-compress method call with nine positional arguments:
            // bytes, target width and height, quality, extra rotation, keepEXIF flag, format
            // index, rotateEXIF flag and sample size. The reply is null for an unknown format or a
            // failed compression, and the compressed bytes otherwise.
            11 -> {
                val context = argument as Context
                val call = target as CompressTask
                val arguments = call.methodCall.arguments as List<Any>
                val data = arguments[0] as ByteArray
                val desiredWidth = arguments[1] as Int
                val desiredHeight = arguments[2] as Int
                val quality = arguments[3] as Int
                val rotate = arguments[4] as Int
                val keepEXIF = arguments[5] as Boolean
                val format = arguments[6] as Int
                val rotateEXIF = arguments[7] as Boolean
                val inSampleSize = arguments[8] as Int
                
                // Orientation stays 0 unless keepEXIF is set and the EXIF data can be read. Read
                // errors are swallowed and leave 0.
                var orientation = 0
                if (keepEXIF) {
                    try {
                        val exif = ExifInterface(ByteArrayInputStream(data))
                        orientation = exif.rotationDegrees
                    } catch (e: Exception) {
                    }
                }

                // Calculate width and height with rotate        
                var width: Int
                var height: Int
                // A 90 or 270 EXIF rotation swaps the requested sides, so an 800x600 request is
                // passed on as 600x800. This matches the quarter turn added to the rotation below.
                if (orientation == 90 || orientation == 270) {
                    width = desiredHeight
                    height = desiredWidth
                } else {
                    width = desiredWidth
                    height = desiredHeight
                }

                // Check the format
                val compressFormat = CompressFormats.compressors[format]
                if (compressFormat == null) {
                    PluginLog.log("No support format.")
                    call.reply(null)
                } else {
                    // The EXIF angle adds to the caller's rotation. A rotate of 90 with EXIF 270
                    // gives 360.
                    val rotate2 = rotate + orientation
                    val outputStream = ByteArrayOutputStream()
                    try {
                        // Compress the image
                        compressFormat.compress(context, data, outputStream, width, height, quality,
                        rotate2, rotateEXIF, inSampleSize)
                        call.reply(outputStream.toByteArray())
                    } catch (e: Exception) {
                        if (LogSettings.enabled) {
                            e.printStackTrace()
                        }
                        call.reply(null)
                    } finally {
                        // Closing a ByteArrayOutputStream has no effect, so the compressed bytes
                        // read earlier stay valid.
                        outputStream.close()
                    }
                }
            }

            // Kind 12: gives the current thread the factory's priority and, when one is set, its
            // StrictMode policy before running the action. Both settings stay on this thread after
            // the action ends.
            12 -> {

                val callerThread: CustomThreadFactory = target as CustomThreadFactory
                Process.setThreadPriority(callerThread.priority)
                val threadPolicy: StrictMode.ThreadPolicy? = callerThread.policy
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy)
                }
                val action = argument as Runnable?
                action!!.run()

            }

            13 -> {
                val fragment = target as DAppBrowserFragment
                val arg = argument as String

                DAppBrowserFragment.onStringReceived(fragment, arg);

            }

            // Kind 14 is built by the typed constructor that takes the view and the rect.
            14 -> {

                val childRect = argument as Rect;
                val parent = target as View;

                FragmentTransitionImpl.getBoundsOnScreen(parent, childRect)

            }

            15 -> {
                val manager = target as androidx.fragment.app.g;
                val container = argument as ViewGroup;

                // Entries whose fragment has no view are skipped.
                for (entry in manager.c) {
                    val lifecycleOperation = entry as TransitionInfo;
                    val operation = lifecycleOperation.operation;
                    val fragment = operation.c;
                    val view = fragment.view;
                    if (view != null) {
                        val state = operation.a;
                        state.applyState(view, container);
                    }
                }

            }

            // Kind 16: an Exception thrown by call() does not escape run(). It is handed to the
            // task instead.
            16 -> {

                val callable = target as Callable<*>
                val task = (argument as TaskCompletionSource<*>).task as zzw
                try {
                    task.zzb(callable.call());
                } catch (e: Exception) {
                    task.zza(e);
                }

            }

            // Kind 17: target is a map entry whose key is the handler, and the event goes to that
            // handler.
            17 -> {

                val callback = (target as Map.Entry<*, *>).key as EventHandler;
                val result = argument as Event;

                (callback).handle(result)

            }

            18 -> {

                val intent = argument as Intent;
                (target as IntentHandler).javaClass;
                IntentHandler.handleIntent(intent);

            }

            19 -> {

                val filterHandler = target as Filter<*>
                val filterLog = argument as EthFilter
                Filter.a(
                    filterHandler,
                    filterLog
                )

            }

            // Kind 20: FirebaseApp.getInstance throws when no app has that name, and that throw is
            // reported through setException. An IllegalStateException from delete is ignored, so
            // the task still completes with null.
            20 -> {

                val string = argument as String;
                val callback = target as TaskCompletionSource<Any?>
                try {
                    val app = FirebaseApp.getInstance(string);
                    try {
                        app.delete();
                    } catch (e: IllegalStateException) {
                    }
                    callback.setResult(null);
                } catch (exception: Exception) {
                    callback.setException(exception);
                }

            }

            21 -> {

                val app = target as FirebaseApp;
                val callback = argument as TaskCompletionSource<Any?>;

                FlutterFirebasePluginRegistry.b(app, callback)

            }

            // Kind 22: completes the task with the computed value, or with the Exception compute
            // throws.
            22 -> {
                val handler = argument as TaskCompletionSource<Any?>;
                val simple = target as ResultSource;

                try {
                    handler.setResult(simple.compute())
                } catch (e: Exception) {
                    handler.setException(e);
                }
            }

            // Kind 23: forwards a JavaScript message to Flutter over the postMessage pigeon
            // channel as the two-item list [identifier, message], for example [5, "hi"]. The
            // channel object must already have an identifier in the instance manager; otherwise an
            // IllegalStateException is thrown and nothing is sent.
            23 -> {

                val callback = TaggedCallback(11);

                val castedTarget = target as JsChannel;
                val webViewInfo = castedTarget.host;

                val instanceManager = webViewInfo
                val id = (instanceManager.instances as InstanceManager).getIdentifierForStrongReference(castedTarget);
                    
                if (id == null) {
                    throw IllegalStateException("Could not find identifier for JavaScriptChannel.");
                }

                val codec = StandardMessageCodec()

                val messenger = webViewInfo.messenger as BinaryMessenger;
                val channel = BasicMessageChannel(
                    messenger,
                    "dev.flutter.pigeon.webview_flutter_android.JavaScriptChannelFlutterApi.postMessage",
                    codec,
                    null
                )

                val values = Arrays.asList<Serializable>(id, argument as String);
                val simpleList = ArrayList(values);
                channel.send(simpleList, TaggedReply(28, callback))
                

            }

            // Kind 24: reports the job as finished with needsReschedule false, so the scheduler
            // does not retry it.
            24 -> {
                (target as JobInfoSchedulerService).jobFinished(argument as JobParameters, false)
            }

            // Kind 25: posts a DelayedContextTask to the main looper. On API 28 and above the
            // handler is asynchronous, so its messages are not held by synchronization barriers.
            25 -> {

                val castedTarget = target as ProfileInstallerInitializer;

                val handler: Handler
                if (Build.VERSION.SDK_INT >= 28) {
                    handler = HandlerCompat.createAsync(Looper.getMainLooper())
                } else {
                    val mainLooper = Looper.getMainLooper()
                    handler = Handler(mainLooper)
                }
                // Math.max(1000, 1) is 1000, so nextInt is 0 to 999 and the delay lands between
                // 5000 and 5999 ms.
                val nextInt = Random().nextInt(Math.max(1000, 1))
                handler.postDelayed(
                    DelayedContextTask(argument as Context, 1),
                    (nextInt + 5000).toLong()
                )

            }

            26 -> {
                val res = target as FontCallback;
                val arg = argument as Typeface;

                res.onFontRetrieved(arg)
            }

            // Kind 27: a null result is ignored. Otherwise the argument is sent as the success
            // value.
            27 -> {
                val result = target as MethodChannel.Result?;

                if (result != null) {
                    result.success(argument as Serializable?)
                }
            }

            else -> {
                // Every kind not handled above, including negatives and values past 27, hands the
                // scan result to the activity.
                ScanQrActivity.onScanResult(target as ScanQrActivity, argument as com.google.zxing.Result)
            }
        }
    }

    /**
     * Holds back the provider while the set is unresolved, with actualSet null, and adds the
     * provider's value directly once it is resolved. The lock keeps the null check and the add in
     * one step for any other code locking on the same set.
     */
    private fun deliverResult() {

        val set = target as LazySet
        val provider = argument as Provider

        synchronized(set) {
            if (set.actualSet == null) {
                set.providers.add(provider)
            } else {
                set.actualSet.add(provider.get())
            }

        }

    }

}
