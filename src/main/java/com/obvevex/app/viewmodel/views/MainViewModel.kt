/*
 * Simulates a network connection on a one-slot shared flow. Init seeds DISCONNECTED, and a
 * collector in viewModelScope reacts to each status. makeNetworkConnected bumps a shared counter
 * and emits the next status back into the same flow that the collector reads.
 */
package com.obvevex.app.viewmodel.views

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.obvevex.app.helpers.EMLog
import com.obvevex.app.viewmodel.base.MyBaseViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class MainViewModel(app: Application) : MyBaseViewModel(app) {

    var count = 0
    /**
     * Replay of 1 with DROP_OLDEST lets tryEmit in init succeed before any collector exists, and
     * the collector then receives that seeded value.
     */
    var connectionStatus = MutableSharedFlow<MyNetworkStatus>(1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    init {
        connectionStatus.tryEmit(MyNetworkStatus.DISCONNECTED)
        // Retries every 3 seconds while disconnected; the third attempt reports connected. The
        // collector ends when the ViewModel is cleared.
        viewModelScope.launch {
            connectionStatus.collect {
                when (it) {
                    MyNetworkStatus.DISCONNECTED -> {
                        EMLog.d(TAG, "This is disconnected now.... retrying again")
                        delay(3000)
                        makeNetworkConnected()
                    }
                    MyNetworkStatus.CONNECTED -> {
                        EMLog.d(TAG, "This is connected now...")
                    }
                }
            }
        }
        doS()
    }

    fun displayWelcomeMessage() {

    }

    fun doS() {

    }

    suspend fun makeNetworkConnected() {
        // Starting from 0, calls one and two emit DISCONNECTED and call three emits CONNECTED,
        // which stops further retries.
        count += 1
        if (count == 3) {
            connectionStatus.emit(MyNetworkStatus.CONNECTED)
        }
        else {
            connectionStatus.emit(MyNetworkStatus.DISCONNECTED)
        }
    }
}
