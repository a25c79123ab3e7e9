package com.mk.lotterybooking.ui.login

import android.os.Bundle
import com.mk.lotterybooking.base.BaseActivity
import com.mk.lotterybooking.di.appComponent

/**
 * Base class that Hilt's processor would have generated for LoginActivity: injects it before onCreate and
 * serves its view models.
 */
abstract class Hilt_LoginActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        appComponent.injectLoginActivity(this as LoginActivity)
        super.onCreate(savedInstanceState)
    }

    override fun getDefaultViewModelProviderFactory() = appComponent.viewModelFactory
}
