/*
 * Sends a profile edit through Apis.editProfile and publishes each step as a ProfileStates value
 * on a StateFlow that ProfileActivity collects. One request moves the state to Loading(true), then
 * to Loading(false), then to Success or Failure. Work runs in viewModelScope, so a pending request
 * is cancelled when the view model is cleared.
 */
package com.mk.lotterybooking.ui.profile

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
class ProfileViewModel @Inject constructor(val client: Apis,
val  pref: SharedPref
) : BaseViewModel() {
    /**
     * Starts idle as Loading(false), which a new collector receives first.
     */
    private val _state = MutableStateFlow<ProfileStates>(ProfileStates.Loading(false))
    val profileStates = _state

    fun profileEdit(userId: String, fullName: String, email: String, referral_mid: String) {
        viewModelScope.launch {
            try {
                _state.value = ProfileStates.Loading(true)
                val response = client.editProfile(
                    userId,
                    fullName,
                    email,
                    referral_mid
                )
                // Only status 1 counts as success. For example, status 0 or a null status goes to
                // Failure with the server's message.
                if (response.status == 1 && response.status != null) {
                    // StateFlow conflates values, so a slow collector may see only the Success or
                    // Failure that follows.
                    _state.value = ProfileStates.Loading(false)
                    _state.value = ProfileStates.Success(response)
                } else {
                    _state.value = ProfileStates.Loading(false)
                    // If message is null, the assertion throws, and the generic catch below turns
                    // that into a Failure.
                    _state.value = ProfileStates.Failure(response.message!!)
                }
            } catch (e: HttpException) {
                // Exceptions end in Loading(false) and a Failure carrying the exception's
                // message.
                Log.e("login: error", e.message())
                _state.value = ProfileStates.Loading(false)
                // For a non-2xx response, message() gives the HTTP reason phrase.
                _state.value = ProfileStates.Failure(e.message())
            } catch (e: Exception) {
                Log.e("login: error", e.message.toString())
                _state.value = ProfileStates.Loading(false)
                // A null exception message becomes the text "null" through toString.
                _state.value = ProfileStates.Failure(e.message.toString())
            }
        }
    }
    /**
     * Success and Failure drive navigation or a toast in the activity, while Loading and
     * NoInternet lead to no action there.
     */
    sealed class ProfileStates {
        data class Loading(val isLoading: Boolean) : ProfileStates()
        data class Success(val data: LoginAuthResponseModel) : ProfileStates()
        data class Failure(val message: String) : ProfileStates()
        object NoInternet : ProfileStates()
    }

}
