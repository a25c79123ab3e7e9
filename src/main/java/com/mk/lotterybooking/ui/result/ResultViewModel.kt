/*
 * Fetches results for a date and slot through Apis.getResult and publishes progress and outcome as
 * ResultStates on a StateFlow. Each call sets Loading(true), then sets Loading(false) followed by
 * either Success or Failure. Only a response with status 1 counts as success. Any other status, an
 * HttpException, or any other exception becomes Failure with a message. NoInternet is declared,
 * but this class never sets it.
 */
package com.mk.lotterybooking.ui.result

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
class ResultViewModel @Inject constructor(val client: Apis, val pref: SharedPref) : BaseViewModel() {

    private val _state = MutableStateFlow<ResultStates>(ResultStates.Loading(false))
    /**
     * It is exposed as the mutable type, so collectors can also write to it.
     */
    val resultStates: MutableStateFlow<ResultStates> = _state

    fun resultDetails(date: String, slotId: String) {
        viewModelScope.launch {
            try {
                _state.value = ResultStates.Loading(true)
                val response = client.getResult(date, slotId)
                if (response.status == 1) {
                    // Loading(false) and the result are written back to back; because StateFlow
                    // conflates values, a slow collector may see only the final Success or
                    // Failure.
                    _state.value = ResultStates.Loading(false)
                    _state.value = ResultStates.Success(response)
                } else {
                    _state.value = ResultStates.Loading(false)
                    // A null message makes the !! throw, and the general catch below turns that
                    // into a Failure carrying the exception's text.
                    _state.value = ResultStates.Failure(response.message!!)
                }
            } catch (e: HttpException) {
                Log.e("login: error", e.message())
                _state.value = ResultStates.Loading(false)
                // message() here is Retrofit's HTTP status message for the failed response.
                _state.value = ResultStates.Failure(e.message())
            } catch (e: Exception) {
                Log.e("login: error", e.message.toString())
                _state.value = ResultStates.Loading(false)
                _state.value = ResultStates.Failure(e.message.toString())
            }
        }
    }


    sealed class ResultStates {
        data class Loading(val isLoading: Boolean) : ResultStates()
        /**
         * The UI reads the ticket lists from this raw response model.
         */
        data class Success(val data: LoginAuthResponseModel) : ResultStates()
        data class Failure(val message: String) : ResultStates()
        object NoInternet : ResultStates()
    }
}
