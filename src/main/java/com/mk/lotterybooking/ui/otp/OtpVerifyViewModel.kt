/*
 * Checks a phone number's one-time code with the server and publishes the outcome as a state flow.
 * otpVerify launches a coroutine in viewModelScope, sets Loading(true) and calls client.verifyOtp.
 * It then always writes Loading(false) before a Success or Failure, so the last value a collector
 * sees is the result. Screens observe otpVerifyStates, which starts at Loading(false).
 */
package com.mk.lotterybooking.ui.otp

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
class OtpVerifyViewModel @Inject constructor(val client: Apis, val pref: SharedPref) :
    BaseViewModel() {

    /**
     * These are all the values the screen can receive; as data classes, two states with equal
     * fields compare equal, which matters to StateFlow.
     */
    sealed class OtpVerifyStates {
        data class Loading(val isLoading: Boolean) : OtpVerifyStates()
        data class Success(val data: LoginAuthResponseModel) : OtpVerifyStates()
        data class Failure(val message: String) : OtpVerifyStates()
        object NoInternet : OtpVerifyStates()
    }

    /**
     * StateFlow drops a write equal to the current value, so a second Failure("Invalid OTP") after
     * an identical one reaches no collector, and neither does Loading(false) while the flow is
     * already Loading(false).
     */
    private val _state = MutableStateFlow<OtpVerifyStates>(OtpVerifyStates.Loading(false))
    val otpVerifyStates: MutableStateFlow<OtpVerifyStates> = _state

    fun otpVerify(phone: String, otp: String) {
        viewModelScope.launch {
            try {
                _state.value = OtpVerifyStates.Loading(isLoading = true)
                val response = client.verifyOtp(phone = phone, otp = otp)
                // Only a status of 1 counts as success; every other value takes the else branch.
                if (response.status == 1){
                    _state.value = OtpVerifyStates.Loading(isLoading = false)
                    _state.value = OtpVerifyStates.Success(data = response)
                }else{
                    _state.value = OtpVerifyStates.Loading(isLoading = false)
                    // A null message makes !! throw, and the generic catch then emits a
                    // Failure.
                    _state.value = OtpVerifyStates.Failure(message = response.message!!)
                }

            } catch (error: HttpException) {
                // Errors end at Loading(false) and then a Failure, so the screen gets the
                // exception's message text.
                Log.e("login: error", error.message())
                _state.value = OtpVerifyStates.Loading(isLoading = false)
                _state.value = OtpVerifyStates.Failure(error.message())
            } catch (error: java.lang.Exception) {
                Log.e("login: error", error.message.toString())
                _state.value = OtpVerifyStates.Loading(isLoading = false)
                _state.value = OtpVerifyStates.Failure(error.message.toString())
            }
        }
    }
}
