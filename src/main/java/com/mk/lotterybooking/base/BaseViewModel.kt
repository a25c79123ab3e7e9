package com.mk.lotterybooking.base

import androidx.lifecycle.ViewModel

/**
 * Common parent of the screens' view models. Each one launches its requests in viewModelScope,
 * so they are cancelled when the owning screen is finished.
 */
abstract class BaseViewModel : ViewModel()
