/*
 * Checks a coupon code for a member id with the server and publishes the result as a state flow of
 * ApplyCouponStates. applyCoupon launches a coroutine in viewModelScope, sets Loading(true) and
 * calls client.checkCoupon. It then sets Loading(false), followed by Success or Failure. Because
 * StateFlow is conflated, a slow collector may see only the final value. The screen reads
 * applyCouponStates, which starts at Loading(false).
 */
package com.mk.lotterybooking.ui.payment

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
class PaymentViewModel @Inject constructor(val client: Apis, val pref: SharedPref) : BaseViewModel() {

    sealed class ApplyCouponStates{
        data class Loading(val isLoading : Boolean) : ApplyCouponStates()
        data class Success(val data : LoginAuthResponseModel) : ApplyCouponStates()
        data class Failure(val message : String) : ApplyCouponStates()
        object NoInternet : ApplyCouponStates()
    }

    private val _state = MutableStateFlow<ApplyCouponStates>(ApplyCouponStates.Loading(false))
    val applyCouponStates : MutableStateFlow<ApplyCouponStates> = _state

    fun applyCoupon(uid: String,coupon:String) {
        viewModelScope.launch {
            try {
                _state.value = ApplyCouponStates.Loading(isLoading = true)
                // uid is passed as the mid parameter, and the call suspends until the server
                // answers or throws.
                val response = client.checkCoupon(mid = uid,coupon = coupon)
                if(response.status == 1){
                    _state.value = ApplyCouponStates.Loading(isLoading = false)
                    _state.value = ApplyCouponStates.Success(data = response)
                }else{
                    _state.value = ApplyCouponStates.Loading(isLoading = false)
                    // If message is null, !! throws and the generic catch posts a Failure.
                    _state.value = ApplyCouponStates.Failure(message = response.message!!)
                }

            } catch (error: HttpException) {
                // HTTP and other errors stop loading and post a Failure.
                Log.e("login: error", error.message())
                _state.value = ApplyCouponStates.Loading(isLoading = false)
                _state.value = ApplyCouponStates.Failure(error.message())
            } catch (error: java.lang.Exception) {
                Log.e("login: error", error.message.toString())
                _state.value = ApplyCouponStates.Loading(isLoading = false)
                // A throwable with no message produces the literal text "null" here, because
                // toString on a null String? returns "null".
                _state.value = ApplyCouponStates.Failure(error.message.toString())
            }
        }
    }
}
