// Stand-in for Firebase Storage (com.google.firebase.storage), not the real library: only what the
// app calls (SplashActivity). The "bucket" is a local folder named by the system property
// `emmanuel.storage.dir`; an object's bytes are read from <folder>/<path>. A missing setting, folder
// or object, or an object larger than maxBytes, fails the task.
package com.google.firebase.storage

import android.os.Handler
import android.os.Looper
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.util.concurrent.ExecutionException
import java.util.concurrent.FutureTask

// Every bucket url is served by the one local folder.
class FirebaseStorage internal constructor() {
    val reference: StorageReference
        get() = StorageReference("")
}

class StorageReference internal constructor(private val path: String) {

    fun child(name: String): StorageReference = StorageReference(if (path.isEmpty()) name else "$path/$name")

    // Reads on a background thread; the result is delivered through a main-looper message.
    fun getBytes(maxBytes: Long): Task<ByteArray> {
        val source = TaskCompletionSource<ByteArray>()
        val read = FutureTask {
            val dir = System.getProperty(DIR_PROPERTY) ?: throw IOException("$DIR_PROPERTY is not set")
            val file = File(dir, path)
            if (!file.isFile) throw FileNotFoundException("Object does not exist at location: $path")
            if (file.length() > maxBytes) throw IOException("$path is ${file.length()} bytes, more than maxBytes $maxBytes")
            file.readBytes()
        }
        Thread(read).apply { isDaemon = true }.start()
        Handler(Looper.getMainLooper()).post {
            try {
                source.setResult(read.get())
            } catch (e: ExecutionException) {
                source.setException(e.cause as? Exception ?: e)
            }
        }
        return source.task
    }

    private companion object {
        const val DIR_PROPERTY = "emmanuel.storage.dir"
    }
}
