package com.obvevex.app.helpers

import android.util.Log
import com.obvevex.app.EMApp

/**
 * Placed the android log in our helper class and added support to it
 * */
object EMLog {

    /**
     * Every level writes only when EMApp.DEBUG is true, but callers still build the message string
     * either way.
     */
    fun e(TAG: String, MESSAGE: String){
        if(EMApp.DEBUG) Log.e(TAG, MESSAGE)
    }

    fun d(TAG: String, MESSAGE: String){
        if(EMApp.DEBUG) Log.d(TAG, MESSAGE)
    }

    fun i(TAG: String, MESSAGE: String){
        if(EMApp.DEBUG) Log.i(TAG, MESSAGE)
    }

    fun v(TAG: String, MESSAGE: String){
        if(EMApp.DEBUG) Log.v(TAG, MESSAGE)
    }

    fun w(TAG: String, MESSAGE: String){
        if(EMApp.DEBUG) Log.w(TAG, MESSAGE)
    }

}
