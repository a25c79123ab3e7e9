package com.mk.lotterybooking

import android.app.Dialog
import android.view.View
import android.widget.TextView
import com.mk.lotterybooking.ui.home.HomeActivity
import com.mk.lotterybooking.ui.myticket.MyTicketActivity
import com.mk.lotterybooking.ui.profile.AccountUpdateActivity
import com.mk.lotterybooking.ui.result.ResultActivity
import com.mk.lotterybooking.ui.transaction.TransactionHistoryActivity
import com.mk.lotterybooking.ui.wallet.WalletActivity
import com.mk.lotterybooking.ui.wallet.WalletViewModel
import com.razorpay.CheckoutActivity
import com.razorpay.PaymentData
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.host.AppHost

class WalletTest : AppTest() {
    @Test
    fun addsMoneyThroughCheckoutAndWithdrawsToTheSavedBank() {
        val mid = signIn()
        val wallet = launch<WalletActivity>()
        assertEquals("₹0", wallet.text(R.id.tvWalletBalance))
        assertEquals(emptyList<String>(), texts(wallet.view(R.id.rvTransactionHistory)))

        val options = addMoney(wallet, "500")
        assertEquals(50000, options.getInt("amount"))
        wallet.onPaymentSuccess("pay_1", paid(options.getString("order_id")))
        AppHost.settle()
        assertEquals("₹500 added to your wallet.", lastToast())
        assertEquals("₹500", wallet.text(R.id.tvWalletBalance))
        assertTrue(texts(wallet.view(R.id.rvTransactionHistory)).containsAll(listOf("Money added to wallet", "₹500")))

        saveBank(mid)
        val withdraw = openWithdraw(wallet)
        assertEquals("Withdraw Money", withdraw.findViewById<TextView>(R.id.tv_add_money).text.toString())
        withdraw.findViewById<TextView>(R.id.edt_add_money).text = "300"
        click(withdraw.findViewById(R.id.btn_ok))
        assertEquals("Withdrawal request of ₹300 submitted.", lastToast())

        val again = launch<WalletActivity>()
        assertEquals("₹200", again.text(R.id.tvWalletBalance))
        assertTrue(texts(again.view(R.id.rvTransactionHistory)).containsAll(listOf("Withdrawal Request", "₹300")))

        val menu = mapOf(R.id.rlHome to HomeActivity::class, R.id.rlGameResult to ResultActivity::class,
            R.id.rlMyTicket to MyTicketActivity::class, R.id.rlTransaction to TransactionHistoryActivity::class)
        for ((id, screen) in menu) {
            again.click(id)
            assertEquals(screen.java.name, shadowOf(again).nextStartedActivity.component!!.className)
        }
    }

    @Test
    fun amountsUnder200AreRefusedOnBothPaths() {
        val mid = signIn(balance = 500)
        saveBank(mid)
        val wallet = launch<WalletActivity>()
        wallet.click(R.id.rlAddmoney)
        val add = ShadowDialog.getLatestDialog()
        add.findViewById<TextView>(R.id.edt_add_money).text = "150"
        click(add.findViewById(R.id.btn_proceed))
        assertEquals("You can add money for minimum 200 or above", lastToast())
        assertNull(shadowOf(wallet).nextStartedActivity)

        val withdraw = openWithdraw(wallet)
        withdraw.findViewById<TextView>(R.id.edt_add_money).text = "100"
        click(withdraw.findViewById(R.id.btn_ok))
        assertEquals("You can request to withdraw money for minimum 200 or above", lastToast())
        assertTrue(withdraw.isShowing)
        assertEquals("500", post("/admin/get-balance", "mid" to mid).get("balance").asString)
    }

