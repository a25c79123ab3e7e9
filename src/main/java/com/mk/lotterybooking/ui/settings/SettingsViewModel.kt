/*
 * Tracks two separate requests for a settings screen: loading a profile and raising a ticket. Each
 * public method starts a coroutine in the view model scope, calls the injected Apis client and
 * writes a Loading, Success or Failure sequence to its own StateFlow, which the UI collects. The
 * two flows share the SettingStates type but not their values, so both requests can run at the
 * same time.
 */
package com.mk.lotterybooking.ui.settings

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.mk.lotterybooking.base.BaseViewModel
import com.mk.lotterybooking.response.LoginAuthResponseModel
import com.mk.lotterybooking.utils.SharedPref
import com.mk.lotterybooking.utils.retrofit.Apis
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import retrofit2.HttpException

class SettingsViewModel @Inject constructor(
        val client: Apis, val pref: SharedPref
) : BaseViewModel() {
    /**
     * Loading carries a flag, so one type marks both the start (true) and the end (false) of a
     * request.
     */
    sealed class SettingStates {
        data class Loading(val isLoading: Boolean) : SettingStates()
        data class Success(val data: LoginAuthResponseModel) : SettingStates()
        data class Failure(val message: String) : SettingStates()
        object NoInternet : SettingStates()
    }

    /**
     * Starts as Loading(false), so a new collector sees an idle state before any request runs.
     */
    private val _state = MutableStateFlow<SettingStates>(SettingStates.Loading(false))
    val settingStates: MutableStateFlow<SettingStates> = _state


    private val _stateRaiseTicket = MutableStateFlow<SettingStates>(SettingStates.Loading(false))
    val raiseTicketStates: MutableStateFlow<SettingStates> = _stateRaiseTicket

    fun getProfileDetails(userId: String) {
        viewModelScope.launch {
            try {
                _state.value = SettingStates.Loading(true)
                val response = client.getProfile(userId)
                // Only a status of 1 counts as success; any other value is reported using the
                // server's message.
                if (response.status == 1) {
                    // Loading(false) is written just before the result, but StateFlow conflates
                    // values, so a slow collector may see only the final Success.
                    _state.value = SettingStates.Loading(false)
                    _state.value = SettingStates.Success(response)
                } else {
                    _state.value = SettingStates.Loading(false)
                    // A null message throws here and reaches the UI as a Failure through the
                    // generic catch below.
                    _state.value = SettingStates.Failure(response.message!!)
                }
            } catch (e: HttpException) {
                Log.e("login: error", e.message())
                _state.value = SettingStates.Loading(false)
                _state.value = SettingStates.Failure(e.message())
            } catch (e: Exception) {
                Log.e("login: error", e.message.toString())
                _state.value = SettingStates.Loading(false)
                _state.value = SettingStates.Failure(e.message.toString())
            }
        }
    }

    fun raiseTicket(
            userId: String,
            subject: String,
            description: String,
            transactionId: String
    ) {
        viewModelScope.launch {
            try {
                _stateRaiseTicket.value = SettingStates.Loading(true)
                val response =
                    client.raiseTicket(userId, subject, description, transactionId)
                // Uses the same status rule as getProfileDetails, but reads the failure text from
                // msg instead of message.
                if (response.status == 1) {
                    _stateRaiseTicket.value = SettingStates.Loading(false)
                    _stateRaiseTicket.value = SettingStates.Success(response)
                } else {
                    _stateRaiseTicket.value = SettingStates.Loading(false)
                    _stateRaiseTicket.value = SettingStates.Failure(response.msg!!)
                }
            } catch (e: HttpException) {
                Log.e("login: error", e.message())
                _stateRaiseTicket.value = SettingStates.Loading(false)
                _stateRaiseTicket.value = SettingStates.Failure(e.message())
            } catch (e: Exception) {
                Log.e("login: error", e.message.toString())
                _stateRaiseTicket.value = SettingStates.Loading(false)
                _stateRaiseTicket.value = SettingStates.Failure(e.message.toString())
            }
        }
    }
}
