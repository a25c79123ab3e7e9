package com.mk.lotterybooking.ui.cms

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
class CommonContentViewModel @Inject constructor(
    val client: Apis,
    val pref: SharedPref
) : BaseViewModel() {

    sealed class TransactionHistoryState {
        data class Loading(val isLoading: Boolean) : TransactionHistoryState()
        data class Success(val data: LoginAuthResponseModel) : TransactionHistoryState()
        data class Failure(val message: String) : TransactionHistoryState()
        object NoInternet : TransactionHistoryState()
    }

    /**
     * Starts as Loading(false), which the screen ignores, so nothing renders before a request.
     */
    private val _state = MutableStateFlow<TransactionHistoryState>(TransactionHistoryState.Loading(false))
    val transactionStates: MutableStateFlow<TransactionHistoryState> = _state

    fun getTransactionList(end_point: String) {
        viewModelScope.launch {
            try {
                _state.value = TransactionHistoryState.Loading(true)
                val lst = client.getCMSContent(end_point)
                // Only status 1 counts as success; any other status becomes Failure with the
                // server's message.
                if (lst.status == 1) {
                    // StateFlow conflates, so a slow collector may see only Success.
                    _state.value = TransactionHistoryState.Loading(false)
                    _state.value = TransactionHistoryState.Success(lst)
                }else{
                    _state.value = TransactionHistoryState.Loading(false)
                    _state.value = TransactionHistoryState.Failure(lst.message!!)
                }
            } catch (e: HttpException) {
                // HTTP and other errors end in Failure with the exception's message, which the
                // screen shows as a toast.
                Log.e("login: error", e.message())
                _state.value = TransactionHistoryState.Loading(false)
                _state.value = TransactionHistoryState.Failure(e.message())
            } catch (e: Exception) {
                Log.e("login: error", e.message.toString())
                _state.value = TransactionHistoryState.Loading(false)
                _state.value = TransactionHistoryState.Failure(e.message.toString())
            }
        }
    }
}
