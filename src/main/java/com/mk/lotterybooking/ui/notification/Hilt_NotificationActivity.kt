package com.mk.lotterybooking.ui.notification

import android.os.Bundle
import com.mk.lotterybooking.base.BaseActivity
import com.mk.lotterybooking.di.appComponent

/**
 * Base class that Hilt's processor would have generated for NotificationActivity: injects it before onCreate and
 * serves its view models.
 */
abstract class Hilt_NotificationActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        appComponent.injectNotificationActivity(this as NotificationActivity)
        super.onCreate(savedInstanceState)
    }

    override fun getDefaultViewModelProviderFactory() = appComponent.viewModelFactory
}
