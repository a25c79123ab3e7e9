/*
 * Reads the phone number and user id from the launching intent, shows the phone number, and sends
 * the typed name, email and referral code to ProfileViewModel when Continue is tapped. The result
 * comes back through profileStates, which profileEvent starts collecting in onCreate. Success
 * opens HomeActivity, Failure shows the message as a toast, and Loading states are ignored. The
 * collecting job is kept in eventJobs and cancelled in onDestroy.
 */
package com.mk.lotterybooking.ui.profile

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.mk.lotterybooking.base.BaseActivity
import com.mk.lotterybooking.databinding.ActivityProfileBinding
import com.mk.lotterybooking.ui.home.HomeActivity
import com.mk.lotterybooking.utils.SharedPref
import com.mk.lotterybooking.utils.errorToast
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect

/**
 * Hilt supplies sharedPref, and the view model comes from viewModels, so it outlives configuration
 * changes.
 */
@AndroidEntryPoint
class ProfileActivity : Hilt_ProfileActivity() {

    private lateinit var binding: ActivityProfileBinding

    private val profileViewModel: ProfileViewModel by viewModels()
    /**
     * Both fields stay null when the intent has no extras or lacks the key.
     */
    var phoneNo: String? = null
    var userId: String? = null
    /**
     * Set only in profileEvent. If that never ran, cancel in onDestroy throws on the lateinit, and
     * the try block absorbs it.
     */
    lateinit var eventJobs: Job
    @Inject
    lateinit var sharedPref: SharedPref

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)

        intent.extras?.let {
            phoneNo = it.getString("phoneNo")
            userId = it.getString("userId")
        }

        Log.e("Phone no","Phone no >>>"+phoneNo)
        Log.e("userId","userId >>>"+userId)
        binding.tvPhoneNo.text = phoneNo
        profileEvent()
        // The name is checked before the email, and only for emptiness. The referral code is sent
        // even when empty.
        binding.btnContinue.setOnClickListener {
            if (binding.edtFullName.text!!.isNotEmpty()){
                if (binding.edtEmail.text!!.isNotEmpty()){
                    // showLoading is undone by hideLoading in the Success and Failure branches of
                    // profileEvent.
                    showLoading()
                    // userId must have come from the intent extras, or the non-null assertion
                    // throws here.
                    profileViewModel.profileEdit(userId!!, binding.edtFullName.text.toString(),binding.edtEmail.text.toString(),binding.edtReferralCode.text.toString())
                }else{
                    errorToast(this@ProfileActivity,"Please enter valid email")
                }
            }else{
                errorToast(this@ProfileActivity,"Please enter valid name")

            }

        }

    }

    private fun profileEvent() {
            // Collection is suspended while the activity is below STARTED. Because profileStates
            // is a StateFlow, the latest state is delivered once the activity is started again.
            eventJobs = lifecycleScope.launchWhenStarted {
                // Both Loading(true) and Loading(false) are ignored here. The progress UI is
                // driven only by showLoading and hideLoading.
                profileViewModel.profileStates.collect { event ->
                    when (event) {
                        is ProfileViewModel.ProfileStates.Loading -> {
                        }
                        is ProfileViewModel.ProfileStates.Success -> {
                            // The response carried by Success is not read; only navigation
                            // happens.
                            hideLoading()
                            startLeftAnimatedActivity(
                                Intent(
                                    this@ProfileActivity,
                                    HomeActivity::class.java
                                ), true
                            )
                        }
                        is ProfileViewModel.ProfileStates.Failure -> {
                            hideLoading()
                            errorToast(this@ProfileActivity,event.message)

                        }
                        else -> Unit
                    }
                }
            }
    }
    override fun onDestroy() {
        super.onDestroy()
        try {
            eventJobs.cancel()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
