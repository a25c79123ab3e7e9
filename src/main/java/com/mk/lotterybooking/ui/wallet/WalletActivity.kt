/*
 * Runs the wallet screen: it shows the balance and transaction history, takes add-money and
 * withdraw requests, and drives a Razorpay card payment for adding money. Each request goes
 * through WalletViewModel, SettingsViewModel or TransactionHistoryViewModel, and the result comes
 * back on a separate state flow that a lifecycle-bound collector started in onCreate handles.
 * Adding money is a chain: initiateTransaction creates an order, proceedRazorPay opens Checkout
 * with it, onPaymentSuccess sends the order id to validateTransaction, and a successful validation
 * reloads the balance and history. Withdrawing first fetches the profile, and the bank details in
 * it decide which dialog appears.
 */
package com.mk.lotterybooking.ui.wallet

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.mk.lotterybooking.R
import com.mk.lotterybooking.databinding.ActivityWalletBinding
import com.mk.lotterybooking.response.LoginAuthResponseModel
import com.mk.lotterybooking.ui.home.HomeActivity
import com.mk.lotterybooking.ui.profile.AccountUpdateActivity
import com.mk.lotterybooking.ui.settings.SettingsViewModel
import com.mk.lotterybooking.ui.transaction.TransactionHistoryViewModel
import com.mk.lotterybooking.ui.transaction.TransactionListAdapter
import com.mk.lotterybooking.utils.SharedPref
import com.mk.lotterybooking.utils.errorToast
import com.mk.lotterybooking.utils.successToast
import com.razorpay.Checkout
import com.razorpay.PaymentData
import com.razorpay.PaymentResultWithDataListener

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect

import org.json.JSONObject

/**
 * Implements PaymentResultWithDataListener so that Razorpay Checkout reports the payment outcome
 * to onPaymentSuccess or onPaymentError on this activity.
 */
@AndroidEntryPoint
class WalletActivity : Hilt_WalletActivity(), PaymentResultWithDataListener {
    lateinit var binding: ActivityWalletBinding
    lateinit var userId: String
    val walletViewModel by viewModels<WalletViewModel>()
    private val settingsViewModel by viewModels<SettingsViewModel>()
    val transactionHistoryViewModel by viewModels<TransactionHistoryViewModel>()
    /**
     * Job of the balance collector, cancelled in onDestroy.
     */
    lateinit var eventJob: Job
    /**
     * Both addMoneyResponseEvent and withdrawMoneyResponseEvent assign this, and they run in that
     * order in onCreate, so it ends up holding the withdraw collector's Job.
     */
    lateinit var eventJobs: Job
    /**
     * Both initiateAddMoneyResponseEvent and validateAddMoneyResponseEvent assign this, so after
     * onCreate it holds the validation collector's Job.
     */
    lateinit var eventJobInit: Job
    lateinit var eventJobProfile: Job

    /**
     * Hilt injects this field during super.onCreate, so it can be read anywhere after that call in
     * onCreate.
     */
    @Inject
    lateinit var sharedPref: SharedPref
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWalletBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The user id is read once here; every later request on this screen uses this cached
        // value.
        userId = sharedPref.getData("USER_ID", "").toString()

        Log.e("user_id", "user_id >>" + userId)

