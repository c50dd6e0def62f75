package com.obvevex.app.models

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One row of the local_image table. image_name is a public field so Room and the item layout's
 * getImageName() both reach it.
 */
@Entity(tableName = "local_image")
data class LocalImageData(
    @PrimaryKey(autoGenerate = true)
    val imageId: Int = 0,
    @JvmField
    val image_name: String,
    var description: String
) {
    fun getImageName(): String = image_name
}
