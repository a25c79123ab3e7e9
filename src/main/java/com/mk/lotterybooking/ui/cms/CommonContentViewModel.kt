/*
 * Fetches a CMS page for an endpoint and publishes each step as a ContentStates value in a
 * StateFlow that the activity collects. Each outcome first resets Loading to false, then sets
 * Success or Failure.
 */
package com.mk.lotterybooking.ui.cms

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.mk.lotterybooking.base.BaseViewModel
import com.mk.lotterybooking.response.LoginAuthResponseModel
import com.mk.lotterybooking.utils.SharedPref
import com.mk.lotterybooking.utils.retrofit.Apis
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import retrofit2.HttpException

@HiltViewModel
class CommonContentViewModel @Inject constructor(
    val client: Apis,
    val pref: SharedPref
) : BaseViewModel() {

    sealed class ContentStates {
        data class Loading(val isLoading: Boolean) : ContentStates()
        data class Success(val data: LoginAuthResponseModel) : ContentStates()
        data class Failure(val message: String) : ContentStates()
        object NoInternet : ContentStates()
    }

    /**
     * Starts as Loading(false), so a collector's first value is one the activity ignores.
     */
    private val _state = MutableStateFlow<ContentStates>(ContentStates.Loading(false))
    val contentStates: MutableStateFlow<ContentStates> = _state

    fun getContent(endPoint: String) {
        viewModelScope.launch {
            try {
                // StateFlow keeps only the latest value, so a slow collector may skip these
                // Loading steps and see only the final state.
                _state.value = ContentStates.Loading(true)
                val response = client.getCMSContent(endPoint)
                // A status of 1 marks success. Any other status yields Failure carrying the
                // response's message.
                if (response.status == 1) {
                    _state.value = ContentStates.Loading(false)
                    _state.value = ContentStates.Success(response)
                }else{
                    _state.value = ContentStates.Loading(false)
                    _state.value = ContentStates.Failure(response.message!!)
                }
            } catch (e: HttpException) {
                // HTTP and other errors end in Failure with the exception's message, which the
                // screen shows as a toast.
                Log.e("login: error", e.message())
                _state.value = ContentStates.Loading(false)
                _state.value = ContentStates.Failure(e.message())
            } catch (e: Exception) {
                // If there is no message, toString() turns the null into the text "null".
                Log.e("login: error", e.message.toString())
                _state.value = ContentStates.Loading(false)
                _state.value = ContentStates.Failure(e.message.toString())
            }
        }
    }
}
