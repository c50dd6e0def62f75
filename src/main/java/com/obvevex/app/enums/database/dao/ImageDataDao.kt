/*
 * Reads and writes LocalImageData rows. Reads come back as LiveData, which Room refreshes whenever
 * the table changes.
 */
package com.obvevex.app.enums.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.obvevex.app.models.LocalImageData

@Dao
interface ImageDataDao {
    /**
     * A row whose primary key already exists is replaced rather than rejected.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertLocalImages(localImageData: LocalImageData)

    @Query("SELECT * FROM local_image")
    fun getAllImages():LiveData<List<LocalImageData>>


    /**
     * Update and delete match rows by primary key. A row that is not in the table is left
     * untouched.
     */
    @Update
    fun updateImage(localImageData: LocalImageData)

    @Delete
    fun deleteItem(localImageData: LocalImageData)

    @Query("DELETE FROM local_image ")
    fun nukeTable()
}
