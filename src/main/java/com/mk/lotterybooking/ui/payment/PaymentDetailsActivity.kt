/*
 * Totals the tickets in AppUtil.mySavedTicketList by bundle type, shows a count and amount per
 * type, and books them against the user's wallet. onCreate reads the user id from SharedPref,
 * starts the collectors for booking and coupon results, then requests the profile so the settings
 * state can supply the wallet balance. Totals are computed once in onCreate. After that, the
 * coupon collector updates discountAmount, payableAmount and strCoupon, and the Pay Now handler
 * reads them before calling bookTickets. A successful booking opens HomeActivity.
 */
package com.mk.lotterybooking.ui.payment

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.mk.lotterybooking.databinding.ActivityPaymentDetailsBinding
import com.mk.lotterybooking.ui.home.HomeActivity
import com.mk.lotterybooking.ui.settings.SettingsViewModel
import com.mk.lotterybooking.ui.ticketbook.TicketBookActivity
import com.mk.lotterybooking.ui.ticketbook.TicketBookViewModel
import com.mk.lotterybooking.ui.wallet.WalletActivity
import com.mk.lotterybooking.utils.AppUtil
import com.mk.lotterybooking.utils.SharedPref
import com.mk.lotterybooking.utils.errorToast
import com.mk.lotterybooking.utils.successToast
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import javax.inject.Inject

@AndroidEntryPoint
class PaymentDetailsActivity : Hilt_PaymentDetailsActivity() {
    var binding: ActivityPaymentDetailsBinding? = null
    /**
     * Set by buyTicketListResponseEvent and then by applyCouponResponseEvent, so it holds the
     * coupon collector's job. It is lateinit, so onDestroy relies on onCreate having called both
     * before it.
     */
    lateinit var eventJobs: Job
    private val paymentViewModel by viewModels<PaymentViewModel>()
    lateinit var userId:String
    /**
     * For each bundle type, the count of saved entries, the price of one bundle (unit price times
     * bundle size) and the count times the bundle price.
     */
    var fiveSameCount=0;var fiveSameTicketPrice=0;var fiveSameAmount=0
    var tenSameCount=0;var tenSameTicketPrice=0;var tenSameAmount=0
    var twentyFiveSameCount=0;var twentyFiveSameTicketPrice=0;var twentyFiveSameAmount=0
    var fiftySameCount=0;var fiftySameTicketPrice=0;var fiftySameAmount=0
    var hunSameCount=0;var hunSameTicketPrice=0;var hunSameAmount=0
    /**
     * Starts at 0. A coupon Success sets it to the server's discount, and a Failure puts it back
     * to 0.
     */
    var discountAmount =0
    @Inject
    lateinit var sharedPref: SharedPref
    /**
     * ticketIdList is rebuilt on every Pay Now tap. walletBalance stays "" until the profile
     * Success state arrives. payableAmount is always totalAmount minus discountAmount.
     */
    var ticketIdList="";var walletBalance:String?="";var payableAmount=0
    private val ticketBookViewModel by viewModels<TicketBookViewModel>()
    /**
     * Passed to bookTickets with !!. The shown code only ever assigns "" or trimmed text here,
     * never null.
     */
    var strCoupon:String?=""
    var totalAmount=0
    private val settingsViewModel by viewModels<SettingsViewModel>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPaymentDetailsBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        // An absent id is read as "", and that value is still used for the profile, coupon and
        // booking requests.
        userId=sharedPref.getData("USER_ID","").toString()
        // Both response collectors start before any request is sent. launchWhenStarted runs their
        // collection only while the activity is at least started.
        buyTicketListResponseEvent()
        applyCouponResponseEvent()

        showLoading()
        // The loader shown just above is hidden by this flow's Loading(false) or Success state.
        settingsViewModel.getProfileDetails(userId)

        lifecycleScope.launchWhenStarted {
            settingsViewModel.settingStates.collect {
                when(it)
                {
                    is SettingsViewModel.SettingStates.Loading ->
                    {
                        if (it.isLoading)
                        {
                            showLoading()
                        }
                        else
                        {
                            hideLoading()
                        }
                    }
                    is SettingsViewModel.SettingStates.Success ->
                    {
                        hideLoading()
                        walletBalance=it.data.balance
                        binding!!.tvWalletBalance.text=it.data.balance
                    }
                    is SettingsViewModel.SettingStates.Failure ->
                    {
                        errorToast(it.message)
                    }

                    is SettingsViewModel.SettingStates.NoInternet ->
                    {
                        showNoInternetAlert()
                    }
                    else ->
                    {}
                }
            }
        }

