package com.mk.lotterybooking.ui.cms

import android.os.Bundle
import com.mk.lotterybooking.base.BaseActivity
import com.mk.lotterybooking.di.appComponent

/**
 * Base class that Hilt's processor would have generated for CommonContentActivity: injects it before onCreate and
 * serves its view models.
 */
abstract class Hilt_CommonContentActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        appComponent.injectCommonContentActivity(this as CommonContentActivity)
        super.onCreate(savedInstanceState)
    }

    override fun getDefaultViewModelProviderFactory() = appComponent.viewModelFactory
}
