/*
 * Runs the login request and reports its outcome as a state flow that LoginActivity observes.
 * login launches a coroutine that sets Loading(true) and calls client.registration. Based on the
 * response status or any exception, it then sets Loading(false) followed by one final state.
 */
package com.mk.lotterybooking.ui.login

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
class LoginViewModel @Inject constructor(val client: Apis, val pref: SharedPref) :
    BaseViewModel() {

    /**
     * A StateFlow needs a starting value, and Loading(false) is one that the activity ignores.
     */
    private val _state = MutableStateFlow<LoginStates>(LoginStates.Loading(false))
    val loginStates: MutableStateFlow<LoginStates> = _state

    sealed class LoginStates {
        data class Loading(val isLoading: Boolean) : LoginStates()
        data class Success(val data: LoginAuthResponseModel) : LoginStates()
        data class Failure(val message: String) : LoginStates()
        data class Error(val message: String) : LoginStates()
        object NoInternet : LoginStates()
    }

    fun login(phone: String, fcmToken: String) {
        viewModelScope.launch {
            try {
                _state.value = LoginStates.Loading(true)
                val res = client.registration(phone, fcmToken)

                // Status 1 means success, and any other status becomes Failure. If the message is
                // null there, the !! throws, and the general catch turns it into Error("null").
                if (res.status == 1) {
                    _state.value = LoginStates.Loading(false)
                    _state.value = LoginStates.Success(res)
                } else {
                    _state.value = LoginStates.Loading(false)
                    _state.value = LoginStates.Failure(res.message!!)
                }
            } catch (e: HttpException) {
                Log.e("login: error", e.message())
                _state.value = LoginStates.Loading(false)
                _state.value = LoginStates.Error(e.message())
            } catch (e: Exception) {
                Log.e("login: error", e.message.toString())
                _state.value = LoginStates.Loading(false)
                _state.value = LoginStates.Error(e.message.toString())
            }
        }
    }
}
