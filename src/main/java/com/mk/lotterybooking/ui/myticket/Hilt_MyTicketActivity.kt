package com.mk.lotterybooking.ui.myticket

import android.os.Bundle
import com.mk.lotterybooking.base.BaseActivity
import com.mk.lotterybooking.di.appComponent

/**
 * Base class that Hilt's processor would have generated for MyTicketActivity: injects it before onCreate and
 * serves its view models.
 */
abstract class Hilt_MyTicketActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        appComponent.injectMyTicketActivity(this as MyTicketActivity)
        super.onCreate(savedInstanceState)
    }

    override fun getDefaultViewModelProviderFactory() = appComponent.viewModelFactory
}
