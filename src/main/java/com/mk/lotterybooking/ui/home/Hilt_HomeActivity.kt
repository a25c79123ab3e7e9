package com.mk.lotterybooking.ui.home

import android.os.Bundle
import com.mk.lotterybooking.base.BaseActivity
import com.mk.lotterybooking.di.appComponent

/**
 * Base class that Hilt's processor would have generated for HomeActivity: injects it before onCreate and
 * serves its view models.
 */
abstract class Hilt_HomeActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        appComponent.injectHomeActivity(this as HomeActivity)
        super.onCreate(savedInstanceState)
    }

    override fun getDefaultViewModelProviderFactory() = appComponent.viewModelFactory
}
