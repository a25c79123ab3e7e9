/*
 * Decides whether the app is in the background by scanning the activity manager's running
 * processes for a foreground one that lists this package. The check sits in the companion, so
 * callers need no instance.
 */
package com.mk.lotterybooking.utils

import android.app.ActivityManager
import android.content.Context

class NotificationUtils(private val mContext: Context) {

    companion object {
        /**
         * False while one of this app's processes runs in the foreground, true otherwise.
         */
        fun isAppIsInBackground(context: Context): Boolean {
            val activityManager =
                context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // With no process list at all, the app counts as in the background.
            val runningProcesses = activityManager.runningAppProcesses ?: return true
            for (processInfo in runningProcesses) {
                if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND &&
                    processInfo.pkgList?.contains(context.packageName) == true
                ) {
                    return false
                }
            }
            return true
        }
    }
}
