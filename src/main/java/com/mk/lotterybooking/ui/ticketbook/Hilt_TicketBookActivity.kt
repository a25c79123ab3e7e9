package com.mk.lotterybooking.ui.ticketbook

import android.os.Bundle
import com.mk.lotterybooking.base.BaseActivity
import com.mk.lotterybooking.di.appComponent

/**
 * Base class that Hilt's processor would have generated for TicketBookActivity: injects it before onCreate and
 * serves its view models.
 */
abstract class Hilt_TicketBookActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        appComponent.injectTicketBookActivity(this as TicketBookActivity)
        super.onCreate(savedInstanceState)
    }

    override fun getDefaultViewModelProviderFactory() = appComponent.viewModelFactory
}
