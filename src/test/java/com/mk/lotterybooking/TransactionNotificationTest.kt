/*
 * Checks the transaction history and notification screens against data made through the backend's
 * endpoints. signIn with a balance adds a credit, buy books a bundle with a coupon, and further
 * posts add a withdrawal and a fund request. Each screen is launched afterwards, and its
 * RecyclerView rows are read in display order, which the tests expect to be newest first.
 * Navigation is checked through the intents the shadow records rather than by resuming the next
 * screen.
 */
package com.mk.lotterybooking

import android.app.Activity
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mk.lotterybooking.ui.home.HomeActivity
import com.mk.lotterybooking.ui.notification.NotificationActivity
import com.mk.lotterybooking.ui.ticketbook.TicketBookActivity
import com.mk.lotterybooking.ui.transaction.TransactionHistoryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.host.AppHost
import java.time.LocalDate

class TransactionNotificationTest : AppTest() {
    @Test
    fun transactionsAndNotificationsAreListedAndViewed() {
        val mid = signIn(balance = 500)
        buy(mid, "WELCOME10")
        val history = launch<TransactionHistoryActivity>()
        // The purchase comes before the wallet credit made earlier by signIn.
        val (purchase, credit) = history.rows(R.id.rvTransactionHistory)
        assertEquals("Purchased 1 ticket", purchase.text(R.id.tvMsg))
        assertTrue(purchase.text(R.id.tvTransactionId).matches(Regex("Trans Id: TKT\\d+")))
        assertEquals("Money added to wallet", credit.text(R.id.tvMsg))
        assertEquals("₹500", credit.text(R.id.tvAmount))
        assertTrue(credit.text(R.id.tvDate).matches(Regex("\\d\\d-\\d\\d-\\d{4} \\d\\d:\\d\\d:\\d\\d")))
        history.onBackPressed()
        assertEquals("HomeActivity", history.started())
        assertEquals("HomeActivity", history.opens(R.id.rlHome))
        assertEquals("ResultActivity", history.opens(R.id.rlGameResult))
        assertEquals("MyTicketActivity", history.opens(R.id.rlMyTicket))

        val home = launch<HomeActivity>()
        // One notification is for the money added and one for the booking; once the list has been
        // opened the badge is hidden, as checked further down.
        assertEquals("2", home.text(R.id.cartBadge))
        home.click(R.id.cartIcon)
        val notifications = next<NotificationActivity>(home)
        val (booked, added) = notifications.rows(R.id.rvNotificationList)
        assertEquals("Tickets booked", booked.text(R.id.tvTitle))
        assertEquals("Money added", added.text(R.id.tvTitle))
        assertEquals("₹500 has been added to your wallet.", added.text(R.id.tvMsg))
        assertTrue(added.text(R.id.tvDate).matches(Regex("\\d\\d-\\d\\d-\\d{4} \\d\\d:\\d\\d [AP]M")))
        assertTrue(loaded(added.findViewById(R.id.imgNotification)))
        notifications.onBackPressed()
        assertEquals("HomeActivity", notifications.started())
        assertEquals("HomeActivity", notifications.opens(R.id.icMenu))
        assertEquals(View.GONE, launch<HomeActivity>().view<View>(R.id.cartBadge).visibility)
        assertEquals("NotificationActivity", launch<TicketBookActivity>().opens(R.id.cartIcon))
    }

