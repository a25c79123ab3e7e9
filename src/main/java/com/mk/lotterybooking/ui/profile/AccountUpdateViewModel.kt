/*
 * Drives a profile screen's bank and contact updates and its IFSC lookups through the injected
 * Apis client, and publishes each outcome on a StateFlow for the UI to collect. Each public call
 * launches a coroutine in viewModelScope, sets its flow to Loading(true) and awaits the suspending
 * request. It then sets Loading(false), followed by Success or Failure. Both update methods encode
 * their form fields through getRequestBody and call the same updateAccountDetails endpoint,
 * differing only in the image part they send. Each reports on its own flow so a screen can tell
 * the two requests apart, and IFSC checks report on a third, separate flow.
 */
package com.mk.lotterybooking.ui.profile

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.mk.lotterybooking.base.BaseViewModel
import com.mk.lotterybooking.model.BankDetailsResponseModel
import com.mk.lotterybooking.response.LoginAuthResponseModel
import com.mk.lotterybooking.utils.SharedPref
import com.mk.lotterybooking.utils.retrofit.Apis
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.HttpException

class AccountUpdateViewModel @Inject constructor(
    val client: Apis,
    val pref: SharedPref
) : BaseViewModel() {

    /**
     * Outcomes of an account update shown to the UI; Loading carries a flag so one type can both
     * show and hide a progress indicator.
     */
    sealed class AccountUpdateStates {
        data class Loading(val isLoading: Boolean) : AccountUpdateStates()
        data class Success(val data: LoginAuthResponseModel) : AccountUpdateStates()
        data class Failure(val message: String) : AccountUpdateStates()

        object NoInternet : AccountUpdateStates()
    }

    /**
     * Starts at Loading(false), so a collector's first value means idle, not in progress.
     * StateFlow keeps only the latest value and drops equal ones, so a slow collector may see
     * Success or Failure without the Loading(false) set just before it.
     */
    private val _state = MutableStateFlow<AccountUpdateStates>(AccountUpdateStates.Loading(false))

    val accountUpdateStates = _state


    /**
     * Kept apart from _state so the picture-less update's progress and result never overwrite
     * those of accountUpdate.
     */
    private val _stateWithoutPic = MutableStateFlow<AccountUpdateStates>(AccountUpdateStates.Loading(false))

    val accountUpdateWithoutPicStates = _stateWithoutPic


    /**
     * Outcomes of looking up an IFSC code; Success wraps the bank details the lookup returns.
     */
    sealed class CheckIFSCStates {
        data class Loading(val isLoading: Boolean) : CheckIFSCStates()
        data class Success(val data: BankDetailsResponseModel) : CheckIFSCStates()
        data class Failure(val message: String) : CheckIFSCStates()

        object NoInternet : CheckIFSCStates()
    }

    private val _stateCheckIFSCCode = MutableStateFlow<CheckIFSCStates>(CheckIFSCStates.Loading(false))

    val checkIfscCodeStates = _stateCheckIFSCCode

    /**
     * end_point goes unchanged to client.validateIFSCCode. Every failure, HTTP or otherwise, ends
     * as Failure with the same fixed text, so the UI cannot tell a network error from an unknown
     * code.
     */
    fun checkIFSCCode(end_point: String) {
        viewModelScope.launch {
            try {
                _stateCheckIFSCCode.value = CheckIFSCStates.Loading(true)
                val response = client.validateIFSCCode(end_point)
                _stateCheckIFSCCode.value = CheckIFSCStates.Loading(false)
                _stateCheckIFSCCode.value = CheckIFSCStates.Success(response)
            } catch (e: HttpException) {
                Log.e("login: error", e.message().toString())
                _stateCheckIFSCCode.value = CheckIFSCStates.Loading(false)
                _stateCheckIFSCCode.value = CheckIFSCStates.Failure("Invalid IFSC code.")
            } catch (e: Exception) {
                Log.e("login: error", e.message.toString())
                _stateCheckIFSCCode.value = CheckIFSCStates.Loading(false)
                _stateCheckIFSCCode.value = CheckIFSCStates.Failure("Invalid IFSC code.")
            }
        }
    }

    /**
     * Sends every field as a multipart text part, plus the caller's image part. Success needs both
     * a completed request and status == 1 in the body. For example, status 0 with message "Bad
     * account" yields Loading(false) and then Failure("Bad account").
     */
    fun accountUpdate(
        mid: String,
        account_no: String,
        ifsc: String,
        bank: String,
        branch: String,
        type: String,
        number: String,
        user_name: String,
        email: String,
        image: MultipartBody.Part
    ) {
        viewModelScope.launch {
            try {
                _state.value = AccountUpdateStates.Loading(true)

                // Each parameter is a non-null String, so every ?.let runs and all nine parts are
                // always built. They are passed positionally, so their order must match
                // updateAccountDetails's parameters.
                val midPart = mid?.let { getRequestBody(it) }
                val accountNoPart = account_no?.let { getRequestBody(it) }
                val ifscPart = ifsc?.let { getRequestBody(it) }
                val bankPart = bank?.let { getRequestBody(it) }
                val branchPart = branch?.let { getRequestBody(it) }
                val typePart = type?.let { getRequestBody(it) }
                val numberPart = number?.let { getRequestBody(it) }
                val userNamePart = user_name?.let { getRequestBody(it) }
                val emailPart = email?.let { getRequestBody(it) }

                val response = client.updateAccountDetails(
                    midPart,
                    accountNoPart,
                    ifscPart,
                    bankPart,
                    branchPart,
                    typePart,
                    numberPart,
                    userNamePart,
                    emailPart,
                    image
                )

                if (response.status == 1) {
                    _state.value = AccountUpdateStates.Loading(false)
                    _state.value = AccountUpdateStates.Success(response)
                } else {
                    _state.value = AccountUpdateStates.Loading(false)
                    // If message is null, the !! throws, and the Exception branch below emits
                    // Loading(false) and a Failure.
                    _state.value = AccountUpdateStates.Failure(response.message!!)
                }
            } catch (e: HttpException) {
                Log.e("login: error",e.message().toString())
                _state.value = AccountUpdateStates.Loading(false)
                // Retrofit's HttpException.message() is the HTTP status message, so the UI shows
                // that text rather than anything from the response body.
                _state.value = AccountUpdateStates.Failure(e.message())
            } catch (e: Exception) {
                Log.e("login: error",e.message.toString())
                _state.value = AccountUpdateStates.Loading(false)
                // If the exception has no message, toString() turns the null into the text "null",
                // and that text becomes the failure message.
                _state.value = AccountUpdateStates.Failure(e.message.toString())
            }
        }
    }

    // Function to update account details when no profile picture is provided
    fun accountUpdateWithoutProfilePicture(
        mid: String,
        account_no: String,
        ifsc: String,
        bank: String,
        branch: String,
        type: String,
        number: String,
        user_name: String,
        email: String
    ) {
        viewModelScope.launch {
            try {
                // The image part keeps the form field name "image" but has no file content, so
                // this request carries the same set of parts as accountUpdate.
                val requestFile = "".toRequestBody("multipart/form-data".toMediaTypeOrNull())
                val emptyImage = MultipartBody.Part.createFormData("image", "", requestFile)
                _stateWithoutPic.value = AccountUpdateStates.Loading(true)

                val midPart = mid?.let { getRequestBody(it) }
                val accountNoPart = account_no?.let { getRequestBody(it) }
                val ifscPart = ifsc?.let { getRequestBody(it) }
                val bankPart = bank?.let { getRequestBody(it) }
                val branchPart = branch?.let { getRequestBody(it) }
                val typePart = type?.let { getRequestBody(it) }
                val numberPart = number?.let { getRequestBody(it) }
                val userNamePart = user_name?.let { getRequestBody(it) }
                val emailPart = email?.let { getRequestBody(it) }

                val response = client.updateAccountDetails(
                    midPart,
                    accountNoPart,
                    ifscPart,
                    bankPart,
                    branchPart,
                    typePart,
                    numberPart,
                    userNamePart,
                    emailPart,
                    emptyImage      // sending an empty image when image not selected
                )

                // Validate the response
                if (response.status == 1) {
                    // Applies the same status == 1 rule and the same null-message handling as
                    // accountUpdate, but reports only on _stateWithoutPic.
                    _stateWithoutPic.value = AccountUpdateStates.Loading(false)
                    _stateWithoutPic.value = AccountUpdateStates.Success(response)
                } else {
                    _stateWithoutPic.value = AccountUpdateStates.Loading(false)
                    _stateWithoutPic.value = AccountUpdateStates.Failure(response.message!!)
                }
            } catch (e: HttpException) {
                Log.e("login: error",e.message().toString())
                _stateWithoutPic.value = AccountUpdateStates.Loading(false)
                _stateWithoutPic.value = AccountUpdateStates.Failure(e.message())
            } catch (e: Exception) {
                Log.e("login: error",e.message.toString())
                _stateWithoutPic.value = AccountUpdateStates.Loading(false)
                _stateWithoutPic.value = AccountUpdateStates.Failure(e.message.toString())
            }
        }
    }

    /**
     * Wraps a text value as the body of a multipart form part; toRequestBody encodes the string as
     * UTF-8 under the given media type. Both update methods call it for each of their nine fields.
     */
    fun getRequestBody(value: String): RequestBody {
        return value.toRequestBody("multipart/form-data".toMediaTypeOrNull())
    }
}
