/*
 * Writes a preference value into the scope's file by opening it read-write and serializing through
 * a buffered Okio sink. The file handle is flushed before the sink and handle are closed. The call
 * throws IllegalStateException once the scope has been closed.
 */
package com.zendetor.core

import java.io.RandomAccessFile
import java.util.concurrent.atomic.AtomicBoolean
import androidx.datastore.core.okio.OkioReadScope
import androidx.datastore.preferences.core.PreferencesSerializer
import okio.FileSystem
import okio.JvmFileHandle
import okio.Okio
import okio.Path

class FileWriteCoroutine(fileSystem: FileSystem, file: Path) : OkioReadScope(fileSystem, file) {
    suspend fun writeToFile(value: Any?) {
        if ((closed.delegate as AtomicBoolean).get()) {
            throw IllegalStateException("This scope has already been closed.")
        }
        val runtimeFile = file.toFile()
        val handle = JvmFileHandle(true, RandomAccessFile(runtimeFile, "rw"))
        handle.use {
            Okio.buffer(JvmFileHandle.sink(handle)).use { sink ->
                PreferencesSerializer.INSTANCE.writeTo(value, sink)
                handle.flush()
            }
        }
    }
}