    @Test
    fun withdrawWithoutBankDetailsPromptsForTheAccountScreen() {
        signIn(balance = 500)
        val wallet = launch<WalletActivity>()
        val prompt = openWithdraw(wallet)
        assertEquals("First you have to update your account details from profile update section.",
            prompt.findViewById<TextView>(R.id.tv_add_money).text.toString())
        assertEquals(View.GONE, prompt.findViewById<View>(R.id.edt_add_money).visibility)
        click(prompt.findViewById(R.id.btn_proceed))
        assertEquals("Asha Rao", next<AccountUpdateActivity>(wallet).text(R.id.edtFullName))
    }

    @Test
    fun checkoutGetsTheAmountInPaiseAndAFailedPaymentAddsNothing() {
        signIn()
        val wallet = launch<WalletActivity>()
        val options = addMoney(wallet, "250")
        assertEquals(25000, options.getInt("amount"))
        assertTrue(options.getString("order_id").isNotEmpty())
        wallet.onPaymentError(0, "Payment cancelled by user", null)
        AppHost.settle()
        assertEquals("Payment failed: 0 Payment cancelled by user", lastToast())
        assertEquals("₹0", wallet.text(R.id.tvWalletBalance))
    }

    @Test
    fun fundRequestRecordsAPendingCredit() {
        val mid = signIn()
        val wallet = launch<WalletActivity>()
        wallet.walletViewModel.addMoney(userId = mid, txn_id = "UTR778812", amount = "400")
        AppHost.settle()
        assertTrue(wallet.walletViewModel.addMoneyStates.value is WalletViewModel.WalletStates.Success)
        assertEquals("Fund request submitted. It will be credited after verification.", lastToast())
        val txn = post("/admin/transaction-history", "mid" to mid).getAsJsonArray("list")[0].asJsonObject
        assertEquals(listOf("UTR778812", "cr", "400", "0"),
            listOf("txn_id", "type", "amount", "transaction_status").map { txn.get(it).asString })
        assertEquals("0", post("/admin/get-balance", "mid" to mid).get("balance").asString)
    }

    @Test
    fun withoutNetworkEachWalletCallEndsInFailure() {
        val mid = signIn()
        offline()
        val wallet = launch<WalletActivity>()
        assertTrue(wallet.text(R.id.tv_no_ticket).startsWith(offlineError))
        val calls = wallet.walletViewModel
        calls.addMoney(userId = mid, txn_id = "UTR778812", amount = "400")
        calls.initiateTransaction(mid, "400")
        calls.validateTransaction(mid, "order_1")
        calls.withdrawMoney(mid, "300")
        AppHost.settle()
        for (state in listOf(calls.walletStates, calls.addMoneyStates, calls.initiateMoneyStates,
                calls.validateMoneyStates, calls.withdrawMoneyStates)) {
            assertTrue(state.value is WalletViewModel.WalletStates.Failure)
        }
        assertTrue(lastToast()!!.startsWith(offlineError))
    }

    /** Asks for [amount] in the add-money dialog; returns the options the checkout screen got. */
    private fun addMoney(wallet: WalletActivity, amount: String): JSONObject {
        wallet.click(R.id.rlAddmoney)
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<TextView>(R.id.edt_add_money).text = amount
        click(dialog.findViewById(R.id.btn_proceed))
        val checkout = shadowOf(wallet).nextStartedActivity
        assertEquals(CheckoutActivity::class.java.name, checkout.component!!.className)
        return JSONObject(checkout.getStringExtra("OPTIONS")!!)
    }

    private fun openWithdraw(wallet: WalletActivity): Dialog {
        wallet.click(R.id.rlWithdrawlMoney)
        return ShadowDialog.getLatestDialog()
    }

    private fun saveBank(mid: String) {
        post("/admin/account-update", "mid" to mid, "type" to "3", "account_no" to "50100012345678",
            "ifsc" to "HDFC0001234", "bank" to "HDFC Bank", "branch" to "MG Road, Bengaluru")
    }

    /** What Razorpay hands the activity for a paid order (its setter is not public). */
    private fun paid(orderId: String) = PaymentData().apply {
        javaClass.getDeclaredMethod("setOrderId", String::class.java).also { it.isAccessible = true }.invoke(this, orderId)
    }
}
