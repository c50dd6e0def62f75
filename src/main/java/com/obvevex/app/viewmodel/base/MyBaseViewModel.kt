package com.obvevex.app.viewmodel.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.obvevex.app.enums.LoaderStatus
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Base of the app's view models. Screens observe isLoading to show the loader and
 * errorMediatorLiveData to report errors; a coroutine failing under exceptionHandler posts its
 * message there.
 */
abstract class MyBaseViewModel(application: Application) : AndroidViewModel(application) {
    val TAG: String = javaClass.simpleName

    val isLoading = MutableLiveData(LoaderStatus.none)

    val errorMediatorLiveData = MediatorLiveData<String?>()

    val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        errorMediatorLiveData.postValue(throwable.message ?: throwable.toString())
    }
}
