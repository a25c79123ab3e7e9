package com.mk.lotterybooking.ui.transaction

import android.os.Bundle
import com.mk.lotterybooking.base.BaseActivity
import com.mk.lotterybooking.di.appComponent

/**
 * Base class that Hilt's processor would have generated for TransactionHistoryActivity: injects it before onCreate and
 * serves its view models.
 */
abstract class Hilt_TransactionHistoryActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        appComponent.injectTransactionHistoryActivity(this as TransactionHistoryActivity)
        super.onCreate(savedInstanceState)
    }

    override fun getDefaultViewModelProviderFactory() = appComponent.viewModelFactory
}