    @Test
    @Config(qualifiers = "h1000dp")
    fun amountsAreColouredByTypeAndStatusAndShowDiscountAndDate() {
        // The backend clock is fixed only while signIn adds the credit, so that row's date is
        // known. The finally block clears it even if signIn throws, so later calls use the real
        // time.
        post("/operator/clock", "now" to "2026-03-05 21:07")
        val mid = try {
            signIn(balance = 500)
        } finally {
            post("/operator/clock", "now" to "")
        }
        post("/admin/account-update", "mid" to mid, "type" to "3", "account_no" to "1234567890",
            "ifsc" to "SBIN0001234", "bank" to "State Bank", "branch" to "Main")
        post("/admin/fund-withdrawal", "mid" to mid, "amount" to "100")
        post("/admin/fund-request", "mid" to mid, "txn_id" to "UTR778899", "amount" to "300")
        buy(mid, "WELCOME10")
        // A bundle holds five tickets, so the full price is five times the listed price.
        val price = 5 * ticket().get("price").asInt
        val discount = post("/admin/check-coupon", "mid" to mid, "code" to "WELCOME10").get("discount_amount").asInt

        // Newest first: purchase, fund request, withdrawal, then the credit from signIn.
        val (purchase, request, withdrawal, credit) = launch<TransactionHistoryActivity>().rows(R.id.rvTransactionHistory)
        assertEquals(Color.parseColor("#ff2e12"), purchase.colour())
        assertEquals("₹${price - discount}", purchase.text(R.id.tvAmount))
        val full = purchase.findViewById<TextView>(R.id.tvDiscountAmount)
        assertEquals("₹$price", full.text.toString())
        assertTrue(full.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG != 0)
        assertEquals(Color.parseColor("#16d44b"), request.colour())
        assertEquals("Trans Id: UTR778899", request.text(R.id.tvTransactionId))
        assertEquals(Color.parseColor("#ff8f00"), withdrawal.colour())
        assertEquals("Withdrawal Request", withdrawal.text(R.id.tvMsg))
        assertEquals(Color.parseColor("#16d44b"), credit.colour())
        assertEquals(View.GONE, credit.findViewById<View>(R.id.tvDiscountAmount).visibility)
        // 21:07 shows as 09:07 with no AM or PM, so the hour is on a 12-hour clock.
        assertTrue(credit.text(R.id.tvDate).matches(Regex("05-03-2026 09:07:\\d\\d")))
    }

    @Test
    fun emptyHistorySaysNoTransactionFound() {
        signIn()
        val history = launch<TransactionHistoryActivity>()
        assertEquals("No Transaction found", history.text(R.id.tv_no_ticket))
        assertEquals(View.VISIBLE, history.view<View>(R.id.tv_no_ticket).visibility)
        assertEquals(View.GONE, history.view<View>(R.id.rvTransactionHistory).visibility)
    }

    @Test
    fun withoutNetworkNotificationsAndHistorySayWhy() {
        signIn()
        offline()
        assertTrue(toastsOffline { launch<NotificationActivity>() })
        // The history screen puts the error text in its empty label rather than a toast.
        assertTrue(launch<TransactionHistoryActivity>().text(R.id.tv_no_ticket).startsWith(offlineError))
    }

    /** An unsold bundle of 5 of the 8 PM draw three days ahead. */
    private fun ticket() = post("/admin/get-ticket-list", "date" to LocalDate.now().plusDays(3).toString(),
        "time_id" to "3", "ticket_type" to "1").getAsJsonArray("tickets")[0].asJsonObject

    private fun buy(mid: String, coupon: String) {
        val tid = ticket().get("tid").asString
        post("/admin/buy-ticket", "mid" to mid, "tid_list" to tid, "gateway_type" to "wallet", "coupon_code" to coupon)
    }

    /**
     * Only rows the RecyclerView has attached are returned, so a short screen can hide rows.
     */
    private fun Activity.rows(id: Int): List<View> = view<RecyclerView>(id).let { list ->
        (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun View.text(id: Int): String = findViewById<TextView>(id).text.toString()

    private fun View.colour(): Int = findViewById<TextView>(R.id.tvAmount).currentTextColor

    /**
     * Robolectric's nextStartedActivity removes the intent it returns, so each call sees the next
     * start; only the simple class name is kept.
     */
    private fun Activity.started(): String? =
        shadowOf(this).nextStartedActivity?.component?.className?.substringAfterLast('.')

    private fun Activity.opens(id: Int): String? {
        click(id)
        return started()
    }

    /** Waits a little for the image loader to put the row's picture in place. */
    private fun loaded(image: ImageView): Boolean {
        // Up to 50 tries 100 ms apart, about five seconds, settling the main looper each time so
        // the loader's result can land.
        repeat(50) {
            if (image.drawable is BitmapDrawable) return true
            Thread.sleep(100)
            AppHost.settle()
        }
        return false
    }
}
