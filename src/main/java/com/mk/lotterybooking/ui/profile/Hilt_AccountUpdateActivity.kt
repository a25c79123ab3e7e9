package com.mk.lotterybooking.ui.profile

import android.os.Bundle
import com.mk.lotterybooking.base.BaseActivity
import com.mk.lotterybooking.di.appComponent

/**
 * Base class that Hilt's processor would have generated for AccountUpdateActivity: injects it before onCreate and
 * serves its view models.
 */
abstract class Hilt_AccountUpdateActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        appComponent.injectAccountUpdateActivity(this as AccountUpdateActivity)
        super.onCreate(savedInstanceState)
    }

    override fun getDefaultViewModelProviderFactory() = appComponent.viewModelFactory
}
