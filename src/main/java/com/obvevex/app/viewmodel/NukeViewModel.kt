/*
 * Clears every row of the image table as soon as the ViewModel is created, and exposes a fixed
 * text describing that.
 */
package com.obvevex.app.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.obvevex.app.repository.ImageRepository
import com.obvevex.app.viewmodel.base.MyBaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NukeViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val repository: ImageRepository,
    application: Application
) : MyBaseViewModel(application) {
    private val _text = MutableLiveData<String>()
    val text: LiveData<String> = _text

    init {
        _text.value = "This is Nuke Fragment. This will clear all the rows from the table"
        nukeTables()
    }
    private fun nukeTables()  {
        // The delete runs on the IO dispatcher, off the main thread. It is tied to viewModelScope,
        // so clearing the ViewModel early can cancel it.
        viewModelScope.launch(Dispatchers.IO) {
            repository.nukeTable()
        }
    }

}