        Log.e("Payment","Final List >>  "+Gson().toJson(AppUtil.mySavedTicketList))
        // ticket types 1..5 are bundles of 5, 10, 25, 50 and 100 same tickets
        for (i in AppUtil.mySavedTicketList.indices)
        {
            // Each saved entry counts as one bundle, and the bundle price is overwritten on every
            // match, so the last entry of a type sets the price for all of them. For example, two
            // type "2" entries at price 10 give count 2, bundle price 100 and amount 200. A null
            // price throws at the !!.
            if (AppUtil.mySavedTicketList[i].ticketType=="1")
            {
                fiveSameCount=fiveSameCount+1
                fiveSameTicketPrice=AppUtil.mySavedTicketList[i].price!!*5

            }
            if (AppUtil.mySavedTicketList[i].ticketType=="2")
            {
                tenSameCount=tenSameCount+1
                tenSameTicketPrice=AppUtil.mySavedTicketList[i].price!!*10
            }
            if (AppUtil.mySavedTicketList[i].ticketType=="3")
            {
                twentyFiveSameCount=twentyFiveSameCount+1
                twentyFiveSameTicketPrice=AppUtil.mySavedTicketList[i].price!!*25
            }

            if (AppUtil.mySavedTicketList[i].ticketType=="4")
            {
                fiftySameCount=fiftySameCount+1
                fiftySameTicketPrice=AppUtil.mySavedTicketList[i].price!!*50
            }
            if (AppUtil.mySavedTicketList[i].ticketType=="5")
            {
                hunSameCount=hunSameCount+1
                hunSameTicketPrice=AppUtil.mySavedTicketList[i].price!!*100
            }
        }

        // A type with no entries has its row hidden, and its amount stays 0, so it adds nothing to
        // the total.
        if (fiveSameCount==0)
        {
            binding!!.llfiveSame.visibility=View.GONE
        }
        else
        {
            fiveSameAmount=fiveSameCount*fiveSameTicketPrice
            binding!!.tv5SameTicketCountNo.text=fiveSameCount.toString()
            binding!!.tv5SameTotalAmount.text="₹"+fiveSameAmount
        }

        if (tenSameCount==0)
        {
          binding!!.llTenSame.visibility=View.GONE
        }
        else
        {
            tenSameAmount=tenSameCount*tenSameTicketPrice
            binding!!.tv10SameTicketCountNo.text=tenSameCount.toString()
            binding!!.tv10SameTotalAmount.text="₹"+tenSameAmount
        }

        if (twentyFiveSameCount==0)
        {
         binding!!.lltwentyFiveSame.visibility=View.GONE
        }
        else
        {
            twentyFiveSameAmount=twentyFiveSameCount*twentyFiveSameTicketPrice
            binding!!.tv25SameTicketCountNo.text=twentyFiveSameCount.toString()
            binding!!.tv25SameTotalAmount.text="₹"+twentyFiveSameAmount
        }

        if (fiftySameCount==0)
        {
          binding!!.llfiftySame.visibility=View.GONE
        }
        else
        {
            fiftySameAmount=fiftySameCount*fiftySameTicketPrice
            binding!!.tv50SameTicketCountNo.text=fiftySameCount.toString()
            binding!!.tv50SameTotalAmount.text="₹"+fiftySameAmount
        }

        if (hunSameCount==0)
        {
         binding!!.llhunSame.visibility=View.GONE
        }
        else
        {
            hunSameAmount=hunSameCount*hunSameTicketPrice
            binding!!.tv100SameTicketCountNo.text=hunSameCount.toString()
            binding!!.tv100SameTotalAmount.text="₹"+hunSameAmount
        }

        // No coupon can have been applied yet, so payable equals total here. For example, amounts
        // of 200 and 250 give 450 for both. payableAmount is not limited to zero or more.
        totalAmount=fiveSameAmount+tenSameAmount+twentyFiveSameAmount+fiftySameAmount+hunSameAmount
        payableAmount = totalAmount-discountAmount
        binding!!.tvTotalAmount.text="₹"+totalAmount
        binding!!.tvPayableAmount.text="₹"+payableAmount
        binding!!.tvDiscount.text="₹"+discountAmount

        binding!!.icMenu.setOnClickListener {
                onBackPressed()
        }

        binding!!.rlWallet.setOnClickListener {
         startRightAnimatedActivity(Intent(this, WalletActivity::class.java))
        }

