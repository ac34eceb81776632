// Stand-in for the marketing SDK's logger, which no registry serves: entries go to logcat.
package com.zenvoto.core.util.log

import android.util.Log
import com.zenvoto.core.util.log.entry.CrashLog

object Logger {
    @JvmStatic
    fun error(entry: CrashLog) {
        Log.e("Zenvoto", "crash", entry.throwable)
    }
}
