package com.obvevex.app.helpers

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import java.io.ByteArrayOutputStream

/** The bitmap as PNG bytes in Base64 text. */
fun Bitmap.toBase64(): String {
    val bytes = ByteArrayOutputStream()
    compress(Bitmap.CompressFormat.PNG, 100, bytes)
    return Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT)
}

/** The bitmap decoded from Base64 text written by toBase64; null for null text. */
fun String?.base64ToBitMap(): Bitmap? {
    if (this == null) return null
    val bytes = Base64.decode(this, Base64.DEFAULT)
    return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
}
