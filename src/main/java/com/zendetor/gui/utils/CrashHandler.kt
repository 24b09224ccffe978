/*
 * Records uncaught exceptions as text reports before the previously installed handler finishes the
 * crash. init keeps the context weakly, remembers the old default handler and installs this one;
 * it must run before any crash reaches uncaughtException, which dereferences the stored context.
 * On a crash, the package version and each readable Build field go into the infos map, then that
 * map, the account from setAccount and the stack traces are logged and written to a file.
 * Instances come from getInstance, which creates one lazily under a class lock.
 */
package com.zendetor.gui.utils

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import android.util.Log
import androidx.annotation.Keep
import java.io.File
import java.io.FileOutputStream
import java.io.PrintWriter
import java.io.StringWriter
import java.io.Writer
import java.lang.ref.WeakReference
import java.text.DateFormat
import java.text.MessageFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap

@Keep
class CrashHandler: Thread.UncaughtExceptionHandler  {

    companion object {
        private const val EXCEPTION_FOLDER_NAME = "exception"

        private var INSTANCE: CrashHandler? = null

        /**
         * Checks once without the lock and again inside it, so two threads making the first call
         * together still create only one instance.
         */
        @JvmStatic
        fun getInstance(): CrashHandler? {
            if (INSTANCE == null) {
                synchronized(CrashHandler::class.java) {
                    if (INSTANCE == null) {
                        INSTANCE = CrashHandler()
                    }
                }
            }
            return INSTANCE
        }

        // Root directory of the shared external storage
        private fun getCacheDirectory(): String = Environment.getExternalStorageDirectory().absolutePath
    }

    private var mDefaultHandler: Thread.UncaughtExceptionHandler? = null
    private var mContext: WeakReference<Context>? = null
    private val infos : MutableMap<String, String> = HashMap()
    private var fileNum = 0
    private val formatter: DateFormat = SimpleDateFormat("yyyyMMdd_HHmmss_SSS")
    private var mAccount = "-"


    /**
     * handleException returns false only for a null throwable, which this non-null parameter never
     * supplies, so the previous handler runs after each report; if there was none, nothing more
     * happens here.
     */
    override fun uncaughtException(thread: Thread, ex: Throwable) {
        if (this.handleException(ex)) {
            this.mDefaultHandler?.uncaughtException(thread, ex)
        }
    }

    private fun handleException(ex: Throwable?): Boolean {
        ex ?: return false

        collectDeviceInfo(mContext!!.get())
        saveCrashInfo2File(mContext!!.get(), ex)
        return true
    }

    private fun saveCrashInfo2File(context: Context?, ex: Throwable): String? {
        // MessageFormat fills {0} with the timestamp and {1} with the counter, formatting the
        // number with locale grouping: the 1234th report in an English locale ends in _1,234.txt.
        val savedFileName = "Ex-" + "{0}" + "_" + "{1}" + ".txt"
        // The counter lives only in this instance, so the first report of each process gets 1.
        fileNum++
        val fileName = MessageFormat.format(savedFileName, formatter.format(Date()), fileNum)
        val sb = StringBuffer()
        for ((key, value) in infos) {
            sb.append("$key=$value\n")
        }
        // Until setAccount is called this line reads email=-.
        sb.append("email=$mAccount\n\n")
        val writer: Writer = StringWriter()
        val printWriter = PrintWriter(writer)
        ex.printStackTrace(printWriter)
        // printStackTrace above already includes the cause chain; this loop then prints each cause
        // again as its own full trace.
        var cause = ex.cause
        while (cause != null) {
            cause.printStackTrace(printWriter)
            cause = cause.cause
        }
        printWriter.close()
        val result = writer.toString()
        sb.append(result)
        Log.e("CrashHandler", "App crash,file name:$fileName${" ,log：\n"}$sb")
        // Any failure in this block, including a null context, makes the method return null, and
        // the report then exists only in the log line above.
        try {
            run {
                checkNotNull(context)
                // Reports go under filesDir/exception/<versionName>; a failed lookup or a null
                // versionName (thrown by !!) falls back to the folder "no version name".
                val dir = File(context.filesDir, EXCEPTION_FOLDER_NAME + "/" + try {
                    context.packageManager.getPackageInfo(context.packageName, 0).versionName!!
                } catch (e: Exception) {
                    "no version name"
                })
                if (!dir.exists()) {
                    dir.mkdirs()
                }
                val fos = FileOutputStream(File(dir.absolutePath, fileName))
                fos.write(sb.toString().toByteArray())
                fos.close()
            }
            return fileName
        } catch (e: Exception) {
        }
        return null
    }

    /**
     * Entries accumulate in infos and are overwritten by key, so a report carries the values from
     * the latest collection; a null context throws from !! below and is not caught by the
     * NameNotFoundException handler.
     */
    fun collectDeviceInfo(ctx: Context?) {
        try {
            val pm = ctx!!.packageManager
            val pi = pm.getPackageInfo(ctx.packageName, PackageManager.GET_ACTIVITIES)
            if (pi != null) {
                val versionName = pi.versionName ?: "null"
                val versionCode = pi.versionCode.toString() + ""
                infos["versionName"] = versionName
                infos["versionCode"] = versionCode

            }
        } catch (e: PackageManager.NameNotFoundException) {
        }

        // Build's fields are static, so each is read with a null receiver; a field that can't be
        // read is skipped alone and the rest are still collected.
        val fields = Build::class.java.declaredFields
        for (field in fields) {
            try {
                field.setAccessible(true)
                infos[field.name] = field[null].toString()
            } catch (e: Exception) {
            }

        }
    }

    fun init(context: Context) {
        mContext = WeakReference(context)
        mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(this)
    }

    fun setAccount(account: String) {
        mAccount = account
    }
}
