package com.zendetor.core

import java.io.RandomAccessFile
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Writing after close is rejected before the file is opened.
 */
class FileWriteCoroutine(fileSystem: StorageFileSystem, file: StoragePath) : StorageScope(fileSystem, file) {
    suspend fun writeToFile(value: Any?) {
        if ((closed.flag as AtomicBoolean).get()) {
            throw IllegalStateException("This scope has already been closed.")
        }
        val runtimeFile = file.toFile()
        val handle = RandomAccessHandle(true, RandomAccessFile(runtimeFile, "rw"))
        handle.use {
            OutputSinks.buffer(RandomAccessHandle.sinkOf(handle)).use { sink ->
                StorageSerializer.DEFAULT.writeTo(value, sink)
                // Flushes the handle before `use` closes the sink and then the handle.
                handle.flush()
            }
        }
    }
}
