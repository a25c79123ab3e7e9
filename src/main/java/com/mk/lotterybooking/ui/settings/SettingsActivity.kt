/*
 * Shows the signed-in user's profile summary and a menu of account, help and sharing actions, and
 * lets the user raise a support ticket. On creation it reads the stored user id, asks
 * SettingsViewModel for profile details and starts two lifecycle-bound collectors: one for profile
 * states and one for ticket-raising states. Both collectors drive the same loading indicator,
 * which is shown before each request and hidden when a result arrives. Menu taps either open other
 * screens through startLeftAnimatedActivity or fire system intents for sharing, store rating and
 * external links. Logging out clears all stored preferences and then opens the login screen.
 */
package com.mk.lotterybooking.ui.settings

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.mk.lotterybooking.R
import com.mk.lotterybooking.databinding.ActivitySettingsBinding
import com.mk.lotterybooking.ui.cms.CommonContentActivity
import com.mk.lotterybooking.ui.home.HomeActivity
import com.mk.lotterybooking.ui.login.LoginActivity
import com.mk.lotterybooking.ui.myticket.MyTicketActivity
import com.mk.lotterybooking.ui.profile.AccountUpdateActivity
import com.mk.lotterybooking.ui.settings.SettingsViewModel.SettingStates
import com.mk.lotterybooking.ui.transaction.TransactionHistoryActivity
import com.mk.lotterybooking.ui.wallet.WalletActivity
import com.mk.lotterybooking.utils.SharedPref
import com.mk.lotterybooking.utils.errorToast
import com.mk.lotterybooking.utils.successToast
import com.varunjohn1990.iosdialogs4android.IOSDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect

@AndroidEntryPoint
class SettingsActivity : Hilt_SettingsActivity() {
    /**
     * Hilt fills this before onCreate runs, so the user id lookup there can rely on it.
     */
    @Inject
    lateinit var sharedPref: SharedPref
    /**
     * Read once in onCreate and reused for the ticket request. It is an empty string when no
     * "USER_ID" entry is stored, because "" is the default passed to getData.
     */
    lateinit var userId: String
    var binding: ActivitySettingsBinding? = null
    private val settingsViewModel: SettingsViewModel by viewModels()
    /**
     * Assigned inside raiseTicketResponseEvent, so it must be called before anything reads or
     * cancels this job.
     */
    lateinit var eventJobs: Job

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingsBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        userId = sharedPref.getData("USER_ID", "").toString()
        Log.e("user_id", "user_id >>$userId")
        // The loader is shown before the request so it covers the gap until the first state from
        // settingStates arrives.
        showLoading()
        settingsViewModel.getProfileDetails(userId)
        // Started here, before any ticket can be raised, so that a ticket result emitted later has
        // a collector waiting for it.
        raiseTicketResponseEvent()
        val pInfo = applicationContext.packageManager.getPackageInfo(applicationContext.packageName, 0)
        binding!!.tvAppVersion.text = "Version " + pInfo.versionName
        // launchWhenStarted suspends collection while the activity is below STARTED, so UI updates
        // only happen while the screen is visible.
        lifecycleScope.launchWhenStarted {
            settingsViewModel.settingStates.collect { states ->

                when (states) {
                    is SettingStates.Loading -> {
                        // Loading carries a flag rather than being a fixed state, so the same case
                        // both shows and hides the indicator.
                        if (states.isLoading) {
                            showLoading()
                        } else {
                            hideLoading()
                        }
                    }
                    is SettingStates.Success -> {
                        hideLoading()
                        binding!!.tvWalletBalance.text = "\u20B9${states.data.balance}"
                        binding!!.tvName.text = states.data.userName
                        binding!!.tvPhnNo.text = states.data.phone
                        binding!!.tvEmail.text = states.data.email
                        // The referral code is stored here so the share action can read it later.
                        // Sharing before the profile loads uses whatever value was stored earlier,
                        // or "" if there is none.
                        sharedPref.saveData("referralCode", states.data.referralCode)
                        // If the image is missing or fails to load, the default profile drawable
                        // is used for both the placeholder and the error image.
                        Glide.with(this@SettingsActivity).load(states.data.image)
                            .error(R.drawable.profile_user)
                            .placeholder(R.drawable.profile_user)
                            .into(binding!!.imgUser)
                    }
                    is SettingStates.Failure -> {
                        hideLoading()
                        errorToast(this@SettingsActivity, states.message)
                    }

                    is SettingStates.NoInternet -> {
                        hideLoading()
                        showNoInternetAlert()
                    }
                    else -> {

                    }
                }
            }
        }
        binding!!.rlWalletBalance.setOnClickListener {
            startLeftAnimatedActivity(Intent(this@SettingsActivity, WalletActivity::class.java), true)
        }