        binding!!.tvPaynow.setOnClickListener {
            // With an empty list nothing is booked and only a toast appears.
            if (AppUtil.mySavedTicketList.size>0)
            {
                for (i in AppUtil.mySavedTicketList.indices)
                {
                    // Joins tids with commas, so tids 7, 9 and 12 give "7,9,12". A null tid is
                    // written into the string as "null".
                    if (i==0)
                    {
                        ticketIdList=""+AppUtil.mySavedTicketList[i].tid
                    }
                    else
                    {
                        ticketIdList=ticketIdList+","+AppUtil.mySavedTicketList[i].tid
                    }
                }
                Log.e("ticket id list","ticket ids >>>$ticketIdList")
                Log.e("strCoupon","strCoupon >>>$strCoupon")
                // Booking is sent only when the wallet balance covers the payable amount after
                // discount. walletBalance comes from the profile Success state; before that, or
                // when it is not a number, it counts as 0.
                if ((walletBalance?.toDoubleOrNull() ?: 0.0) >= payableAmount)
                {
                    showLoading()
                    // The loader shown here is hidden by the booking collector's Success or
                    // Failure state. The Loading state is ignored there.
                    ticketBookViewModel.bookTickets(userId,ticketIdList,"1",strCoupon!!)
                }
                else
                {
                    errorToast("Insufficient Wallet Balance. Please add some amount in your wallet.")
                }
            }
            else
            {
                errorToast("Please select atleast one ticket")
            }
        }

        binding!!.tvApply.setOnClickListener {
            // Sends the trimmed code. The result comes back through applyCouponResponseEvent,
            // which recomputes the payable amount.
            paymentViewModel.applyCoupon(
                userId,
                binding!!.edtCouponCode.text.toString().trim(),
            )
        }

    }

    override fun onBackPressed() {
        // super is not called, so the default back handling never runs. Back, including the menu
        // icon that calls this, always opens TicketBookActivity through
        // startRightAnimatedActivity.
        startRightAnimatedActivity(Intent(this@PaymentDetailsActivity,TicketBookActivity::class.java))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels only the job stored last. lifecycleScope also cancels its coroutines when the
        // activity is destroyed.
        eventJobs.cancel()
    }

    private fun buyTicketListResponseEvent(){
        eventJobs = lifecycleScope.launchWhenStarted {
            ticketBookViewModel.bookTicketListState.collect {
                when(it){
                    is TicketBookViewModel.TicketListState.Failure -> {
                        hideLoading()
                        errorToast(it.message)
                    }
                    is TicketBookViewModel.TicketListState.Loading -> {}
                    is TicketBookViewModel.TicketListState.Success -> {
                        hideLoading()
                        // The server message is forced with !!, so a null message throws before
                        // the app moves to HomeActivity.
                        successToast(it.data.message!!)
                        startRightAnimatedActivity(Intent(this@PaymentDetailsActivity,HomeActivity::class.java))

                    }
                    else -> {}
                }
            }
        }
    }

    private fun applyCouponResponseEvent(){
        eventJobs = lifecycleScope.launchWhenStarted {
            paymentViewModel.applyCouponStates.collect {
                when(it){
                    is PaymentViewModel.ApplyCouponStates.Failure -> {
                        hideLoading()
                        errorToast(it.message)
                        strCoupon=""
                        discountAmount=0
                        // totalAmount never changes after onCreate, so only the discount and
                        // payable texts need refreshing.
                        payableAmount = totalAmount-discountAmount
                        binding!!.tvPayableAmount.text="₹"+payableAmount
                        binding!!.tvDiscount.text="₹"+discountAmount
                    }
                    is PaymentViewModel.ApplyCouponStates.Loading -> {}
                    is PaymentViewModel.ApplyCouponStates.Success -> {
                        hideLoading()
                        successToast(it.data.message!!)

                        // The discount is not added on top of an earlier one. For example, a total
                        // of 500 with a discount of 50 gives a payable amount of 450, and a second
                        // accepted coupon replaces the 50.
                        discountAmount =it.data.discountAmount!!
                        payableAmount = totalAmount-discountAmount
                        binding!!.tvTotalAmount.text="₹"+totalAmount
                        binding!!.tvPayableAmount.text="₹"+payableAmount
                        binding!!.tvDiscount.text="₹"+discountAmount
                        // The coupon is recorded only after the server accepts it. Failure resets
                        // it to "" and drops its discount, so booking sends no code.
                        strCoupon=binding!!.edtCouponCode.text.toString().trim()

                    }
                    else -> {}
                }
            }
        }
    }


}
