/*
 * Shared helpers for extracting a bundled zip, caching assets, checking connectivity and filling
 * placeholder tokens. getFileFromAssets copies an asset into the cache directory, and unzip
 * extracts that copy into a target folder; unzipFromAssets chains the two. The mapper tables map
 * the same four {{lm...}} tokens to verse text, and getCompleteTextWithReplace fills the
 * {{petition}} token.
 */
package com.obvevex.app.helpers

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream

object UtilFunction {

     /**
      * All three maps use the same four keys: the two eng keys hold a pair of English lines, and
      * the two cha keys hold a matching pair of transliterated lines.
      */
     val defaultMapper = hashMapOf("{{lm.eng}}" to "It is good to give thanks to the Lord", "{{lm.eng2}}" to "and sing praise to your Name, O Most High.", "{{lm.cha}}" to "Taw l-mawdayu l-Marya", "{{lm.cha2}}" to "wal-mizmar la-Shmakh Mrayma.")
    val ramshaMapper = hashMapOf("{{lm.eng}}" to "I rejoiced when I heard them say:", "{{lm.eng2}}" to "let us go to the house of the Lord!", "{{lm.cha}}" to "Hdyth kadh amryn waw ly:", "{{lm.cha2}}" to "l-bayteh d-Marya azynan!")
    val sapraMapper = hashMapOf("{{lm.eng}}" to "In the morning, O Lord, you hear my voice", "{{lm.eng2}}" to "and in the morning I prepare and present myself to you.", "{{lm.cha}}" to
            "Marya, b-sapra tishma' qal,", "{{lm.cha2}}" to
            "wab-sapra ittayaw w-ith-hze lakh")

    }

/**
 * Extracts every entry into targetDirectory in archive order. An existing file with the same name
 * is overwritten, because FileOutputStream truncates it.
 */
fun unzip(zipFile: File, targetDirectory: File) {
    val zis = ZipInputStream(
        BufferedInputStream(FileInputStream(zipFile))
    )
    try {
        var ze: ZipEntry?
        var count: Int
        val buffer = ByteArray(8192)
        // The also call stores each next entry in ze; the loop ends when nextEntry returns null.
        while (zis.nextEntry.also { ze = it } != null) {
            val file = File(targetDirectory, ze!!.name)
            // A directory entry is the folder itself, but a file entry needs its parent folder. If
            // mkdirs fails on a folder that does not yet exist, the exception aborts the whole
            // extraction, and the outer finally still closes the stream.
            val dir = if (ze!!.isDirectory) file else file.parentFile
            if (!dir.isDirectory && !dir.mkdirs())
                throw FileNotFoundException("Failed to ensure directory: " +
                        dir.absolutePath)
            if (ze!!.isDirectory)
                continue
            val fout = FileOutputStream(file)
            try {
                // read returns -1 at the end of the current entry, not of the archive, so each
                // file gets only its own bytes.
                while (zis.read(buffer).also { count = it } != -1)
                    fout.write(buffer, 0, count)
            } finally {
                fout.close()
            }
        }
    } finally {
        zis.close()
    }
}

/**
 * The asset is copied only the first time; later calls return the cached copy, even if the bundled
 * asset has changed.
 */
fun getFileFromAssets(context: Context,fileName:String): File {
  return File(context.cacheDir, fileName).also {
        if (!it.exists()) {
            it.outputStream().use { cache ->
                context.assets.open(fileName).use { ins -> ins.copyTo(cache) }
            }
        }
    }
}

/**
 * Only the transport type is checked, so a Wi-Fi network without internet access still counts as
 * online; any other transport, or no active network, gives false.
 */
fun isOnline(context: Context): Boolean {
    val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val network = connectivityManager.activeNetwork ?: return false
    val networkCapabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
    return when {
        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
        else -> false
    }
}

/**
 * Replaces every case-sensitive {{petition}} occurrence; text without the token is returned
 * unchanged.
 */
fun getCompleteTextWithReplace(text:String, petition :String): String {
    return text.replace("{{petition}}", petition, false)
}
