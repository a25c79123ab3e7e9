/*
 * Loads a user's transaction history through the injected Apis client on viewModelScope and
 * publishes each step as a TransactionHistoryState in one StateFlow. Each call emits
 * Loading(true), then Loading(false) immediately followed by either Success with the whole
 * response or Failure with a message. The flow starts at Loading(false), before any call is made.
 */
package com.mk.lotterybooking.ui.transaction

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
class TransactionHistoryViewModel @Inject constructor(
    val client: Apis,
    val pref: SharedPref
) : BaseViewModel() {

    private val _transactionStates = MutableStateFlow<TransactionHistoryState>(TransactionHistoryState.Loading(false))
    /**
     * StateFlow keeps only the latest value, so a slow collector may receive Success or Failure
     * without first seeing the Loading(false) set just before it.
     */
    val transactionStates: MutableStateFlow<TransactionHistoryState> get() = _transactionStates

    fun getTransactionList(user_id: String) {
        viewModelScope.launch {
            try {
                _transactionStates.value = TransactionHistoryState.Loading(true)

                // Suspends until the server answers; a status of 1 counts as success, and any
                // other value becomes a Failure carrying the server's message.
                val response = client.transactionHistory(user_id)
                if (response.status != 1){
                    _transactionStates.value = TransactionHistoryState.Loading(false)
                    // A null message throws here; the generic catch below then sets
                    // Loading(false) and emits a Failure.
                    _transactionStates.value = TransactionHistoryState.Failure(response.message!!)
                }else{
                    _transactionStates.value = TransactionHistoryState.Loading(false)
                    // Success carries the entire response model, not a pre-extracted list.
                    _transactionStates.value = TransactionHistoryState.Success(response)
                }

            } catch (e: HttpException) {
                // Errors are logged; the state returns to Loading(false) and a Failure is
                // emitted.
                Log.e("login: error", e.message())
                _transactionStates.value = TransactionHistoryState.Loading(false)
                _transactionStates.value = TransactionHistoryState.Failure(e.message())
            } catch (e: Exception) {
                // e.message may be null; toString() turns that into the text "null" instead of
                // throwing, so the Failure always has a string.
                Log.e("login: error", e.message.toString())
                _transactionStates.value = TransactionHistoryState.Loading(false)
                _transactionStates.value = TransactionHistoryState.Failure(e.message.toString())
            }

        }

    }


    sealed class TransactionHistoryState {
        data class Loading(val isLoading: Boolean) : TransactionHistoryState()
        data class Success(val data: LoginAuthResponseModel) : TransactionHistoryState()
        data class Failure(val message: String) : TransactionHistoryState()
        object NoInternet : TransactionHistoryState()
    }
}
