/*
 * Tests booking and paying for tickets against the backend. Each test pins the backend's clock
 * through /operator/clock so that a draw is open or closed, signs in a user with optional wallet
 * money, then picks a draw, a day and tickets. It then checks the payment totals and what follows:
 * the home balance, the tickets left, the user's tickets and the history. Selection state is read
 * from the resource each background or check mark was made from.
 */
package com.mk.lotterybooking

import android.app.Activity
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mk.lotterybooking.model.TicketModel
import com.mk.lotterybooking.ui.home.HomeActivity
import com.mk.lotterybooking.ui.myticket.MyTicketActivity
import com.mk.lotterybooking.ui.payment.PaymentDetailsActivity
import com.mk.lotterybooking.ui.ticketbook.TicketBookActivity
import com.mk.lotterybooking.ui.transaction.TransactionHistoryActivity
import com.mk.lotterybooking.utils.AppUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.host.AppHost
import java.time.LocalDate
import java.time.format.DateTimeFormatter

class BookingTest : AppTest() {
    @After
    fun resetClock() {
        // An empty time returns the backend to its own clock, so no later test inherits a pinned
        // one.
        post("/operator/clock", "now" to "")
    }

    /** Sets the backend's clock to today at [time], so that tomorrow's draws are open. */
    private fun todayAt(time: String) = post("/operator/clock", "now" to "${LocalDate.now()} $time")

    /**
     * These are the day labels the booking screen shows, with two-digit day and month and a
     * four-digit year.
     */
    private fun day(offset: Long) = LocalDate.now().plusDays(offset).format(DateTimeFormatter.ofPattern("dd.MM.yyyy"))

    /**
     * Robolectric records which drawable resource a drawable was made from, which lets selection
     * styling be compared with R.drawable ids.
     */
    private fun Drawable.resId() = shadowOf(this).createdFromResId

    private fun list(activity: Activity) = activity.view<RecyclerView>(R.id.rvticket)

