/*
 * Shows the home screen for a signed-in user and loads its data through three view models:
 * notifications, profile, coupons and the day's result PDFs. Four coroutines collect the view
 * models' state flows while the activity is started, and turn each Success into UI: the unread
 * badge, wallet balance and name, a coupon slider, and three stored PDF links. Click handlers
 * start the other screens; the three draw cards hand their choice to ticket booking through a
 * "time_id" preference, not through the intent. The result buttons open a stored link in a viewer,
 * or show a toast while that link is still empty.
 */
package com.mk.lotterybooking.ui.home

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.mk.lotterybooking.R
import com.mk.lotterybooking.databinding.ActivityHomeBinding
import com.mk.lotterybooking.ui.notification.NotificationActivity
import com.mk.lotterybooking.ui.notification.NotificationViewModel
import com.mk.lotterybooking.ui.settings.SettingsActivity
import com.mk.lotterybooking.ui.settings.SettingsViewModel
import com.mk.lotterybooking.ui.ticketbook.TicketBookActivity
import com.mk.lotterybooking.ui.wallet.WalletActivity
import com.mk.lotterybooking.utils.SharedPref
import com.mk.lotterybooking.utils.errorToast
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType
import com.smarteist.autoimageslider.SliderAnimations
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect
import javax.inject.Inject

@AndroidEntryPoint
class HomeActivity : Hilt_HomeActivity() {
    /**
     * Set in onCreate before anything else touches it; every later use goes through !!, so views
     * must not be read before inflation.
     */
    var binding: ActivityHomeBinding? = null
    /**
     * Copy of the stored "FCM_subscribed" flag, read in checkSubscriptionToTopic to decide whether
     * to subscribe again.
     */
    var fcm_subscribed = false

    @Inject
    lateinit var sharedPref: SharedPref
    var notiCount: Int = 0
    /**
     * Assigned in onCreate before the notification and profile requests that need it; reading it
     * any earlier throws.
     */
    lateinit var userId: String
    /**
     * The viewModels() delegate creates each view model lazily, scoped to this activity, so the
     * same instance survives a configuration change.
     */
    private val homeViewModel: HomeViewModel by viewModels()
    private val settingsViewModel: SettingsViewModel by viewModels()
    private val notificationViewModel: NotificationViewModel by viewModels()

    /**
     * Result links, where an empty string means "not available". The click handlers test for
     * exactly "". A PDF response with a null field leaves the previous value in place.
     */
    var resultPDF1 = ""
    var resultPDF6 = ""
    var resultPDF8 = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHomeBinding.inflate(
            layoutInflater
        )
        setContentView(binding!!.root)
        checkSubscriptionToTopic()
        userId = sharedPref.getData("USER_ID", "").toString()
        Log.e("user_id", "user_id >>" + userId)
        notificationViewModel.getNotificationList(userId)
        settingsViewModel.getProfileDetails(userId)
        homeViewModel.getCouponList()
        // The PDF list is requested for the date from getExpectedDay(0), with the second argument
        // left empty.
        val currentPDate = getExpectedDay(0).dateReqFormat

        homeViewModel.getPDFList(currentPDate, "")

