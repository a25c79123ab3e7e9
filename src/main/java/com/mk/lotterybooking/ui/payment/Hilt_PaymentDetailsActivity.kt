package com.mk.lotterybooking.ui.payment

import android.os.Bundle
import com.mk.lotterybooking.base.BaseActivity
import com.mk.lotterybooking.di.appComponent

/**
 * Base class that Hilt's processor would have generated for PaymentDetailsActivity: injects it before onCreate and
 * serves its view models.
 */
abstract class Hilt_PaymentDetailsActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        appComponent.injectPaymentDetailsActivity(this as PaymentDetailsActivity)
        super.onCreate(savedInstanceState)
    }

    override fun getDefaultViewModelProviderFactory() = appComponent.viewModelFactory
}