        // Both loads start before their collectors are launched below; their results reach the
        // views only once the collectors run after the activity is started.
        walletViewModel.walletDetails(userId)
        transactionHistoryViewModel.getTransactionList(userId)
        addMoneyResponseEvent()
        initiateAddMoneyResponseEvent()
        validateAddMoneyResponseEvent()
        withdrawMoneyResponseEvent()
        getProfileResponseEvent()
        // Preloading Checkout prepares the payment screen ahead of time; a failure is only
        // printed, so the wallet still opens without it.
        try {
            Checkout.preload(applicationContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // launchWhenStarted suspends collection while the activity is below STARTED, so the views
        // are never touched while the screen is stopped.
        eventJob = lifecycleScope.launchWhenStarted {
            walletViewModel.walletStates.collect { event ->
                when (event) {
                    is WalletViewModel.WalletStates.Loading -> {
                        if (event.isLoading) showLoading() else hideLoading()
                    }

                    is WalletViewModel.WalletStates.Success -> {
                        hideLoading()
                        // The balance is prefixed with the rupee sign, so a balance of 500 shows
                        // as "₹500".
                        binding.tvWalletBalance.text = "\u20b9" + event.data.balance
                    }

                    is WalletViewModel.WalletStates.Failure -> {
                        errorToast(this@WalletActivity, event.message)
                    }

                    is WalletViewModel.WalletStates.NoInternet -> {
                        showNoInternetAlert()
                    }

                    else -> {}
                }
            }
        }

        // The Job of this history collector is not stored, so onDestroy does not cancel it;
        // lifecycleScope ends it when the activity is destroyed.
        lifecycleScope.launchWhenStarted {
            transactionHistoryViewModel.transactionStates.collect { event ->
                Log.e("Transaction", "transaction")
                when (event) {
                    is TransactionHistoryViewModel.TransactionHistoryState.Failure -> {
                        binding.tvNoTicket.visibility = View.VISIBLE
                        binding.tvNoTicket.text = "" + event.message
                    }

                    is TransactionHistoryViewModel.TransactionHistoryState.Success -> {
                        binding.tvNoTicket.visibility = View.GONE
                        binding.tvNoTicket.text = ""
                        // Each success builds a new adapter and layout manager, replacing the list
                        // shown before, so a reload after a validated payment shows the fresh
                        // history.
                        val adapter =
                            TransactionListAdapter(
                                this@WalletActivity,
                                event.data.transactionList!!
                            )
                        val layoutManager = LinearLayoutManager(this@WalletActivity, RecyclerView.VERTICAL, false)
                        binding.rvTransactionHistory.layoutManager = layoutManager
                        binding.rvTransactionHistory.adapter = adapter
                    }

                    else -> {}
                }
            }
        }
        binding.rlAddmoney.setOnClickListener {
            showDialog("add")
        }
        // Withdraw does not open a dialog directly: it fetches the profile, and
        // getProfileResponseEvent picks the dialog from the bank details in the response.
        binding.rlWithdrawlMoney.setOnClickListener {
            settingsViewModel.getProfileDetails(userId = userId)
        }

    }

    /**
     * Back always goes to HomeActivity through the animated helper instead of finishing back to
     * the previous screen.
     */
    override fun onBackPressed() {
        val intent = Intent(this, HomeActivity::class.java)
        startRightAnimatedActivity(intent)
    }

    /**
     * Maps the bottom-menu item ids to the keys that navigateToActivity takes; a view with any
     * other id does nothing.
     */
    fun clickOnBottomMenu(view: View) {
        when (view.id) {
            R.id.rlGameResult -> {
                navigateToActivity("result", this)
            }

            R.id.rlHome -> {
                navigateToActivity("home", this)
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
     * Reuses the add-money popup layout but hides every input, so only the message and Proceed are
     * left. The dialog is not cancelable and its close icon is hidden, so the only way out is
     * Proceed, which opens AccountUpdateActivity and dismisses the dialog.
     */
    fun showDialogForWithdrawMoney() {
        val mDialog = Dialog(this@WalletActivity, R.style.DialogSlideBottomChooseTeam)

        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mDialog.setCancelable(false)
        mDialog.setContentView(R.layout.custom_popup_for_add_money)
        mDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        mDialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        mDialog.window?.setGravity(Gravity.BOTTOM)


        val edtAddMoney = mDialog.findViewById<EditText>(R.id.edt_add_money)
        val edtTransactionReference = mDialog.findViewById<EditText>(R.id.edt_transaction_reference)
        val llTransactionId = mDialog.findViewById<LinearLayout>(R.id.llTransactionId)
        val tvAddMoney = mDialog.findViewById<TextView>(R.id.tv_add_money)
        val tvAmount = mDialog.findViewById<TextView>(R.id.tvAmount)
        val imgMoneyBag = mDialog.findViewById<ImageView>(R.id.img_money_bag)
        val tvAddMoneyDesc = mDialog.findViewById<TextView>(R.id.tv_add_money_desc)
        val btnOk = mDialog.findViewById<Button>(R.id.btn_ok)
        val btnProceed = mDialog.findViewById<Button>(R.id.btn_proceed)
        val imgCloseBtn = mDialog.findViewById<ImageView>(R.id.img_close_btn)
        val tvColon = mDialog.findViewById<TextView>(R.id.tvColon)

        tvAddMoney.text = "First you have to update your account details from profile update section."
        tvAddMoneyDesc.visibility = View.GONE
        btnOk.visibility = View.GONE
        edtAddMoney.visibility = View.GONE
        tvAmount.visibility = View.GONE
        imgMoneyBag.visibility = View.GONE
        edtTransactionReference.visibility = View.GONE
        llTransactionId.visibility = View.GONE
        tvColon.visibility = View.GONE
        btnProceed.visibility = View.VISIBLE
        btnProceed.setOnClickListener {
            val intent = Intent(this@WalletActivity, AccountUpdateActivity::class.java)
            startLeftAnimatedActivity(intent, true)
            mDialog.dismiss()
        }
        imgCloseBtn.visibility = View.GONE
        mDialog.show()
    }

    /**
     * Builds the amount dialog in one of two modes. "add" (case-insensitive) shows Proceed for
     * online payment; any other value, such as "withdrawl", shows a Withdraw button instead.
     */
    private fun showDialog(value: String) {
        val mDialog = Dialog(this@WalletActivity, R.style.DialogSlideBottomChooseTeam)

        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mDialog.setCancelable(false)
        mDialog.setContentView(R.layout.custom_popup_for_add_money)
        mDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        mDialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        mDialog.window?.setGravity(Gravity.BOTTOM)


        val edtAddMoney = mDialog.findViewById<EditText>(R.id.edt_add_money)
        val edtTransactionReference = mDialog.findViewById<EditText>(R.id.edt_transaction_reference)
        val llTransactionId = mDialog.findViewById<LinearLayout>(R.id.llTransactionId)
        val tvAddMoney = mDialog.findViewById<TextView>(R.id.tv_add_money)
        val tvAddMoneyDesc = mDialog.findViewById<TextView>(R.id.tv_add_money_desc)
        val btnOk = mDialog.findViewById<Button>(R.id.btn_ok)
        val btnProceed = mDialog.findViewById<Button>(R.id.btn_proceed)
        val imgCloseBtn = mDialog.findViewById<ImageView>(R.id.img_close_btn)

        if (value.equals("add", true)) {
            tvAddMoney.text = "Add Money"
            tvAddMoneyDesc.visibility = View.VISIBLE
            btnOk.visibility = View.GONE
            btnProceed.visibility = View.VISIBLE
        } else {
            tvAddMoney.text = "Withdraw Money"
            llTransactionId.visibility = View.GONE
            tvAddMoneyDesc.visibility = View.GONE
            btnProceed.visibility = View.GONE
            btnOk.visibility = View.VISIBLE
            btnOk.text = "Withdraw"
        }
        // Proceed is visible only in add mode; it starts the online-payment chain by asking the
        // server to create an order.
        btnProceed.setOnClickListener {
            try {
                // The trimmed text must parse as an Int of at least 200. "150" shows the toast and
                // keeps the dialog open. Blank or non-numeric text such as "abc" throws
                // NumberFormatException, which the catch swallows, so nothing visible happens.
                if (edtAddMoney.text.toString().trim().toInt() < 200) {
                    Toast.makeText(
                        this@WalletActivity,
                        "You can add money for minimum 200 or above",
                        Toast.LENGTH_LONG
                    ).show()
                } else {
                    // The loader stays up until initiateMoneyStates emits, because that collector
                    // calls hideLoading on every event.
                    showLoading()
                    walletViewModel.initiateTransaction(
                        userId = userId,
                        amount = edtAddMoney.text.toString()
                    )
                    // The dialog closes only after a valid request is sent; the payment screen
                    // then opens from proceedRazorPay when the order arrives.
                    mDialog.dismiss()
                }
            } catch (e: Exception) {
                // Invalid amount input is ignored
            }
        }
        // isAddMoney compares with ==, which is case-sensitive, whereas the mode check that sets
        // up the dialog ignores case.
        btnOk.setOnClickListener {
            val isAddMoney = value == "add"
            try {
                if (isAddMoney) {
                    if (edtAddMoney.text.toString().trim().toInt() < 200) {
                        Toast.makeText(
                            this@WalletActivity,
                            "You can request the add money for minimum 200 or above",
                            Toast.LENGTH_LONG
                        ).show()
                    } else {
                        // This request sends a typed transaction reference with the amount, and
                        // its result comes back on addMoneyStates, not through Razorpay.
                        walletViewModel.addMoney(
                            userId = userId,
                            txn_id = edtTransactionReference.text.toString(),
                            amount = edtAddMoney.text.toString()
                        )
                        mDialog.dismiss()
                    }

                } else {
                    if (edtAddMoney.text.toString().trim().toInt() < 200) {
                        Toast.makeText(
                            this@WalletActivity,
                            "You can request to withdraw money for minimum 200 or above",
                            Toast.LENGTH_LONG
                        ).show()
                    } else {
                        showLoading()
                        // The withdraw result arrives on withdrawMoneyStates, whose collector
                        // hides this loader.
                        walletViewModel.withdrawMoney(
                            userId = userId,
                            amount = edtAddMoney.text.toString()
                        )
                        mDialog.dismiss()
                    }

                }
            } catch (e: Exception) {
                // Invalid amount input is ignored
            }
        }
        imgCloseBtn.setOnClickListener {
            mDialog.dismiss()
        }
        mDialog.show()
    }

    /**
     * Handles every add-money result by hiding the loader, then showing the server's error or
     * success message.
     */
    private fun addMoneyResponseEvent() {
        eventJobs = lifecycleScope.launchWhenStarted {
            walletViewModel.addMoneyStates.collect { event ->
                hideLoading()
                when (event) {
                    is WalletViewModel.WalletStates.Failure -> {
                        errorToast(this@WalletActivity, event.message)
                    }

                    is WalletViewModel.WalletStates.Success -> {
                        successToast(this@WalletActivity, event.data.message!!)
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Handles profile results. A non-null bank on success opens the withdraw dialog; otherwise the
     * user is prompted to update account details first.
     */
    private fun getProfileResponseEvent() {
        eventJobProfile = lifecycleScope.launchWhenStarted {
            settingsViewModel.settingStates.collect { event ->
                hideLoading()
                when (event) {
                    is SettingsViewModel.SettingStates.Failure -> {
                        errorToast(this@WalletActivity, event.message)
                    }

                    is SettingsViewModel.SettingStates.Success -> {
                        if(event.data.bank != null){
                            showDialog("withdrawl")
                        }else{
                            showDialogForWithdrawMoney()
                        }
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * On success the server's order, with its order_id and amount, goes straight to
     * proceedRazorPay to open the payment screen.
     */
    private fun initiateAddMoneyResponseEvent() {
        eventJobInit = lifecycleScope.launchWhenStarted {
            walletViewModel.initiateMoneyStates.collect { event ->
                hideLoading()
                when (event) {
                    is WalletViewModel.WalletStates.Failure -> {
                        errorToast(this@WalletActivity, event.message)
                    }

                    is WalletViewModel.WalletStates.Success -> {
                        proceedRazorPay(event.data)
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Last step of adding money. A successful validation reloads both the balance and the
     * transaction history so the new credit shows up.
     */
    private fun validateAddMoneyResponseEvent() {
        eventJobInit = lifecycleScope.launchWhenStarted {
            walletViewModel.validateMoneyStates.collect { event ->
                hideLoading()
                when (event) {
                    is WalletViewModel.WalletStates.Failure -> {
                        errorToast(this@WalletActivity, event.message)
                    }

                    is WalletViewModel.WalletStates.Success -> {
                        successToast(this@WalletActivity, event.data.message!!)
                        walletViewModel.walletDetails(userId)
                        transactionHistoryViewModel.getTransactionList(userId)
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Builds the Checkout options from the server order and opens the Razorpay payment screen. The
     * outcome arrives later through onPaymentSuccess or onPaymentError.
     */
    fun proceedRazorPay(orderIDModel: LoginAuthResponseModel?) {
        val activity: Activity = this

        /**
         * Instantiate Checkout
         */
        val checkout = Checkout()
        checkout.setImage(R.drawable.logo)
        checkout.setKeyID("YOUR_RAZORPAY_KEY_ID")

        try {
            // The order amount comes as a rupee string and Razorpay expects subunits, so it is
            // multiplied by 100: "250.5" becomes 25050.0. A null model or amount throws inside the
            // try and ends in the error toast.
            val amount: String = orderIDModel!!.amount!!
            val d = amount.toDouble()
            val totalAmount = d * 100

            /**
             * Pass your payment options to the Razorpay Checkout as a JSONObject
             */
            val options = JSONObject()

            options.put("name", "Lottery Booking")
            options.put("description", "Transactions")
            options.put("image", "https://s3.amazonaws.com/rzp-mobile/images/rzp.png")
            options.put("theme.color", "#D10015")
            options.put("currency", "INR")
            // Passing the server-created order id ties this payment to that order;
            // onPaymentSuccess later reads the same id back from PaymentData.
            options.put("order_id", orderIDModel.order_id)
            options.put(
                "amount",
                totalAmount
            )//pass amount in currency subunits
            val prefill = JSONObject()
            prefill.put("email", sharedPref.getData("FULL_NAME", "").toString())
            prefill.put("contact", sharedPref.getData("EMAIL", "").toString())
            options.put("prefill", prefill)
            // Checkout takes over the screen here; any exception thrown while building the options
            // or opening is reported by the catch below.
            checkout.open(activity, options)
        } catch (e: Exception) {
            errorToast(activity, "Error in payment: " + e.message)
            e.printStackTrace()
        }
    }

    /**
     * Handles withdraw results by hiding the loader, then showing the server's message.
     */
    private fun withdrawMoneyResponseEvent() {
        eventJobs = lifecycleScope.launchWhenStarted {
            walletViewModel.withdrawMoneyStates.collect { event ->
                hideLoading()
                when (event) {
                    is WalletViewModel.WalletStates.Failure -> {
                        errorToast(this@WalletActivity, event.message)
                    }

                    is WalletViewModel.WalletStates.Success -> {
                        successToast(this@WalletActivity, event.data.message!!)
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Hands the order id from PaymentData to the server for validation; the result arrives on
     * validateMoneyStates. If PaymentData or its orderId is null, the !! throws and the catch only
     * prints it, so no validation request is sent.
     */
    override fun onPaymentSuccess(razorpayPaymentId: String?, paymentData: PaymentData?) {
        try {
            Log.e("TAG", paymentData?.paymentId ?: "payment id")
            Log.e("TAG", paymentData?.signature ?: "signature id")
            Log.e("TAG", paymentData?.orderId ?: "order id")

            showLoading()
            walletViewModel.validateTransaction(
                userId = userId,
                orderId = paymentData?.orderId!!
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A failed or cancelled payment only shows Razorpay's code and description. Nothing is sent to
     * the server, and the balance is not reloaded.
     */
    override fun onPaymentError(code: Int, description: String?, paymentData: PaymentData?) {
        Toast.makeText(
            this,
            "Payment failed: " + code.toString() + " " + description,
            Toast.LENGTH_SHORT
        ).show();
    }

    /**
     * Cancels the stored collector Jobs, but only when eventJobs has been initialized; the try
     * keeps an exception from any of these calls inside onDestroy.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            if (::eventJobs.isInitialized) {
                eventJobs.cancel()
                eventJob.cancel()
                eventJobInit.cancel()
                eventJobProfile.cancel()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