    /** The ticket at [position] of the booking list, scrolled into view. */
    private fun ticket(activity: Activity, position: Int): View {
        // The list binds only rows near the visible area, so it is scrolled and settled before the
        // holder is read. A position past the end fails on the !!.
        list(activity).scrollToPosition(position)
        AppHost.settle()
        return list(activity).findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun number(row: View) = row.findViewById<TextView>(R.id.tvTicketNo).text.toString()

    /**
     * A row counts as chosen when its check mark shows the green check drawable.
     */
    private fun checked(row: View) =
        row.findViewById<View>(R.id.imgCheck).background.resId() == R.drawable.ic_check_green_white

    @Test
    fun bookTwoTicketsWithACouponAndPayFromTheWallet() {
        todayAt("10:00")
        signIn(balance = 1000)
        val home = launch<HomeActivity>()
        home.click(R.id.cardOnePm)
        val book = next<TicketBookActivity>(home)
        // The 1 PM card opens booking on four days from today, with the five-same tab highlighted.
        assertEquals(listOf(day(0), day(1), day(2), day(3)),
            listOf(R.id.tvFirstDay, R.id.tvSecondDay, R.id.tvThirdDay, R.id.tvFourthDay).map { book.text(it) })
        assertEquals(R.drawable.pink_rectangle_background, book.view<View>(R.id.tvFiveSame).background.resId())

        book.click(R.id.llDateDaySecond)
        assertEquals(R.drawable.violet_background_5sdp, book.view<View>(R.id.llDateDaySecond).background.resId())
        assertEquals(R.drawable.grey_border_background, book.view<View>(R.id.llDateDayFirst).background.resId())
        val offered = list(book).adapter!!.itemCount
        val first = ticket(book, 0)
        assertEquals("Sunrise Fortune", first.findViewById<TextView>(R.id.tvLotteryName).text.toString())
        assertEquals(R.drawable.dear_one_pm, first.background.resId())
        val bought = listOf(number(first), number(ticket(book, 1)))
        click(ticket(book, 0))
        click(ticket(book, 1))
        book.click(R.id.btnBookTicket)

        val pay = next<PaymentDetailsActivity>(book)
        // Two five-same tickets come to ₹60, with no discount before a coupon.
        assertEquals("2", pay.text(R.id.tv5SameTicketCountNo))
        assertEquals("₹60", pay.text(R.id.tv5SameTotalAmount))
        assertEquals(listOf("₹60", "₹0", "₹60"), listOf(pay.text(R.id.tvTotalAmount), pay.text(R.id.tvDiscount), pay.text(R.id.tvPayableAmount)))
        pay.type(R.id.edtCouponCode, "WELCOME10")
        pay.click(R.id.tvApply)
        assertEquals("Coupon applied.", lastToast())
        // WELCOME10 takes ₹10 off, so 60 - 10 = 50 is payable.
        assertEquals(listOf("₹60", "₹10", "₹50"), listOf(pay.text(R.id.tvTotalAmount), pay.text(R.id.tvDiscount), pay.text(R.id.tvPayableAmount)))
        pay.click(R.id.tvPaynow)
        assertEquals("Tickets booked successfully.", lastToast())

        val after = next<HomeActivity>(pay)
        // The wallet drops from 1000 by the 50 paid, to 950.
        assertEquals("950", after.text(R.id.tvWalletBalance))
        after.click(R.id.cardOnePm)
        val again = next<TicketBookActivity>(after)
        again.click(R.id.llDateDaySecond)
        // The two booked tickets are no longer offered for that draw and day.
        assertEquals(offered - 2, list(again).adapter!!.itemCount)
        assertFalse((0 until offered - 2).any { number(ticket(again, it)) in bought })

        val mine = launch<MyTicketActivity>()
        mine.click(R.id.tvNext)
        // After tvNext, the screen's text, line by line, holds both booked numbers.
        assertTrue(AppHost.screen(mine).lines().map { it.trim() }.containsAll(bought))
        val history = AppHost.screen(launch<TransactionHistoryActivity>())
        assertTrue(history, history.contains("Purchased 2 tickets") && history.contains("₹50"))
    }

    @Test
    fun paymentScreenAddsUpBundlesAndTakesOffAValidCoupon() {
        todayAt("10:00")
        signIn(balance = 1000)
        // Time id 2 is saved directly, so the screen opens on the draw whose rows use the six
        // o'clock background. Id 1 gives the 1:00 PM draw.
        pref.saveData("time_id", "2")
        val book = launch<TicketBookActivity>()
        book.click(R.id.llDateDaySecond)
        assertEquals(R.drawable.dear_six_pm, ticket(book, 0).background.resId())
        (0..2).forEach { click(ticket(book, it)) }
        // A second click on the middle ticket unchecks it, leaving the first and third chosen.
        click(ticket(book, 1))
        assertEquals(listOf(true, false, true), (0..2).map { checked(ticket(book, it)) })
        val count = list(book).adapter!!.itemCount
        // No other row is checked, and the first stays checked after scrolling back, so the choice
        // is kept per ticket, not per recycled view.
        assertFalse((3 until count).any { checked(ticket(book, it)) })
        assertTrue(checked(ticket(book, 0)))

        // Switching to the ten-same bundle turns its tab blue, resets the five-same tab and lists
        // bundles whose numbers run 20A to 20J.
        book.click(R.id.tvTenSame)
        assertEquals(R.drawable.blue_rectangle_background, book.view<View>(R.id.tvTenSame).background.resId())
        assertEquals(R.drawable.ic_five_same, book.view<View>(R.id.tvFiveSame).background.resId())
        assertTrue(number(ticket(book, 0)).startsWith("20A-20J"))
        click(ticket(book, 0))
        book.click(R.id.btnBookTicket)

        val pay = next<PaymentDetailsActivity>(book)
        // The two five-same tickets chosen before the switch are still counted beside the one
        // ten-same bundle, giving 60 + 60 = 120. The other bundle rows stay hidden.
        assertEquals(listOf("2", "₹60", "1", "₹60"), listOf(R.id.tv5SameTicketCountNo, R.id.tv5SameTotalAmount,
            R.id.tv10SameTicketCountNo, R.id.tv10SameTotalAmount).map { pay.text(it) })
        assertEquals(listOf(View.GONE, View.GONE, View.GONE),
            listOf(R.id.lltwentyFiveSame, R.id.llfiftySame, R.id.llhunSame).map { pay.view<View>(it).visibility })
        pay.type(R.id.edtCouponCode, "NOSUCHCODE")
        pay.click(R.id.tvApply)
        assertEquals("Invalid coupon code.", lastToast())
        assertEquals(listOf("₹120", "₹0", "₹120"), listOf(pay.text(R.id.tvTotalAmount), pay.text(R.id.tvDiscount), pay.text(R.id.tvPayableAmount)))
        pay.type(R.id.edtCouponCode, "LUCKY25")
        pay.click(R.id.tvApply)
        // LUCKY25 takes 25 off, so 120 - 25 = 95 is payable.
        assertEquals(listOf("₹120", "₹25", "₹95"), listOf(pay.text(R.id.tvTotalAmount), pay.text(R.id.tvDiscount), pay.text(R.id.tvPayableAmount)))
        pay.type(R.id.edtCouponCode, "NOSUCHCODE")
        pay.click(R.id.tvApply)
        // A failed code after a good one removes the earlier discount.
        assertEquals(listOf("₹120", "₹0", "₹120"), listOf(pay.text(R.id.tvTotalAmount), pay.text(R.id.tvDiscount), pay.text(R.id.tvPayableAmount)))
    }

    @Test
    fun thePickedDayIsReloadedWhenTheScreenComesBack() {
        // At 21:00 today's 1:00 PM draw is closed, while tomorrow's is open.
        todayAt("21:00")
        signIn()
        pref.saveData("time_id", "1")
        val screen = Robolectric.buildActivity(TicketBookActivity::class.java).setup()
        AppHost.settle()
        val book = screen.get()
        book.click(R.id.llDateDaySecond)
        val offered = list(book).adapter!!.itemCount
        // Stopping and restarting must reload the second day. Today's closed draw would hide the
        // book button and show no tickets.
        screen.pause().stop().restart().start().resume()
        AppHost.settle()
        assertEquals(View.VISIBLE, book.view<View>(R.id.btnBookTicket).visibility)
        assertEquals(offered, list(book).adapter!!.itemCount)
    }

    @Test
    fun withoutNetworkTheListAndCouponSayWhyAndPayNowRefusesAnUnknownBalance() {
        signIn()
        offline()
        val book = launch<TicketBookActivity>()
        assertTrue(book.text(R.id.tv_no_ticket).startsWith(offlineError))
        // The booking screen could not offer tickets, so one is put straight into the shared list
        // the payment screen reads.
        AppUtil.mySavedTicketList.add(TicketModel().apply { tid = "1"; ticketType = "1"; price = 6 })
        val pay = launch<PaymentDetailsActivity>()
        pay.type(R.id.edtCouponCode, "WELCOME10")
        assertTrue(toastsOffline { pay.click(R.id.tvApply) })
        pay.click(R.id.tvPaynow)
        // With the balance unknown, pay now is refused as if the wallet were short.
        assertEquals("Insufficient Wallet Balance. Please add some amount in your wallet.", lastToast())
    }

    @Test
    fun closedDrawEmptySelectionAndShortBalanceAreRefused() {
        todayAt("21:00")
        val mid = signIn()
        pref.saveData("time_id", "1")
        val book = launch<TicketBookActivity>()
        assertEquals("Booking for the 1:00 PM draw of ${LocalDate.now()} is closed.", book.text(R.id.tv_no_ticket))
        assertEquals(View.GONE, book.view<View>(R.id.btnBookTicket).visibility)

        book.click(R.id.llDateDaySecond)
        book.click(R.id.btnBookTicket)
        assertEquals("Please select atleast one ticket", lastToast())
        assertNull(AppHost.next(book))

        click(ticket(book, 0))
        book.click(R.id.btnBookTicket)
        val pay = next<PaymentDetailsActivity>(book)
        pay.click(R.id.tvPaynow)
        // With a zero balance even one ticket is refused. No screen starts, and the backend
        // balance stays 0.
        assertEquals("Insufficient Wallet Balance. Please add some amount in your wallet.", lastToast())
        assertNull(AppHost.next(pay))
        assertEquals("0", post("/admin/get-balance", "mid" to mid).get("balance").asString)
    }
}
