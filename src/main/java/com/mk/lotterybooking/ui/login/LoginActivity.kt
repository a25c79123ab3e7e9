/*
 * Lets a user submit a phone number for login and opens OTP verification when the server accepts
 * it. A click on the send button checks the number's length, shows loading and passes the number
 * and the stored device token to LoginViewModel.login. A coroutine started in onCreate collects
 * the view model's state flow, hides loading, and then opens OtpVerifyActivity, shows an error
 * toast or shows the no-internet alert. onDestroy cancels that coroutine.
 */
package com.mk.lotterybooking.ui.login

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.mk.lotterybooking.base.BaseActivity
import com.mk.lotterybooking.databinding.ActivityLoginBinding
import com.mk.lotterybooking.ui.otp.OtpVerifyActivity
import com.mk.lotterybooking.utils.SharedPref
import com.mk.lotterybooking.utils.errorToast
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect

@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity() {
    var binding: ActivityLoginBinding? = null

    private val loginViewModel: LoginViewModel by viewModels()

    /**
     * Stays empty if reading the stored token fails, and is then sent to login as an empty string.
     */
    var deviceToken = ""

    lateinit var eventJobs: Job

    @Inject
    lateinit var sharedPref: SharedPref

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        val pInfo: PackageInfo = applicationContext.packageManager
            .getPackageInfo(applicationContext.packageName, 0)
        val versionName = pInfo.versionName
        binding!!.tvVersionName.text = "Version $versionName"

        try {
            deviceToken = sharedPref.getData("DEVICE_TOKEN", "").toString()
            Log.e("FCM", "DEVICE_TOKEN>> ${sharedPref.getData("DEVICE_TOKEN", "")}")
        } catch (e: Exception) {
            e.printStackTrace()
        }

        binding!!.btnSendOTP.setOnClickListener {
            // Only the length is checked, so 9876543210 is sent, while 987654321 shows the toast
            // instead.
            if (binding!!.edtPhoneNo.text.length == 10) {
                showLoading()
                loginViewModel.login(binding!!.edtPhoneNo.text.toString(), deviceToken)
            } else {
                Toast.makeText(this, "Please enter valid Phone no", Toast.LENGTH_SHORT).show()
            }
        }
        loginResponseEvent()
    }

    fun loginResponseEvent() {
        // launchWhenStarted pauses the collection while the activity is below STARTED. Loading
        // states match none of the branches below and change nothing.
        eventJobs = lifecycleScope.launchWhenStarted {
            loginViewModel.loginStates.collect { state ->
                if (state is LoginViewModel.LoginStates.Failure) {
                    hideLoading()
                    errorToast(this@LoginActivity, state.message)
                } else if (state is LoginViewModel.LoginStates.Success) {
                    hideLoading()

                    // The number is read from the field again here, rather than taken from the
                    // request that was sent.
                    val intent = Intent(this@LoginActivity, OtpVerifyActivity::class.java)
                        .putExtra("phoneNo", binding!!.edtPhoneNo.text.toString())
                    startLeftAnimatedActivity(intent, true)

                } else if (state is LoginViewModel.LoginStates.Error) {
                    hideLoading()
                    errorToast(this@LoginActivity, state.message)
                } else if (state is LoginViewModel.LoginStates.NoInternet) {
                    hideLoading()
                    showNoInternetAlert()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The try also covers eventJobs never being assigned, for example when onCreate threw
        // before loginResponseEvent ran, because reading an unset lateinit property throws.
        try {
            eventJobs.cancel()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
