/*
 * Passes image-record calls straight to an injected ImageDataDao, so ViewModels reach the table
 * through one object. The DAO is field-injected, so any call made before injection fails with
 * UninitializedPropertyAccessException.
 */
package com.obvevex.app.repository

import androidx.lifecycle.LiveData
import com.obvevex.app.enums.database.dao.ImageDataDao
import com.obvevex.app.models.LocalImageData
import javax.inject.Inject

class ImageRepository @Inject constructor() {
    @Inject
    lateinit var imageDataDao: ImageDataDao

    fun nukeTable() = imageDataDao.nukeTable()
    fun updateItem(localImageData: LocalImageData){
        imageDataDao.updateImage(localImageData)
    }
    fun deleteItem(localImageData: LocalImageData){
        imageDataDao.deleteItem(localImageData)
    }
    fun insertImagesInDb(localImageData: LocalImageData){
        imageDataDao.insertLocalImages(localImageData)
    }
    /**
     * Each call asks the DAO for a fresh LiveData over all rows rather than caching one.
     */
    fun liveImageData(): LiveData<List<LocalImageData>> = imageDataDao.getAllImages()
}
