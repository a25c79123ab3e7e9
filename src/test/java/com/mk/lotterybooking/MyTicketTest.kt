/*
 * Tests of the my-tickets screen, which lists a user's purchases for one draw day. They buy
 * bundles through the backend's admin endpoints, fix or reset the operator clock, declare winners,
 * and then step the screen's date and read each purchase row. The helpers work together: buy takes
 * unsold ticket ids from get-ticket-list and buys them with gateway "1"; declare posts winners as
 * "tid:level" pairs; purchase scrolls the list and lets the host settle so the row's view holder
 * exists; reload steps forward and back so the screen fetches the same date again. resetClock runs
 * after each test and posts an empty "now", so later tests are not left with a fixed clock.
 */
package com.mk.lotterybooking

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mk.lotterybooking.ui.home.HomeActivity
import com.mk.lotterybooking.ui.myticket.MyTicketActivity
import com.mk.lotterybooking.ui.result.ResultActivity
import com.mk.lotterybooking.ui.transaction.TransactionHistoryActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.host.AppHost
import java.time.LocalDate
import java.time.format.DateTimeFormatter

class MyTicketTest : AppTest() {
    @After
    fun resetClock() {
        // An empty "now" releases the clock that a test fixed.
        post("/operator/clock", "now" to "")
    }

    /**
     * Offsets count days from the device's today; the backend clock set in a test may differ.
     */
    private fun date(offset: Long) = LocalDate.now().plusDays(offset)

    /**
     * Same pattern as the screen's date label: two-digit day, two-digit month and four-digit year,
     * separated by dots.
     */
    private fun shown(offset: Long) = date(offset).format(DateTimeFormatter.ofPattern("dd.MM.yyyy"))

    /** Buys, as [mid], [count] unsold bundles (after [skip]) of that draw day, slot and bundle type; returns their ids. */
    private fun buy(mid: String, offset: Long, slot: String, type: String, count: Int = 1, skip: Int = 0): List<String> {
        // drop(skip) before take(count) lets callers buy different bundles of the same type, as
        // the three calls with skip = 3, 4 and 5 do.
        val tids = post("/admin/get-ticket-list", "date" to date(offset).toString(), "time_id" to slot, "ticket_type" to type)
            .getAsJsonArray("tickets").drop(skip).take(count).map { it.asJsonObject.get("tid").asString }
        val bought = post("/admin/buy-ticket", "mid" to mid, "tid_list" to tids.joinToString(","), "gateway_type" to "1", "coupon_code" to "")
        // Status 1 means the purchase went through; the whole reply is the failure message, so a
        // rejected purchase shows why.
        assertEquals(bought.toString(), 1, bought.get("status").asInt)
        return tids
    }

    /**
     * The winners argument is a comma list of "tid:level" pairs; "$won:2,$other:5" gives the first
     * bundle 2nd prize and the second bundle 5th, as the later assertions show.
     */
    private fun declare(offset: Long, slot: String, winners: String) =
        assertEquals(1, post("/operator/declare", "date" to date(offset).toString(), "slot_id" to slot, "winners" to winners).get("status").asInt)

