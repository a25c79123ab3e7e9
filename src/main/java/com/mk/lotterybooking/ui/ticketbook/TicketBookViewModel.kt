/*
 * Runs two separate request pipelines, one for listing tickets and one for buying them, and each
 * reports through its own state flow. A call launches a coroutine in the view model scope, sets
 * Loading(true) and calls the API. It then sets Loading(false) just before posting Success with
 * the response or Failure with a message, so observers see loading end right before the outcome.
 */
package com.mk.lotterybooking.ui.ticketbook

import android.util.Log

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.mk.lotterybooking.response.LoginAuthResponseModel
import com.mk.lotterybooking.utils.SharedPref
import com.mk.lotterybooking.utils.retrofit.Apis

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

import retrofit2.HttpException

class TicketBookViewModel @Inject constructor(
    val client: Apis,
    val pref: SharedPref
) : ViewModel() {
    /**
     * Starts as Loading(false) so observers get an idle state before any request.
     */
    private val _state = MutableStateFlow<TicketListState>(TicketListState.Loading(false))
    val ticketListState: MutableStateFlow<TicketListState> = _state


    /**
     * Booking has its own state, so a listing request and a purchase can both be running without
     * overwriting each other's state.
     */
    private val _bookTicketstate = MutableStateFlow<TicketListState>(TicketListState.Loading(false))
    val bookTicketListState: MutableStateFlow<TicketListState> = _bookTicketstate

    fun getTickets(date: String, time: String, ticketType: String) {
        viewModelScope.launch {
            try {
                _state.value = TicketListState.Loading(true)
                val list = client.getTicketList( date = date, time_id = time, ticket_type = ticketType)
                // Only status 1 counts as success, so a null status or any other value goes to the
                // failure branch with the server message.
                if (list.status!=null&&list.status==1){
                    _state.value = TicketListState.Loading(false)
                    _state.value = TicketListState.Success(list)
                }else{
                    _state.value = TicketListState.Loading(false)
                    // A null message throws here, which lands in the generic catch and emits
                    // Loading(false) and a Failure.
                    _state.value = TicketListState.Failure(list.message!!)
                }

            } catch (e: HttpException) {
                // HTTP errors and other exceptions emit a Failure after loading stops.
                Log.e("login: error", e.message())
                _state.value = TicketListState.Loading(false)
                _state.value = TicketListState.Failure(e.message())
            } catch (e: Exception) {
                // e.message may be null, and toString turns it into the text "null" instead of
                // throwing.
                Log.e("login: error", e.message.toString())
                _state.value = TicketListState.Loading(false)
                _state.value = TicketListState.Failure(e.message.toString())
            }
        }
    }

    /**
     * Follows the same steps as getTickets but calls the buy endpoint and writes to the booking
     * state.
     */
    fun bookTickets(mid: String, tid_list: String, gatewyType: String, coupon_code: String) {
        viewModelScope.launch {
            try {
                _bookTicketstate.value = TicketListState.Loading(true)
                val list = client.buyTicket( mid = mid, tid_list = tid_list, gateway_type = gatewyType, coupon_code = coupon_code)
                if (list.status!=null&&list.status==1){
                    _bookTicketstate.value = TicketListState.Loading(false)
                    _bookTicketstate.value = TicketListState.Success(list)
                }else{
                    _bookTicketstate.value = TicketListState.Loading(false)
                    // As in getTickets, a null message throws here and is caught below, which ends
                    // in a Failure.
                    _bookTicketstate.value = TicketListState.Failure(list.message!!)
                }

            } catch (e: HttpException) {
                Log.e("list: error", e.message())
                _bookTicketstate.value = TicketListState.Loading(false)
                _bookTicketstate.value = TicketListState.Failure(e.message())
            } catch (e: Exception) {
                Log.e("list: error", e.message.toString())
                _bookTicketstate.value = TicketListState.Loading(false)
                _bookTicketstate.value = TicketListState.Failure(e.message.toString())
            }
        }
    }

    /**
     * Loading carries a flag, so both the idle and the busy state are Loading values, while
     * Success wraps the raw response.
     */
    sealed class TicketListState() {
        data class Loading(val isLoading: Boolean) : TicketListState()
        data class Success(val data: LoginAuthResponseModel) : TicketListState()
        data class Failure(val message: String) : TicketListState()
        object NoInternet : TicketListState()
    }
}
