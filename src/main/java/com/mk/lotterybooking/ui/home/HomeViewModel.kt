/*
 * Loads the coupon list and the PDF list through the injected Apis client and publishes each
 * request's progress and outcome on its own state flow. Each fetch runs in viewModelScope and
 * first emits Loading(true). On a status of 1 it emits Loading(false) and then Success. Any other
 * status, or any exception, also emits Loading(false) first and then Failure. Because StateFlow
 * conflates, a slow collector may see only the final Success or Failure.
 */
package com.mk.lotterybooking.ui.home

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.mk.lotterybooking.base.BaseViewModel
import com.mk.lotterybooking.response.CouponListDetailsModel
import com.mk.lotterybooking.response.LoginAuthResponseModel
import com.mk.lotterybooking.utils.SharedPref
import com.mk.lotterybooking.utils.retrofit.Apis
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import retrofit2.HttpException

class HomeViewModel @Inject constructor(
    val client: Apis, val pref: SharedPref,
) : BaseViewModel() {

    /**
     * Loading holds a flag rather than being a single object, so Loading(false) can mark that a
     * request ended before its outcome arrives.
     */
    sealed class CouponStates {
        data class Loading(val isLoading: Boolean) : CouponStates()

        data class Success(val data: CouponListDetailsModel) : CouponStates()
        data class Failure(val message: String) : CouponStates()

        object NoInternet : CouponStates()
    }

    sealed class PDFStates {
        data class Loading(val isLoading: Boolean) : PDFStates()

        data class Success(val data: LoginAuthResponseModel) : PDFStates()
        data class Failure(val message: String) : PDFStates()

        object NoInternet : PDFStates()
    }

    /**
     * Starts as Loading(false), so collectors see an idle state before any fetch is made.
     */
    private val _state = MutableStateFlow<CouponStates>(CouponStates.Loading(false))
    /**
     * This is the same flow object as _state, exposed under the mutable type.
     */
    val couponStates: MutableStateFlow<CouponStates> = _state

    private val _pdfState = MutableStateFlow<PDFStates>(PDFStates.Loading(false))
    val pdfStates: MutableStateFlow<PDFStates> = _pdfState

    /**
     * Every call launches a separate coroutine, and overlapping calls write to the same flow, so
     * whichever finishes last decides the final state.
     */
    fun getCouponList() {
        viewModelScope.launch {
            try {

                _state.value = CouponStates.Loading(true)
                val model = client.getCouponList()

                // Only status 1 counts as success. For example, status 0 with message "x" gives
                // Loading(false) followed by Failure("x").
                if (model.status == 1) {
                    _state.value = CouponStates.Loading(false)
                    _state.value =
                        CouponStates.Success(model)
                } else {
                    _state.value = CouponStates.Loading(false)
                    // If message is null, this throws. The generic catch below then emits a
                    // Failure with the exception's message.
                    _state.value =
                        CouponStates.Failure(model.message!!)
                }


            } catch (e: HttpException) {
                // For an HttpException, message() returns the HTTP status message from the
                // response.
                Log.e("login: error", e.message())
                // Errors clear the loading flag and emit a Failure, so the UI shows network and
                // parsing errors too.
                _state.value = CouponStates.Loading(false)
                _state.value = CouponStates.Failure(e.message())

            } catch (e: Exception) {
                // Any other exception lands here. A null message becomes the text "null" through
                // toString, giving Failure("null").
                Log.e("login: error", e.message.toString())
                _state.value = CouponStates.Loading(false)
                _state.value = CouponStates.Failure(e.message.toString())

            }
        }
    }

    /**
     * Follows the same sequence as getCouponList, but passes date and slot_id to the API and
     * reports into pdfStates.
     */
    fun getPDFList(date: String, slot_id: String) {
        viewModelScope.launch {
            try {

                _pdfState.value = PDFStates.Loading(true)
                val model = client.getPDFList(date, slot_id)

                if (model.status == 1) {
                    _pdfState.value = PDFStates.Loading(false)
                    _pdfState.value =
                        PDFStates.Success(model)
                } else {
                    _pdfState.value = PDFStates.Loading(false)
                    // If message is null, the !! throws, and the catch below turns it into a
                    // Failure.
                    _pdfState.value =
                        PDFStates.Failure(model.message!!)
                }


            } catch (e: HttpException) {
                Log.e("login: error", e.message())
                _pdfState.value = PDFStates.Loading(false)
                _pdfState.value = PDFStates.Failure(e.message())

            } catch (e: Exception) {
                Log.e("login: error", e.message.toString())
                _pdfState.value = PDFStates.Loading(false)
                _pdfState.value = PDFStates.Failure(e.message.toString())

            }
        }
    }


}