        // launchWhenStarted pauses collection below STARTED and resumes it after. Notification
        // Loading and NoInternet do nothing, so the badge keeps its last state.
        lifecycleScope.launchWhenStarted {
            notificationViewModel.notificationStates.collect { it ->
                when (it) {
                    is NotificationViewModel.NotificationStates.Failure -> {
                        errorToast(this@HomeActivity, it.message)
                        hideLoading()
                    }
                    is NotificationViewModel.NotificationStates.Loading -> {

                    }
                    is NotificationViewModel.NotificationStates.NoInternet -> {
                    }
                    is NotificationViewModel.NotificationStates.Success -> {
                        hideLoading()

                        // Example: a count of 3 shows the badge with "3"; a count of 0 or less
                        // hides it completely.
                        if (it.data.unviewedCount > 0) {
                            binding!!.cartBadge.visibility = View.VISIBLE
                            binding!!.cartBadge.text = it.data
                                .unviewedCount.toString()
                        } else {
                            binding!!.cartBadge.visibility = View.GONE
                        }


                    }
                    else -> {

                    }
                }
            }
        }
        // Profile states drive the spinner directly from Loading.isLoading; NoInternet shows the
        // alert instead of a toast.
        lifecycleScope.launchWhenStarted {
            settingsViewModel.settingStates.collect { it ->
                when (it) {
                    is SettingsViewModel.SettingStates.Failure -> {
                        errorToast(this@HomeActivity, it.message)

                    }
                    is SettingsViewModel.SettingStates.Loading -> {
                        when (it.isLoading) {
                            true -> showLoading()
                            false -> hideLoading()
                        }
                    }
                    is SettingsViewModel.SettingStates.NoInternet -> {
                        showNoInternetAlert()
                    }
                    is SettingsViewModel.SettingStates.Success -> {
                        hideLoading()
                        binding!!.tvWalletBalance.text = it.data.balance
                        binding!!.tvUserName.text = it.data.userName
                        // Saved before the null check, so the share message always uses the latest
                        // profile's value. The label changes only when a code is present;
                        // otherwise it keeps whatever text it had.
                        sharedPref.saveData("referralCode", it.data.referralCode)
                        if (it.data.referralCode != null) {
                            binding!!.tvReferalCode.text =
                                "Your referral code is : " + it.data.referralCode
                        }

                    }
                    else -> {

                    }
                }
            }
        }
        // Coupon states use the same loading and no-internet handling as the profile collector.
        lifecycleScope.launchWhenStarted {
            homeViewModel.couponStates.collect { it ->
                when (it) {
                    is HomeViewModel.CouponStates.Failure -> {
                        errorToast(this@HomeActivity, it.message)

                    }
                    is HomeViewModel.CouponStates.Loading -> {
                        when (it.isLoading) {
                            true -> showLoading()
                            false -> hideLoading()
                        }
                    }
                    is HomeViewModel.CouponStates.NoInternet -> {
                        showNoInternetAlert()
                    }
                    is HomeViewModel.CouponStates.Success -> {
                        hideLoading()
                        // Gson is used here only to log the raw coupon payload.
                        val gson = Gson()
                        Log.e("Coupon", "Coupon List >> " + gson.toJson(it.data))

                        // A null or empty list hides the whole slider container, so no blank
                        // slider is shown.
                        if (!it.data.couponList.isNullOrEmpty()) {
                            val adapter = SliderAdapter(
                                this@HomeActivity, it.data.couponList,
                                sharedPref
                            )
                            // The adapter is set before the slider is configured and started;
                            // cycling starts only when there are coupons.
                            binding!!.imageSlider.setSliderAdapter(adapter)
                            binding!!.imageSlider.setIndicatorAnimation(IndicatorAnimationType.WORM)
                            binding!!.imageSlider.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION)
                            // Each slide stays up for four seconds before the slider moves to the
                            // next one.
                            binding!!.imageSlider.setScrollTimeInSec(4) //set scroll delay in seconds
                            binding!!.imageSlider.startAutoCycle()
                        } else {
                            binding!!.layoutProductSlider.visibility = View.GONE
                        }


                    }
                    else -> {

                    }
                }
            }
        }

        // The PDF collector fills the result links; an earlier failure leaves them empty, and the
        // result buttons then show a toast.
        lifecycleScope.launchWhenStarted {
            homeViewModel.pdfStates.collect { it ->
                when (it) {
                    is HomeViewModel.PDFStates.Failure -> {
                        errorToast(this@HomeActivity, it.message)

                    }
                    is HomeViewModel.PDFStates.Loading -> {
                        when (it.isLoading) {
                            true -> showLoading()
                            false -> hideLoading()
                        }
                    }
                    is HomeViewModel.PDFStates.NoInternet -> {
                        showNoInternetAlert()
                    }
                    is HomeViewModel.PDFStates.Success -> {
                        hideLoading()
                        // result1, result2 and result3 feed the 1, 6 and 8 links in that order.
                        // The handlers at the bottom open those links from the one, six and eight
                        // PM result buttons.
                        if (it.data.result1 != null) {
                            resultPDF1 = it.data.result1!!
                            Log.e("Link", "resultPDF1 >> " + resultPDF1)
                        }

                        if (it.data.result2 != null) {
                            resultPDF6 = it.data.result2!!
                            Log.e("Link", "resultPDF6 >> " + resultPDF6)

                        }

                        if (it.data.result3 != null) {
                            resultPDF8 = it.data.result3!!
                            Log.e("Link", "resultPDF8 >> " + resultPDF8)

                        }


                    }
                    else -> {

                    }
                }
            }
        }
        // Builds a plain-text share with the referral code read from preferences, so the code is
        // whatever the last profile response saved. Any exception is ignored, so a failed share
        // does nothing visible.
        binding!!.ivShareEarn.setOnClickListener {
            try {
                val sendIntent = Intent()
                sendIntent.action = Intent.ACTION_SEND
                sendIntent.type = "text/plain"
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "LotteryBooking")
                sendIntent.putExtra(
                    Intent.EXTRA_TEXT,
                    "Hey! You can now use Lottery Booking to book Dear lottery ticket. Use my referral code:" + sharedPref.getData(
                        "referralCode",
                        ""
                    ) + ". To download the application click the below link \n download.example"
                )
                startActivity(Intent.createChooser(sendIntent, "choose one"))
            } catch (e: Exception) {

            }
        }
        binding!!.icMenu.setOnClickListener {
            startRightAnimatedActivity(
                Intent(
                    this,
                    SettingsActivity::class.java
                ), true
            )
        }

        binding!!.cartIcon.setOnClickListener {
            startRightAnimatedActivity(
                Intent(
                    this,
                    NotificationActivity::class.java
                ), false
            )
        }

        binding!!.rlWallet.setOnClickListener {
            startLeftAnimatedActivity(Intent(this, WalletActivity::class.java), false)
        }

        // "time_id" is written before ticket booking starts, and the intent carries no extra.
        // Cards one, six and eight write "1", "2" and "3".
        binding!!.cardOnePm.setOnClickListener {
            sharedPref.saveData("time_id", "1")
            startLeftAnimatedActivity(
                Intent(
                    this,
                    TicketBookActivity::class.java
                ), true
            )
        }


        binding!!.cardSixPm.setOnClickListener {
            sharedPref.saveData("time_id", "2")
            startLeftAnimatedActivity(
                Intent(
                    this,
                    TicketBookActivity::class.java
                ), true
            )
        }

        binding!!.cardEightPm.setOnClickListener {
            sharedPref.saveData("time_id", "3")
            startLeftAnimatedActivity(
                Intent(
                    this,
                    TicketBookActivity::class.java
                ), true
            )
        }
    }


    /**
     * Handles the bottom menu rows by view id; any other id falls through and does nothing.
     */
    fun clickOnBottomMenu(view: View) {
        when (view.id) {
            R.id.rlGameResult -> {
                navigateToActivity("result", this)
            }
            R.id.rlMyTicket -> {
                navigateToActivity("ticket", this)
            }
            R.id.rlTransaction -> {
                navigateToActivity("transaction", this)
            }
        }
    }


    /**
     * A missing flag reads as false, so the first launch subscribes. The catch covers only
     * exceptions thrown while the subscription is being started; the subscription's own outcome
     * arrives later in registerToFCM's listener.
     */
    private fun checkSubscriptionToTopic() {
        fcm_subscribed = sharedPref.getData("FCM_subscribed", false) as Boolean
        if (!fcm_subscribed) {
            try {
                Log.e("Topic", "Subscribed the topic>> " + fcm_subscribed)
                registerToFCM()
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The topic subscription finishes asynchronously. On success the listener stores true, so
     * later launches skip this call. On failure it stores false, so the next onCreate tries again.
     */
    fun registerToFCM() {
        FirebaseMessaging.getInstance().subscribeToTopic("dear_lottery")
            .addOnCompleteListener { task: Task<Void?> ->
                val mes: String
                if (!task.isSuccessful) {
                    mes = "Unable To Subscribe To dear_lottery"
                    sharedPref.saveData("FCM_subscribed", false)
                } else {
                    mes = "Subscribed to dear_lottery"
                    sharedPref.saveData("FCM_subscribed", true)
                }
                Log.e("MyTag", mes)
                Log.e("MyTag", "msg : " + mes)
            }
    }

    /**
     * A non-empty link is opened with ACTION_VIEW, which lets another app show the PDF. An empty
     * one means the PDF response has not supplied it yet.
     */
    fun clickOnEightPmResult(view: View) {
        if (resultPDF8 != "") {
            val i = Intent(Intent.ACTION_VIEW, Uri.parse(resultPDF8))
            startActivity(i)
        } else {
            errorToast(this, "Result is not available.")
        }

    }

    /**
     * Same check as the other result handlers, but using the link filled from result2.
     */
    fun clickOnSixPmResult(view: View) {
        if (resultPDF6 != "") {
            val i = Intent(Intent.ACTION_VIEW, Uri.parse(resultPDF6))
            startActivity(i)
        } else {
            errorToast(this, "Result is not available.")
        }
    }

    /**
     * Same check as the other result handlers, but using the link filled from result1.
     */
    fun clickOnOnePmResult(view: View) {
        if (resultPDF1 != "") {
            val i = Intent(Intent.ACTION_VIEW, Uri.parse(resultPDF1))
            startActivity(i)
        } else {
            errorToast(this, "Result is not available.")
        }
    }
}
