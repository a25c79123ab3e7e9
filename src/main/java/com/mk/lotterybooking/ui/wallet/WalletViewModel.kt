/*
 * Runs five wallet requests through the injected Apis client in viewModelScope: getBalance,
 * addFundDetails, initiatePayment, validatePayment and withdrawFundDetails. Each publishes its
 * outcome on its own state flow. Every method follows the same order: set Loading(true), make the
 * client call, then set Loading(false) followed by Success when the reply's status is 1, or
 * Failure with the reply's message otherwise. Exceptions take the same Loading(false)-then-Failure
 * path in the catch blocks. Because the flows are separate, the UI can observe one request without
 * seeing another's progress.
 */
package com.mk.lotterybooking.ui.wallet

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
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.HttpException

/**
 * Hilt builds this view model and supplies the Apis and SharedPref instances from its graph, so it
 * must be obtained through Hilt rather than constructed directly.
 */
@HiltViewModel
class WalletViewModel @Inject constructor(
    val client: Apis, val pref: SharedPref
) : BaseViewModel() {

    /**
     * Starts at Loading(false), so a collector sees an idle state before walletDetails is first
     * called. walletStates exposes this same MutableStateFlow object, not a read-only view.
     */
    private val _state = MutableStateFlow<WalletStates>(WalletStates.Loading(isLoading = false))
    val walletStates = _state

    /**
     * Each method below writes only to its own flow, so an addMoney failure never replaces the
     * balance result held in walletStates.
     */
    private val _stateAddMoney = MutableStateFlow<WalletStates>(WalletStates.Loading(isLoading = false))
    val addMoneyStates = _stateAddMoney

    private val _stateInitiateMoney = MutableStateFlow<WalletStates>(WalletStates.Loading(isLoading = false))
    val initiateMoneyStates = _stateInitiateMoney

    private val _stateValidateMoney = MutableStateFlow<WalletStates>(WalletStates.Loading(isLoading = false))
    val validateMoneyStates = _stateValidateMoney

    private val _stateWithdrawMoney = MutableStateFlow<WalletStates>(WalletStates.Loading(isLoading = false))
    val withdrawMoneyStates = _stateWithdrawMoney




    /**
     * Each call launches a new coroutine. Two overlapping calls both write _state, and whichever
     * finishes last leaves the final value.
     */
    fun walletDetails(userId:String) {
        viewModelScope.launch {
            try {
                _state.value = WalletStates.Loading(isLoading = true)

                val data = client.getBalance(userId)

                if (data.status == 1) {
                    // StateFlow keeps only the latest value, so a collector slower than these two
                    // back-to-back writes may skip Loading(false) and see only Success. UI that
                    // hides a spinner only on Loading(false) can therefore miss it.
                    _state.value = WalletStates.Loading(isLoading = false)
                    _state.value = WalletStates.Success(data)
                } else {
                    _state.value = WalletStates.Loading(isLoading = false)
                    // A null message throws here, and the Exception branch below catches it, so
                    // the state ends at Loading(false) and a Failure.
                    _state.value = WalletStates.Failure(data.message!!)
                }

            } catch (e: HttpException) {
                // HttpException means a non-2xx reply. As in the branch below, it ends loading
                // and reaches collectors as Failure.
                Log.e("login: error", e.message())
                _state.value = WalletStates.Loading(isLoading = false)
                // Retrofit's message() is the HTTP status text, for example "Not Found" for a 404,
                // not the response body.
                _state.value = WalletStates.Failure(e.message())
            } catch (e: Exception) {
                // e.message is nullable, and toString() on null yields the text "null". An
                // exception without a message therefore reaches the UI as Failure("null").
                Log.e("login: error", e.message.toString())
                _state.value = WalletStates.Loading(isLoading = false)
                _state.value = WalletStates.Failure(e.message.toString())
            }
        }
    }

    /**
     * Wraps a plain string as a RequestBody typed multipart/form-data. addMoney uses it for each
     * text field so these travel as form parts beside the payslip part. toMediaTypeOrNull returns
     * null only for an unparsable type, which this fixed literal is not.
     */
    fun getRequestBody(value: String) = value
        .toRequestBody("multipart/form-data".toMediaTypeOrNull())



    fun addMoney(
        userId: String, txn_id: String, amount: String,
    ) {
        viewModelScope.launch {
            try {
                val mediaType = "multipart/form-data".toMediaTypeOrNull()
                val body = "".toRequestBody(mediaType)

                // Empty payslip part; the endpoint expects the field to be present
                val requestPayslip = MultipartBody.Part.createFormData("payslip", "", body)

                // Loading(true) is set only after the parts are built. A failure while building
                // them goes straight to the catch blocks without Loading(true) ever being shown.
                _stateAddMoney.value = WalletStates.Loading(isLoading = true)

                // Arguments are positional, so their order must match the parameters of
                // addFundDetails: user id, transaction id, amount, then the payslip part.
                val data = client.addFundDetails(
                    getRequestBody(userId),
                    getRequestBody(txn_id),
                    getRequestBody(amount),
                    requestPayslip
                )

                if (data.status == 1) {
                    _stateAddMoney.value = WalletStates.Loading(isLoading = false)
                    _stateAddMoney.value = WalletStates.Success(data)
                } else {
                    _stateAddMoney.value = WalletStates.Loading(isLoading = false)
                    _stateAddMoney.value = WalletStates.Failure(data.message!!)
                }

            } catch (e: HttpException) {
                Log.e("login: error", e.message())
                _stateAddMoney.value = WalletStates.Loading(isLoading = false)
                _stateAddMoney.value = WalletStates.Failure(e.message())
            } catch (e: Exception) {
                Log.e("login: error", e.message.toString())
                _stateAddMoney.value = WalletStates.Loading(isLoading = false)
                _stateAddMoney.value = WalletStates.Failure(e.message.toString())
            }
        }
    }


    /**
     * Sends userId and amount exactly as given, with no local parsing. A malformed amount
     * therefore surfaces only through the reply's status or an exception.
     */
    fun initiateTransaction(userId: String, amount: String,) {
        viewModelScope.launch {
            try {
                _stateInitiateMoney.value = WalletStates.Loading(isLoading = true)

                val data = client.initiatePayment(
                    userId, amount)

                if (data.status == 1) {
                    _stateInitiateMoney.value = WalletStates.Loading(isLoading = false)
                    _stateInitiateMoney.value = WalletStates.Success(data)
                } else {
                    _stateInitiateMoney.value = WalletStates.Loading(isLoading = false)
                    _stateInitiateMoney.value = WalletStates.Failure(data.message!!)
                }

            } catch (e: HttpException) {
                Log.e("login: error", e.message())
                _stateInitiateMoney.value = WalletStates.Loading(isLoading = false)
                _stateInitiateMoney.value = WalletStates.Failure(e.message())
            } catch (e: Exception) {
                Log.e("login: error", e.message.toString())
                _stateInitiateMoney.value = WalletStates.Loading(isLoading = false)
                _stateInitiateMoney.value = WalletStates.Failure(e.message.toString())
            }
        }
    }



    /**
     * Reports on validateMoneyStates, apart from initiateMoneyStates. The UI can run the initiate
     * step and then this validate step and still tell their outcomes apart.
     */
    fun validateTransaction(userId: String, orderId: String,) {
        viewModelScope.launch {
            try {
                _stateValidateMoney.value = WalletStates.Loading(isLoading = true)

                val data = client.validatePayment(
                    orderId)

                if (data.status == 1) {
                    _stateValidateMoney.value = WalletStates.Loading(isLoading = false)
                    _stateValidateMoney.value = WalletStates.Success(data)
                } else {
                    _stateValidateMoney.value = WalletStates.Loading(isLoading = false)
                    _stateValidateMoney.value = WalletStates.Failure(data.message!!)
                }

            } catch (e: HttpException) {
                Log.e("login: error", e.message())
                _stateValidateMoney.value = WalletStates.Loading(isLoading = false)
                _stateValidateMoney.value = WalletStates.Failure(e.message())
            } catch (e: Exception) {
                Log.e("login: error", e.message.toString())
                _stateValidateMoney.value = WalletStates.Loading(isLoading = false)
                _stateValidateMoney.value = WalletStates.Failure(e.message.toString())
            }
        }
    }


    /**
     * Same flow as the other methods, reported on withdrawMoneyStates. A non-1 status with a null
     * message ends in Failure through the Exception branch.
     */
    fun withdrawMoney(
        userId: String, amount: String,
    ) {
        viewModelScope.launch {
            try {

                _stateWithdrawMoney.value = WalletStates.Loading(isLoading = true)

                val data = client.withdrawFundDetails(
                    userId, amount)

                if (data.status == 1) {
                    _stateWithdrawMoney.value = WalletStates.Loading(isLoading = false)
                    _stateWithdrawMoney.value = WalletStates.Success(data)
                } else {
                    _stateWithdrawMoney.value = WalletStates.Loading(isLoading = false)
                    _stateWithdrawMoney.value = WalletStates.Failure(data.message!!)
                }

            } catch (e: HttpException) {
                Log.e("login: error", e.message())
                _stateWithdrawMoney.value = WalletStates.Loading(isLoading = false)
                _stateWithdrawMoney.value = WalletStates.Failure(e.message())
            } catch (e: Exception) {
                Log.e("login: error", e.message.toString())
                _stateWithdrawMoney.value = WalletStates.Loading(isLoading = false)
                _stateWithdrawMoney.value = WalletStates.Failure(e.message.toString())
            }
        }
    }



    /**
     * Sealed, so a when over these states in the UI can be exhaustive. Success carries the same
     * LoginAuthResponseModel type for all five requests.
     */
    sealed class WalletStates {
        /**
         * isLoading true marks a request in flight. False marks both the initial idle state and
         * the end of a request, just before Success or Failure is set.
         */
        data class Loading(val isLoading: Boolean) : WalletStates()
        data class Success(val data: LoginAuthResponseModel) : WalletStates()
        data class Failure(val message: String) : WalletStates()
        object NoInternet : WalletStates()
    }

}
