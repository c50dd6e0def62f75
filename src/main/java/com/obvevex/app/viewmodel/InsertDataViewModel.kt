/*
 * Seeds the image table with ten sample rows as soon as the ViewModel is built, and exposes a
 * fixed explanatory text. The init block sets the text on the main thread and then starts the
 * inserts in the background.
 */
package com.obvevex.app.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.obvevex.app.helpers.EMLog
import com.obvevex.app.models.LocalImageData
import com.obvevex.app.repository.ImageRepository
import com.obvevex.app.viewmodel.base.MyBaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class InsertDataViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val repository: ImageRepository,
    application: Application
) : MyBaseViewModel(application) {
    private val _text = MutableLiveData<String>()
    val text: LiveData<String> = _text
    init {
        _text.value = "This Fragment will insert 10 items to database and go back to home to view the updated fields."
        addFakeData()
    }
    fun addFakeData()  {
        EMLog.d(TAG,"adding Fake Data from insertdataviewmodel here....")
        viewModelScope.launch(Dispatchers.IO) {
            // The range 0..9 gives ten rows, from "image Name 0" to "image Name 9". Nothing checks
            // for existing rows, so each new ViewModel adds another ten.
            for (i in 0..9){
                val data=LocalImageData(
                    image_name = "image Name $i",
                    description = "Description long description here... $i"
                )
                repository.insertImagesInDb(data)
            }

        }

    }
}
