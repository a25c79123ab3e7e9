/*
 * Handles the one-time code step of sign-in: it reads the phone number from the launching intent,
 * checks that the entered code has four characters, and asks OtpVerifyViewModel to verify it,
 * while the resend link asks LoginViewModel to log in again with the same number. Two coroutines
 * started in onCreate collect each view model's state stream. A Failure state hides the loader and
 * shows an error toast. A verify Success stores the user id and login flag in SharedPref, then
 * opens ProfileActivity when exists is 0 or HomeActivity otherwise.
 */
package com.mk.lotterybooking.ui.otp

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.mk.lotterybooking.databinding.ActivityOtpVerifyBinding
import com.mk.lotterybooking.ui.home.HomeActivity
import com.mk.lotterybooking.ui.login.LoginViewModel
import com.mk.lotterybooking.ui.profile.ProfileActivity
import com.mk.lotterybooking.utils.SharedPref
import com.mk.lotterybooking.utils.errorToast
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import javax.inject.Inject

@AndroidEntryPoint
class OtpVerifyActivity : Hilt_OtpVerifyActivity() {

    private val otpVerifyViewModel :OtpVerifyViewModel by viewModels()
    private val loginViewModel : LoginViewModel by viewModels()
    /**
     * Set in onCreate before any listener or collector can run, which is why later uses assert
     * non-null with !!.
     */
    private var binding: ActivityOtpVerifyBinding? = null
    /**
     * Stays null when the intent has no "phoneNo" extra, and both click handlers then throw on
     * phoneNo!!.
     */
    var phoneNo :String? = null
    /**
     * Both event methods assign this field, so it references the job launched last.
     */
    lateinit var eventJobs: Job

    @Inject
    lateinit var sharedPref: SharedPref

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOtpVerifyBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        val data=intent.extras
        if (data!=null){
            phoneNo=data.getString("phoneNo")
        }

        // Collectors are registered before the click listeners exist, so every state a tap
        // produces has an observer; launchWhenStarted runs each block only while the activity is
        // at least started.
        otpResponseEvent()
        loginResponseEvent()


        binding!!.btnVerify.setOnClickListener {
            // Only the length is checked: "1234" is sent, while "123" or "12345" shows the toast.
            if (binding!!.edtOTP.text!!.toString().length==4){
                Log.e("Phone no","Phone no in otpverify >>>$phoneNo")
                Log.e("OTP","OTP entered in otpverify")
                // The loader is hidden only when a Failure or Success state arrives.
                showLoading()
                otpVerifyViewModel.otpVerify(phoneNo!!,binding!!.edtOTP.text.toString())
            }
            else{
                Toast.makeText(this,"Please enter valid OTP",Toast.LENGTH_LONG).show()
            }
        }

        binding!!.tvSendAgain.setOnClickListener {
            showLoading()
            loginViewModel.login(phoneNo!!,"")
        }

    }

    private fun otpResponseEvent() {
        // collect suspends for as long as the flow emits, so this coroutine ends only when its job
        // or the lifecycle scope is cancelled.
        eventJobs = lifecycleScope.launchWhenStarted {
            otpVerifyViewModel.otpVerifyStates.collect { it ->
                when (it) {
                    is OtpVerifyViewModel.OtpVerifyStates.Failure -> {

                        hideLoading()
                        errorToast(this@OtpVerifyActivity, it.message)
                    }
                    is OtpVerifyViewModel.OtpVerifyStates.Loading, OtpVerifyViewModel.OtpVerifyStates.NoInternet -> {


                    }
                    is OtpVerifyViewModel.OtpVerifyStates.Success -> {
                        hideLoading()
                        // Both branches save the same id and login flag; exists 0 routes to
                        // ProfileActivity with the phone number and user id as extras, any other
                        // value goes to HomeActivity.
                        if (it.data.exists==0){
                            sharedPref.saveData("USER_ID", it.data.userId.toString())
                            sharedPref.saveData("isLogin", true)
                            startLeftAnimatedActivity(
                                Intent(
                                    this@OtpVerifyActivity,
                                    ProfileActivity::class.java
                                ).putExtra("phoneNo",phoneNo).putExtra("userId",it.data.userId),
                                true
                            )
                        }
                        else{
                            sharedPref.saveData("USER_ID", it.data.userId.toString())
                            sharedPref.saveData("isLogin", true)
                            startLeftAnimatedActivity(
                                Intent(
                                    this@OtpVerifyActivity,
                                    HomeActivity::class.java
                                ),
                                true
                            )
                        }

                    }
                }
            }
        }
    }
    fun loginResponseEvent() {
        eventJobs = lifecycleScope.launchWhenStarted {
            loginViewModel.loginStates.collect { it ->
                when (it) {
                    is LoginViewModel.LoginStates.Failure -> {

                        hideLoading()
                        errorToast(this@OtpVerifyActivity, it.message)
                    }
                    is LoginViewModel.LoginStates.Loading, is LoginViewModel.LoginStates.Error, LoginViewModel.LoginStates.NoInternet -> {


                    }
                    is LoginViewModel.LoginStates.Success -> {
                        // A successful resend only hides the loader, leaving the user on this
                        // screen to enter the new code.
                        hideLoading()

                    }
                }
            }
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        // The catch covers eventJobs being uninitialized, since reading a lateinit property before
        // assignment throws.
        try {
            eventJobs.cancel()
        } catch (e: Exception) {
            e.printStackTrace()

        }
    }
}
