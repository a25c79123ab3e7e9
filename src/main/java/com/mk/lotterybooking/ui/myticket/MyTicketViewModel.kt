/*
 * Loads purchased tickets for a date, loads one ticket's details and submits a ticket claim,
 * publishing each call's progress and outcome on its own state flow for the screen to collect.
 * Each public method launches a coroutine in viewModelScope, so the work is cancelled when the
 * ViewModel is cleared, and calls the injected Apis client. Every call follows the same order:
 * Loading(true), the request, then Loading(false) followed by Success or Failure. The three flows
 * are independent, so a details load and a claim can run together without overwriting each other's
 * state.
 */
package com.mk.lotterybooking.ui.myticket

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.mk.lotterybooking.base.BaseViewModel
import com.mk.lotterybooking.response.PurchasedTicketListModel
import com.mk.lotterybooking.response.TicketListDetailsModel
import com.mk.lotterybooking.utils.SharedPref
import com.mk.lotterybooking.utils.retrofit.Apis
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import retrofit2.HttpException

@HiltViewModel
class MyTicketViewModel @Inject constructor(
    val client: Apis,
    val pref: SharedPref
) : BaseViewModel() {

    /**
     * Starts at Loading(false) so a collector sees an idle, non-loading state before
     * getPurchasedTickets is first called.
     */
    private val _state = MutableStateFlow<TicketListState>(TicketListState.Loading(false))
    val ticketListState: MutableStateFlow<TicketListState> = _state

    private val _stateTicketDetails = MutableStateFlow<TicketDetailsListState>(TicketDetailsListState.Loading(false))
    val ticketDetailsListState: MutableStateFlow<TicketDetailsListState> = _stateTicketDetails

    /**
     * Claim results reuse TicketDetailsListState, so a successful claim arrives as a
     * TicketListDetailsModel, but on this separate flow, so it never replaces the state held in
     * ticketDetailsListState.
     */
    private val _stateClaimTicket = MutableStateFlow<TicketDetailsListState>(TicketDetailsListState.Loading(false))
    val claimTicketState: MutableStateFlow<TicketDetailsListState> = _stateClaimTicket

    // Sealed class for different states
    sealed class TicketListState {
        data class Loading(val isLoading: Boolean) : TicketListState()
        data class Success(val data: PurchasedTicketListModel) : TicketListState()
        data class Failure(val message: String) : TicketListState()
        object NoInternet : TicketListState()
    }



    // Sealed class for different states
    sealed class TicketDetailsListState {
        data class Loading(val isLoading: Boolean) : TicketDetailsListState()
        data class Success(val data: TicketListDetailsModel) : TicketDetailsListState()
        data class Failure(val message: String) : TicketDetailsListState()
        object NoInternet : TicketDetailsListState()
    }

    fun getPurchasedTickets(date: String, mid: String) {
        viewModelScope.launch {
            try {
                _state.value = TicketListState.Loading(true)

                val response = client.getPurchasedTicketList(date, mid)
                // Only status 1 counts as success; any other value, for example 0, becomes a
                // Failure carrying the server's message text.
                if (response.status == 1) {
                    // Loading(false) and Success are set back to back without suspending, and
                    // StateFlow keeps only its latest value, so a collector may never see the
                    // Loading(false); the screen should also end its loader on Success or Failure.
                    _state.value = TicketListState.Loading(false)
                    _state.value = TicketListState.Success(response)
                } else {
                    _state.value = TicketListState.Loading(false)
                    _state.value = TicketListState.Failure(response.message)
                }
            } catch (e: HttpException) {
                // On any exception the loader is cleared and a Failure carries the exception's
                // message to the screen.
                Log.e("login: error", e.message())
                _state.value = TicketListState.Loading(false)
                _state.value = TicketListState.Failure(e.message())
            } catch (e: Exception) {
                // Any other error, such as a network or parsing exception, lands here; toString()
                // on a null message yields the text "null" rather than throwing.
                Log.e("login: error", e.message.toString())
                _state.value = TicketListState.Loading(false)
                _state.value = TicketListState.Failure(e.message.toString())
            }
        }
    }


    fun getTicketDetails(tid: String) {
        viewModelScope.launch {
            try {
                _stateTicketDetails.value = TicketDetailsListState.Loading(true)

                val response = client.getTicketDetails(tid)
                if (response.status == 1) {
                    _stateTicketDetails.value = TicketDetailsListState.Loading(false)
                    _stateTicketDetails.value = TicketDetailsListState.Success(response)
                } else {
                    _stateTicketDetails.value = TicketDetailsListState.Loading(false)
                    _stateTicketDetails.value = TicketDetailsListState.Failure(response.message)
                }
            } catch (e: HttpException) {
                // HttpException is caught before Exception because it is a subclass and would
                // otherwise never reach this branch; message() gives the HTTP response's status
                // message.
                Log.e("login: error", e.message())
                _stateTicketDetails.value = TicketDetailsListState.Loading(false)
                _stateTicketDetails.value = TicketDetailsListState.Failure(e.message())
            } catch (e: Exception) {
                Log.e("login: error", e.message.toString())
                _stateTicketDetails.value = TicketDetailsListState.Loading(false)
                _stateTicketDetails.value = TicketDetailsListState.Failure(e.message.toString())
            }
        }
    }

    fun getClaimTicket(tid: String) {
        viewModelScope.launch {
            try {
                _stateClaimTicket.value = TicketDetailsListState.Loading(true)

                val response = client.claimTicket(tid)
                if (response.status == 1) {
                    _stateClaimTicket.value = TicketDetailsListState.Loading(false)
                    _stateClaimTicket.value = TicketDetailsListState.Success(response)
                } else {
                    _stateClaimTicket.value = TicketDetailsListState.Loading(false)
                    // Claim failures take their text from the response's msg field rather than
                    // message, unlike the other two calls.
                    _stateClaimTicket.value = TicketDetailsListState.Failure(response.msg)
                }
            } catch (e: HttpException) {
                Log.e("login: error", e.message())
                _stateClaimTicket.value = TicketDetailsListState.Loading(false)
                _stateClaimTicket.value = TicketDetailsListState.Failure(e.message())
            } catch (e: Exception) {
                Log.e("login: error", e.message.toString())
                _stateClaimTicket.value = TicketDetailsListState.Loading(false)
                _stateClaimTicket.value = TicketDetailsListState.Failure(e.message.toString())
            }
        }
    }

}