    /** The purchase at [position] of the list, scrolled into view. */
    private fun purchase(activity: Activity, position: Int): View {
        val list = activity.view<RecyclerView>(R.id.rvticket)
        // Rows that are off screen have no view holder, so the list scrolls first and the host
        // settles the layout before the lookup; the !! fails if the row still doesn't exist.
        list.scrollToPosition(position)
        AppHost.settle()
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** What a purchase shows about its prize: the prize text and the claim button, or "" when hidden. */
    private fun prize(row: View) =
        if (row.findViewById<View>(R.id.rlClaim).visibility != View.VISIBLE) "" else row.text(R.id.tvWonPrize) + " " + row.text(R.id.btnClaim)

    private fun reload(activity: Activity) {
        // Stepping away and back makes the screen fetch the same date again, so declarations and
        // claims made since then show up.
        activity.click(R.id.tvNext)
        activity.click(R.id.tvPrevious)
    }

    @Test
    fun seeTicketNumbersAndClaimAPrize() {
        // Fixes the backend clock at 10:00 today, so what the backend treats as past or open does
        // not depend on when the test runs.
        post("/operator/clock", "now" to "${date(0)} 10:00")
        val mid = signIn(balance = 1000)
        // Two bundles of type "2" for slot "2", two days ahead; the row shows that type as "10
        // Same" and that slot as "Evening Star" with the six PM background.
        val (won, other) = buy(mid, 2, "2", "2", 2)
        val home = launch<HomeActivity>()
        home.click(R.id.rlMyTicket)
        val mine = next<MyTicketActivity>(home)
        assertEquals(shown(0), mine.text(R.id.tvDateFor))
        // Nothing was bought for today, so day 0 shows the empty message.
        assertEquals("No tickets purchased for this date.", mine.text(R.id.tv_no_ticket))

        mine.click(R.id.tvNext)
        mine.click(R.id.tvNext)
        assertEquals(shown(2), mine.text(R.id.tvDateFor))
        val row = purchase(mine, 0)
        assertEquals(listOf("Evening Star", "10 Same", ""), listOf(row.text(R.id.tvLotteryName), row.text(R.id.tv_same_name), prize(row)))
        assertEquals(R.drawable.dear_six_pm, shadowOf(row.background).createdFromResId)
        click(row.findViewById(R.id.viewAllLay))
        val numbers = ShadowDialog.getLatestDialog()
        val serials = post("/admin/get-ticket-details", "tid" to won).getAsJsonArray("list").map { it.asString }
        val seen = texts(numbers.window!!.decorView).filter { it.isNotEmpty() }
        // The dialog shows the title followed by as many serials as fit, so only the first
        // seen.size - 1 serials are compared; the full count is checked on the adapter below.
        assertEquals(listOf("Ticket list") + serials.take(seen.size - 1), seen)
        // A "10 Same" bundle holds ten serials.
        assertEquals(10, numbers.findViewById<RecyclerView>(R.id.rvTicketNoList).adapter!!.itemCount)
        click(numbers.findViewById<View>(R.id.img_close_btn))
        assertFalse(numbers.isShowing)

        declare(2, "2", "$won:2,$other:5")
        reload(mine)
        assertEquals("You won 2nd prize. Claim", prize(purchase(mine, 0)))
        click(purchase(mine, 0).findViewById(R.id.llClaim))
        // Claiming a 2nd prize on this draw credits 90000 to the wallet.
        assertEquals("Congratulations! ₹90000 has been credited to your wallet.", lastToast())
        reload(mine)
        assertEquals("You won 2nd prize. Already claimed", prize(purchase(mine, 0)))
        assertEquals("You won 5th prize. Claim", prize(purchase(mine, 1)))
        // Starting from 1000, the two 10-same bundles cost 120 together, and the claim adds 90000.
        assertEquals((1000 - 120 + 90000).toString(), post("/admin/get-balance", "mid" to mid).get("balance").asString)
    }

    @Test
    fun prizeTextsClaimStatesAndBundleNames() {
        post("/operator/clock", "now" to "${date(0)} 10:00")
        val mid = signIn(balance = 1500)
        val (first, fifth) = buy(mid, 3, "1", "1", 2)
        // The first serial of the 1st-prize bundle with everything before its first space removed;
        // a type "2" bundle whose ticket_no ends with it is bought next and wins the consolation
        // prize.
        val number = post("/admin/get-ticket-details", "tid" to first).getAsJsonArray("list")[0].asString.substringAfter(' ')
        val cons = post("/admin/get-ticket-list", "date" to date(3).toString(), "time_id" to "1", "ticket_type" to "2")
            .getAsJsonArray("tickets").map { it.asJsonObject }.first { it.get("ticket_no").asString.endsWith(number) }.get("tid").asString
        post("/admin/buy-ticket", "mid" to mid, "tid_list" to cons, "gateway_type" to "1", "coupon_code" to "")
        // Bundles of other numbers than those two, each won at its own level.
        val (second, third, fourth) = (3..5).map { buy(mid, 3, "1", "$it", skip = it)[0] }
        // A bundle in slot "3", which no declare call covers, so its row is expected to show no
        // prize.
        val undrawn = buy(mid, 3, "3", "1")[0]
        declare(3, "1", "$first:1,$second:2,$third:3,$fourth:4,$fifth:5")
        // Claimed straight on the backend, so its row reads "Already claimed" without a tap.
        post("/admin/claim-ticket", "tid" to third)

        // The backend lists a day's purchases by draw, then by ticket id (bundle type).
        val mine = launch<MyTicketActivity>()
        repeat(3) { mine.click(R.id.tvNext) }
        // Rows follow the backend order: the slot "1" purchases by ticket id (bundle type), then
        // the slot "3" bundle last.
        assertEquals(listOf("5 Same|You won 1st prize. Claim", "5 Same|You won 5th prize. Claim",
            "10 Same|You won Cons prize. Claim", "25 Same|You won 2nd prize. Claim",
            "50 Same|You won 3rd prize. Already claimed", "100 Same|You won 4th prize. Claim", "5 Same|"),
            (0 until 7).map { purchase(mine, it).let { row -> row.text(R.id.tv_same_name) + "|" + prize(row) } })

        // For a 1st prize, the claim opens a contact dialog instead of crediting money, so the
        // balance read before the tap must stay the same.
        val balance = post("/admin/get-balance", "mid" to mid).get("balance").asString
        click(purchase(mine, 0).findViewById(R.id.llClaim))
        assertEquals(listOf("Lottery booking", "Please contact with us and collect your ticket from us.", "OK"),
            texts(ShadowDialog.getLatestDialog().window!!.decorView).filter { it.isNotEmpty() })
        assertEquals(balance, post("/admin/get-balance", "mid" to mid).get("balance").asString)
    }

    @Test
    fun withoutNetworkTheListNumbersAndClaimSayWhy() {
        signIn()
        offline()
        val mine = launch<MyTicketActivity>()
        assertTrue(mine.text(R.id.tv_no_ticket).startsWith(offlineError))
        // The view-model calls are made directly, and the host settles so their failure toast is
        // shown inside toastsOffline.
        assertTrue(toastsOffline { mine.myTicketViewModel.getTicketDetails("1"); AppHost.settle() })
        assertTrue(toastsOffline { mine.myTicketViewModel.getClaimTicket("1"); AppHost.settle() })
    }

    @Test
    fun daysStepFromTodayToTheFourthAndTheBottomMenuLeaves() {
        signIn()
        val mine = launch<MyTicketActivity>()
        repeat(3) { mine.click(R.id.tvNext) }
        assertEquals(shown(3), mine.text(R.id.tvDateFor))
        // The date can step at most three days ahead; at that point the next control becomes
        // invisible.
        assertEquals(View.INVISIBLE, mine.view<View>(R.id.tvNext).visibility)
        mine.click(R.id.tvPrevious)
        assertEquals(shown(2), mine.text(R.id.tvDateFor))
        assertEquals(View.VISIBLE, mine.view<View>(R.id.tvNext).visibility)

        val opened = listOf(R.id.rlHome, R.id.rlGameResult, R.id.rlTransaction).map {
            mine.click(it)
            shadowOf(mine).nextStartedActivity.component!!.className
        }
        assertEquals(listOf(HomeActivity::class, ResultActivity::class, TransactionHistoryActivity::class).map { it.java.name }, opened)
    }
}