        binding!!.rlAccountHistory.setOnClickListener {
            startLeftAnimatedActivity(Intent(this@SettingsActivity, MyTicketActivity::class.java), true)
        }

        binding!!.imgUpdateAccount.setOnClickListener {
            startLeftAnimatedActivity(Intent(this@SettingsActivity, AccountUpdateActivity::class.java), true)
        }

        binding!!.rlTransactionHistory.setOnClickListener {
            startLeftAnimatedActivity(Intent(this@SettingsActivity, TransactionHistoryActivity::class.java), true)
        }

        // Builds a plain-text share message with the stored referral code appended and lets the
        // user pick the target app through a chooser. Any exception raised while building or
        // launching it is ignored.
        binding!!.rlReferAndEarn.setOnClickListener {
            try {
                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.type = "text/plain"
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "LotteryBooking")
                shareIntent.putExtra(
                    Intent.EXTRA_TEXT,
                    "Hey! You can now use Lottery Booking to book Dear lottery ticket. Use my referral code:" + sharedPref.getData(
                        "referralCode",
                        ""
                    ) + ". To download the application click the below link \n download.example"
                )
                startActivity(Intent.createChooser(shareIntent, "choose one"))
            } catch (e: Exception) {

            }
        }

        // Tries the store app's market scheme first. If no app handles that scheme,
        // ActivityNotFoundException switches to the web store page for the same package. The outer
        // catch logs any other failure.
        binding!!.tvRateUs.setOnClickListener {
            try {
                val appPackageName = packageName
                try {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=$appPackageName")
                        )
                    )
                } catch (anfe: ActivityNotFoundException) {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW, Uri.parse(
                                "https://play.google.com/store/apps/details?id=$appPackageName"
                            )
                        )
                    )
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

        // The five content entries open CommonContentActivity, which receives an "endPoint" extra
        // naming the content to load. Unlike the other navigation taps, these pass false as the
        // second argument.
        binding!!.rlHelpNSupport.setOnClickListener {
            val gotoActivity = Intent(
                this, CommonContentActivity::class.java
            ).putExtra("endPoint", "get-support")
            startLeftAnimatedActivity(gotoActivity, false)
        }

        binding!!.rlGameRules.setOnClickListener {
            val gotoActivity = Intent(
                this, CommonContentActivity::class.java
            ).putExtra("endPoint", "get-rules")
            startLeftAnimatedActivity(gotoActivity, false)
        }

        binding!!.tvAboutUs.setOnClickListener {
            val gotoActivity = Intent(
                this, CommonContentActivity::class.java
            ).putExtra("endPoint", "get-about")
            startLeftAnimatedActivity(gotoActivity, false)
        }

        binding!!.tvContactUs.setOnClickListener {
            val gotoActivity = Intent(
                this, CommonContentActivity::class.java
            ).putExtra("endPoint", "get-contact")
            startLeftAnimatedActivity(gotoActivity, false)
        }

        binding!!.tvTerms.setOnClickListener {
            val gotoActivity = Intent(
                this, CommonContentActivity::class.java
            ).putExtra("endPoint", "get-terms")
            startLeftAnimatedActivity(gotoActivity, false)
        }
        binding!!.cardRaiseTicket.setOnClickListener {
            showDialogForRaiseTicket()
        }
        binding!!.cardJoinUsTelegram.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/sample_channel")))
        }

        // The dialog is not cancelable, so the user must choose one of its two buttons.
        binding!!.tvLogout.setOnClickListener {
            IOSDialog.Builder(this).title("Lottery booking").cancelable(false).message("Do you want to logout?")
                .enableAnimation(true).positiveButtonText("Yeah, sure")
                .negativeButtonText("No Thanks").positiveClickListener { dialog ->
                    dialog.dismiss()
                    // This clears every stored preference, including USER_ID and referralCode,
                    // before the login screen is opened.
                    sharedPref.clearPreference()
                    startLeftAnimatedActivity(
                        Intent(this@SettingsActivity, LoginActivity::class.java), true
                    );
                }.negativeClickListener { dialog ->
                    dialog.dismiss()
                }.build().show()

        }
    }

    // The job is kept so it can be cancelled in onDestroy
    private fun raiseTicketResponseEvent() {
        // hideLoading runs for every emitted state, including states that are neither Failure nor
        // Success. The loader shown when a ticket is submitted is therefore hidden on the first
        // emission.
        eventJobs = lifecycleScope.launchWhenStarted {
            settingsViewModel.raiseTicketStates.collect { states ->
                hideLoading()
                when (states) {
                    is SettingStates.Failure -> {
                        errorToast(this@SettingsActivity, states.message)
                    }
                    is SettingStates.Success -> {
                        // Success is expected to carry a non-null msg, which is asserted with !!.
                        successToast(this@SettingsActivity, states.data.msg!!)
                    }
                    else -> {

                    }
                }
            }
        }
    }

    /**
     * Builds a bottom-anchored dialog that fills the screen width and cannot be dismissed by
     * tapping outside it. It can only close through its OK or close buttons.
     */
    private fun showDialogForRaiseTicket() {
        val dialog = Dialog(this, R.style.DialogSlideBottomChooseTeam)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.custom_popup_for_raise_ticket)

        // A transparent window background lets the layout's own background and shape show instead
        // of the default dialog frame.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent);
        dialog.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT
        )
        dialog.window?.setGravity(Gravity.BOTTOM)
        val edSubject: EditText = dialog.findViewById(R.id.edt_subject)
        val edTransactionReference: EditText = dialog.findViewById(R.id.edt_transaction_reference)
        val edDescription: EditText = dialog.findViewById(R.id.edt_description)

        val btnOk = dialog.findViewById<Button>(R.id.btn_ok)
        val imgClose = dialog.findViewById<ImageView>(R.id.img_close_btn)
        btnOk.setOnClickListener {
            try {
                // Only the description is required. Whitespace-only input such as "   " trims to
                // "" and is rejected, while the subject and transaction reference may be left
                // empty.
                if (edDescription.text.trim().toString() == "") {
                    Toast.makeText(this, "Please add description", Toast.LENGTH_LONG).show()
                } else {
                    showLoading()
                    // The untrimmed text of all three fields is sent. The reply arrives through
                    // raiseTicketStates and is handled by raiseTicketResponseEvent.
                    settingsViewModel.raiseTicket(
                        userId,
                        edSubject.text.toString(),
                        edDescription.text.toString(),
                         edTransactionReference.text.toString()
                    )
                    // The dialog closes right after the request is sent, without waiting for the
                    // result. The loader and the toast then report the outcome.
                    dialog.dismiss()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                dialog.dismiss()
            }
        }
        imgClose.setOnClickListener { v -> dialog.dismiss() }
        dialog.show()
    }

    /**
     * Back always navigates to HomeActivity through startLeftAnimatedActivity instead of calling
     * the default back behaviour.
     */
    override fun onBackPressed() {
        startLeftAnimatedActivity(Intent(this, HomeActivity::class.java), true)
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // Cancelling stops the ticket-state collector. The try/catch also covers the case
            // where eventJobs was never assigned and reading it throws.
            eventJobs.cancel()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
