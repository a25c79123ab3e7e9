/*
 * Tests of the draw results screen, which shows one day and one draw slot at a time. Each test
 * fixes the backend clock with clockAt before launching, so that a known range of past days has
 * results, then steps the date with the previous and next controls, picks a draw card and reads
 * the tier list or the download link. Expected tiers, numbers and link targets are fetched from
 * the same backend with get-ticket-result. resetClock runs after each test and releases the fixed
 * clock.
 */
package com.mk.lotterybooking

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mk.lotterybooking.ui.home.HomeActivity
import com.mk.lotterybooking.ui.myticket.MyTicketActivity
import com.mk.lotterybooking.ui.result.ResultActivity
import com.mk.lotterybooking.ui.transaction.TransactionHistoryActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.LocalDate
import java.time.format.DateTimeFormatter

// A tall screen, so that every prize tier of a result is laid out at once.
@Config(qualifiers = "h2000dp")
class ResultTest : AppTest() {
    /**
     * Same format as the screen's date label.
     */
    private val shown = DateTimeFormatter.ofPattern("dd.MM.yyyy")

    // Each test sets the backend clock to the start of a past day of its own before the screen
    // opens: that day and the later ones (today too) have no result yet, the earlier ones have.
    private fun clockAt(daysAgo: Long) = post("/operator/clock", "now" to "${LocalDate.now().minusDays(daysAgo)} 00:05")

    @After
    fun resetClock() {
        // An empty "now" returns the backend to its own clock.
        post("/operator/clock", "now" to "")
    }

    /**
     * Each tap on the previous control moves one day back.
     */
    private fun ResultActivity.back(days: Int) = repeat(days) { click(R.id.tvPrevious) }

    private fun rows(result: ResultActivity): List<View> {
        val list = result.view<RecyclerView>(R.id.rvResult)
        // Only rows that are laid out are children of the list, which is why the class asks for a
        // tall screen.
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /**
     * The first text found under the view with that id.
     */
    private fun View.text(id: Int) = texts(findViewById(id))[0]

    @Test
    fun userStepsThroughDaysAndOpensTheResultLink() {
        signIn()
        // With the clock two days back, today, yesterday and the day before have no result yet.
        clockAt(2)
        val result = launch<ResultActivity>()
        assertEquals(LocalDate.now().format(shown), result.text(R.id.tvDateFor))
        // Today is the latest date, so the next control is invisible.
        assertEquals(View.INVISIBLE, result.view<View>(R.id.tvNext).visibility)
        // The 1 PM draw is marked as the selected one when the screen opens.
        assertEquals(R.drawable.bg_square_rounded_rect, shadowOf(result.view<View>(R.id.llOnePm).background).createdFromResId)

        result.back(2)
        assertEquals(LocalDate.now().minusDays(2).format(shown), result.text(R.id.tvDateFor))
        assertEquals(View.VISIBLE, result.view<View>(R.id.tvNext).visibility)
        // Two days ago is the clock's own day, so it has no result yet.
        assertEquals("Result not found.", result.text(R.id.tvDownload))

        // One more step back reaches a day before the clock, which has results.
        result.back(1)
        val day = LocalDate.now().minusDays(3)
        assertEquals(day.format(shown), result.text(R.id.tvDateFor))
        assertEquals(listOf("1st Prize", "2nd Prize", "3rd Prize", "4th Prize", "5th Prize"),
            rows(result).map { texts(it)[0] })
        assertEquals("Click here to download result for 1:00 PM",
            result.text(R.id.tvClickHere) + " " + result.text(R.id.tvDownload))
        result.click(R.id.rlDownload)
        val link = shadowOf(result).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, link.action)
        val reply = post("/admin/get-ticket-result", "date" to day.toString(), "slot_id" to "1")
        // The link must open exactly the pdf_url that the backend returns for that day and slot.
        assertEquals(reply.get("pdf_url").asString, link.dataString)

        result.click(R.id.tvNext)
        assertEquals(LocalDate.now().minusDays(2).format(shown), result.text(R.id.tvDateFor))

        for ((row, screen) in listOf(R.id.rlHome to HomeActivity::class.java,
                R.id.rlMyTicket to MyTicketActivity::class.java,
                R.id.rlTransaction to TransactionHistoryActivity::class.java)) {
            result.click(row)
            assertEquals(screen.name, shadowOf(result).nextStartedActivity.component!!.className)
        }
    }

