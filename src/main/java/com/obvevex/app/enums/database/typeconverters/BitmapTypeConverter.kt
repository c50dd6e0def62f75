/*
 * Lets Room store Bitmap fields as Base64 strings and convert them back; a null bitmap is stored
 * as null.
 */
package com.obvevex.app.enums.database.typeconverters

import android.graphics.Bitmap
import androidx.room.TypeConverter
import com.obvevex.app.helpers.base64ToBitMap
import com.obvevex.app.helpers.toBase64

class BitmapTypeConverter {
    @TypeConverter
    fun fromBitmap(bitmap: Bitmap?): String? {
        return bitmap?.toBase64()
    }

    @TypeConverter
    fun toBitmap(value: String?): Bitmap? {
        return value.base64ToBitMap()
    }
}
