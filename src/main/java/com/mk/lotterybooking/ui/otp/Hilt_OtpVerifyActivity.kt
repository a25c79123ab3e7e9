package com.mk.lotterybooking.ui.otp

import android.os.Bundle
import com.mk.lotterybooking.base.BaseActivity
import com.mk.lotterybooking.di.appComponent

/**
 * Base class that Hilt's processor would have generated for OtpVerifyActivity: injects it before onCreate and
 * serves its view models.
 */
abstract class Hilt_OtpVerifyActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        appComponent.injectOtpVerifyActivity(this as OtpVerifyActivity)
        super.onCreate(savedInstanceState)
    }

    override fun getDefaultViewModelProviderFactory() = appComponent.viewModelFactory
}
