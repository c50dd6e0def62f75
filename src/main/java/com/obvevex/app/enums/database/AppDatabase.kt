/*
 * Room database with one table of LocalImageData rows, whose bitmaps are stored through the Base64
 * converter.
 */
package com.obvevex.app.enums.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.obvevex.app.enums.database.dao.ImageDataDao
import com.obvevex.app.enums.database.typeconverters.BitmapTypeConverter
import com.obvevex.app.models.LocalImageData

/**
 * Raising the version without a migration triggers the destructive fallback, which wipes stored
 * rows.
 */
@Database(
    entities = [LocalImageData::class],
    version = 1,
    exportSchema = true,
)
@TypeConverters(
    BitmapTypeConverter::class
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun imageDataDao(): ImageDataDao
}
