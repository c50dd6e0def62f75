/*
 * Backs the home screen by exposing the stored image rows, sending a request through
 * ImageUploadApi and applying an update or a delete to a chosen row. The update-or-delete choice
 * takes two steps. First, updateOrDeleteItem() or deleteItem() sets the updateItem flag on the
 * main thread. Then updateOrDeleteItem(item) reads that flag from an IO coroutine and calls the
 * repository. getBitmap turns a drawable into JPEG bytes.
 */
package com.obvevex.app.viewmodel

import android.app.Application
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.obvevex.app.helpers.EMLog
import com.obvevex.app.models.LocalImageData
import com.obvevex.app.repository.ImageRepository
import com.obvevex.app.repository.ImageUploadApi
import com.obvevex.app.viewmodel.base.MyBaseViewModel
import java.io.ByteArrayOutputStream
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HomeViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val repository: ImageRepository,
    application: Application
) : MyBaseViewModel(application) {
    @Inject
    lateinit var imageuploadApi: ImageUploadApi
    /**
     * Starts false, so updateOrDeleteItem(item) deletes the row unless the flag was set to true
     * first.
     */
    var updateItem: MutableLiveData<Boolean> = MutableLiveData(false)
    val radioButton = MutableLiveData<Boolean>()
    val tasksLiveData: LiveData<List<LocalImageData>> get() = repository.liveImageData()
    fun doSomeImageUploadApiCalls() {
        // The work is cancelled when the ViewModel is cleared. Failures go to exceptionHandler.
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            // Passes "today" as the created query, replacing the epoch-millisecond default.
            val response = imageuploadApi.uploadImageWithTripId("today")
            EMLog.d("response", response.body()!!.string())
        }
    }
    fun updateOrDeleteItem()  {
        // Set at once on the main thread, so updateOrDeleteItem(item) called right after reads it.
        updateItem.value = true
    }
    fun deleteItem()  {
        updateItem.value = false
    }
    fun updateOrDeleteItem(item:LocalImageData) {
        viewModelScope.launch(Dispatchers.IO + exceptionHandler){
            // Comparing with true also sends a null flag down the delete branch.
            if (updateItem.value==true){
                // The description is changed on the passed object before the write, so the
                // caller's own instance sees the new text too.
                item.description= "Description Has Been updated.."
                EMLog.d(TAG,"Updating items here fine..")
                repository.updateItem(item)
            }else{
                repository.deleteItem(item)
            }
        }
    }
    fun getBitmap(drawable: Drawable): ByteArray {
        val bitmap = drawable.toBitmap()
        // Convert bitmap to byte array
        val bos= ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos)
        return bos.toByteArray()
    }
}
