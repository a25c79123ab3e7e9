/*
 * Fetches notification data through the API client and reports each request's progress to the UI
 * as a stream of states. List requests and single-view requests each have their own state flow,
 * and both start at Loading(false). Each call launches a coroutine in viewModelScope, sets
 * Loading(true), awaits the client, then sets Loading(false) right before a terminal Success or
 * Failure. StateFlow keeps only the latest value, so a slow collector may see just the terminal
 * state.
 */
package com.mk.lotterybooking.ui.notification

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.mk.lotterybooking.base.BaseViewModel
import com.mk.lotterybooking.response.NotificationResponseModel
import com.mk.lotterybooking.utils.SharedPref
import com.mk.lotterybooking.utils.retrofit.Apis
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import retrofit2.HttpException

@HiltViewModel
class NotificationViewModel @Inject constructor(
    val client: Apis,
    val pref: SharedPref
) : BaseViewModel() {

    /**
     * Covers one request's lifecycle, and each state flow holds exactly one of these at a time.
     */
    sealed class NotificationStates {
        data class Loading(val isLoading: Boolean) : NotificationStates()
        data class Success(val data: NotificationResponseModel) : NotificationStates()
        data class Failure(val message: String) : NotificationStates()
        object NoInternet : NotificationStates()
    }

    /**
     * Backing flow for list requests, and the public getter below returns this same instance.
     */
    private val _state = MutableStateFlow<NotificationStates>(
        NotificationStates.Loading(
            false
        )
    )
    val notificationStates: MutableStateFlow<NotificationStates> get() = _state


    /**
     * Kept separate from the list flow so a view request never overwrites the list's state, or the
     * other way round.
     */
    private val _stateView = MutableStateFlow<NotificationStates>(
        NotificationStates.Loading(
            false
        )
    )
    val notificationViewStates: MutableStateFlow<NotificationStates> get() = _stateView


    /**
     * Each call starts a new coroutine, so overlapping calls all write to the same flow and
     * whichever finishes last wins.
     */
    fun getNotificationList(uid: String) {
        viewModelScope.launch {
            try {
                _state.value = NotificationStates.Loading(true)
                val model = client.getNotificationList(uid)
                // Only status 1 counts as success, and the whole response model goes into Success;
                // any other status becomes Failure with the server's message.
                if (model.status == 1) {
                    _state.value = NotificationStates.Loading(false)
                    _state.value = NotificationStates.Success(model)
                } else {
                    _state.value = NotificationStates.Loading(false)
                    _state.value = NotificationStates.Failure(model.message)
                }
            } catch (e: HttpException) {
                // HTTP and other errors clear the loading flag and then emit a Failure with the
                // exception's message.
                Log.e("login: error", e.message())
                _state.value = NotificationStates.Loading(false)
                _state.value = NotificationStates.Failure(e.message())
            } catch (e: Exception) {
                // When the exception has no message, toString() gives the literal text "null",
                // which then becomes the Failure message.
                Log.e("login: error", e.message.toString())
                _state.value = NotificationStates.Loading(false)
                _state.value = NotificationStates.Failure(e.message.toString())
            }
        }
    }

    /**
     * Works the same way as getNotificationList but calls getNotificationView and writes only to
     * the view flow.
     */
    fun getNotificationView(uid: String) {
        viewModelScope.launch {
            try {
                _stateView.value = NotificationStates.Loading(true)
                val model = client.getNotificationView(uid)
                if (model.status == 1) {
                    _stateView.value = NotificationStates.Loading(false)
                    _stateView.value = NotificationStates.Success(model)
                } else {
                    _stateView.value = NotificationStates.Loading(false)
                    // If message is null, !! throws here. The generic catch below handles it and
                    // emits a Failure of its own.
                    _stateView.value = NotificationStates.Failure(model.message!!)
                }
            } catch (e: HttpException) {
                Log.e("login: error", e.message())
                _stateView.value = NotificationStates.Loading(false)
                _stateView.value = NotificationStates.Failure(e.message())
            } catch (e: Exception) {
                Log.e("login: error", e.message.toString())
                _stateView.value = NotificationStates.Loading(false)
                _stateView.value = NotificationStates.Failure(e.message.toString())
            }
        }
    }

}
