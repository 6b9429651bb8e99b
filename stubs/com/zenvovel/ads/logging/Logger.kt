// Stand-in for the Zenvovel ad SDK's Logger: writes to the Android log.
package com.zenvovel.ads.logging

import android.util.Log

class Logger(val tag: String) {
    fun i(message: String) {
        Log.i(tag, message)
    }

    fun e(message: String, error: Throwable) {
        Log.e(tag, message, error)
    }
}
