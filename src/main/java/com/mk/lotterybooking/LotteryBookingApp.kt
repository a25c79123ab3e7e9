package com.mk.lotterybooking

import android.app.Application
import com.mk.lotterybooking.di.AppComponent
import dagger.hilt.android.HiltAndroidApp

/**
 * Holds the one application component; every entry point injects through it.
 */
@HiltAndroidApp
class LotteryBookingApp : Application() {
    val component by lazy { AppComponent(this) }
}