    @Test
    fun tiersShowTheirAmountNumbersAndColumns() {
        signIn()
        // With the clock at the start of today, yesterday is the latest day that has results.
        clockAt(0)
        val result = launch<ResultActivity>()
        result.click(R.id.tvPrevious)
        // The 6 PM card selects slot "2", which the request below also uses.
        result.click(R.id.cardSixPm)

        val reply = post("/admin/get-ticket-result", "date" to LocalDate.now().minusDays(1).toString(), "slot_id" to "2")
        val tiers = reply.getAsJsonArray("resultList").map { it.asJsonObject }
        // The shown prize amount for each tier, in order from 1st to 5th.
        val amounts = listOf("1 Crore/-", "₹9000/-", "₹450/-", "₹250/-", "₹120/-")
        val rows = rows(result)
        assertEquals(5, rows.size)
        rows.forEachIndexed { i, row ->
            val numbers = tiers[i].getAsJsonArray("ticket_list").map { it.asString }
            assertEquals(tiers[i].get("result_for").asString, row.text(R.id.tvResultFor))
            assertEquals(amounts[i], row.text(R.id.tvPrizeAmount))
            val grid = row.findViewById<RecyclerView>(R.id.rvResultTicketList)
            assertEquals(numbers, (0 until grid.childCount).map { texts(grid.getChildAt(it))[0] })
            // The 1st-prize numbers are laid out in two columns, the other tiers in five.
            assertEquals(if (i == 0) 2 else 5, (grid.layoutManager as GridLayoutManager).spanCount)
            val cons = row.findViewById<View>(R.id.tvConsResult)
            if (i == 0) {
                // Only the first tier shows the consolation line, built from the last five
                // characters of its first number; a first number ending in 12345 would give "Cons.
                // prize ₹1000/- 12345 (REMAINING ALL SERIALS)".
                assertEquals("Cons. prize ₹1000/- ${numbers[0].takeLast(5)} (REMAINING ALL SERIALS)", row.text(R.id.tvConsResult))
            } else {
                assertEquals(View.GONE, cons.visibility)
            }
        }
    }

    @Test
    fun aNewDateClearsTheShownTiersAtOnce() {
        signIn()
        clockAt(0)
        val result = launch<ResultActivity>()
        result.back(1)
        val tiers = result.view<RecyclerView>(R.id.rvResult).adapter!!
        assertEquals(5, tiers.itemCount)
        // Clicks the view directly with nothing settled in between, so the next assertion shows
        // that the tap itself cleared the old tiers before any reply arrived.
        result.view<View>(R.id.tvPrevious).performClick()
        assertEquals(0, tiers.itemCount)
    }

    @Test
    fun withoutNetworkTheErrorShowsAndDaysStillStep() {
        signIn()
        offline()
        val result = launch<ResultActivity>()
        assertTrue(lastToast()!!.startsWith(offlineError))
        result.click(R.id.tvPrevious)
        // The date still steps back after a failed load.
        assertEquals(LocalDate.now().minusDays(1).format(shown), result.text(R.id.tvDateFor))
    }

    @Test
    fun linkLabelFollowsTheDrawAndGoesWhenNoResult() {
        signIn()
        clockAt(5)
        val result = launch<ResultActivity>()
        // With the clock five days back, six days ago is the latest day that has results.
        result.back(6)
        val cards = listOf(R.id.cardOnePm to R.id.llOnePm, R.id.cardSixPm to R.id.llSixPm, R.id.cardEightPm to R.id.llEightPm)
        for ((card, time) in cards.zip(listOf("1:00 PM", "6:00 PM", "8:00 PM"))) {
            result.click(card.first)
            assertEquals("to download result for $time", result.text(R.id.tvDownload))
            for (other in cards) {
                // Only the selected card's area should carry the highlight background.
                val marked = shadowOf(result.view<View>(other.second).background).createdFromResId == R.drawable.bg_square_rounded_rect
                assertEquals(other == card, marked)
            }
        }

        // Stepping forward reaches the clock's day, which has no result, so the link label changes
        // and the click-here text is hidden.
        result.click(R.id.tvNext)
        assertEquals("Result not found.", result.text(R.id.tvDownload))
        assertEquals(View.GONE, result.view<View>(R.id.tvClickHere).visibility)
        result.click(R.id.rlDownload)
        // A tap on the download link then only toasts and starts nothing.
        assertEquals("Result is not available.", lastToast())
        assertNull(shadowOf(result).nextStartedActivity)
    }
}
