package com.mk.lotterybooking.services

import com.google.firebase.messaging.FirebaseMessagingService
import com.mk.lotterybooking.di.appComponent

/**
 * Base class that Hilt's processor would have generated for MyFirebaseMessagingService: injects it
 * before onCreate.
 */
abstract class Hilt_MyFirebaseMessagingService : FirebaseMessagingService() {
    override fun onCreate() {
        appComponent.injectMyFirebaseMessagingService(this as MyFirebaseMessagingService)
        super.onCreate()
    }
}
