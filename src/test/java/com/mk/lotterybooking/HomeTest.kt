/*
 * Robolectric tests of the home screen against a stub backend. Each test signs in with the AppTest
 * helpers, launches HomeActivity, then reads its views, taps them and inspects the intents it
 * started, its toasts, the clipboard and saved preferences. Expected values such as the referral
 * code and the coupon list are fetched from the same backend with post, so the assertions follow
 * whatever the seed data holds. The draw-result test starts a second backend from an edited copy
 * of the seed with a fixed clock, points the app at it through a system property, and restores the
 * shared backend in its finally block.
 */
package com.mk.lotterybooking

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import com.mk.lotterybooking.di.AppModule
import com.mk.lotterybooking.ui.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.backend.Backend
import stubs.host.AppHost
import java.io.File
import java.time.Duration
import java.time.LocalDate

class HomeTest : AppTest() {
    @Test
    fun homeShowsTheWalletAndProfileAndLeadsToEachScreen() {
        // signIn returns the member id, which the profile request below needs.
        val mid = signIn(name = "Meena Das", balance = 500)
        val code = post("/admin/get-profile", "mid" to mid).get("referral_code").asString
        // Coupon codes in backend order; the slider is expected to show them in this order, the
        // first at launch and the second after four seconds.
        val coupons = post("/admin/get-coupon-list").getAsJsonArray("list").map { it.asJsonObject.get("coupon").asString }
        val home = launch<HomeActivity>()
        assertEquals("500", home.text(R.id.tvWalletBalance))
        assertEquals("Meena Das", home.text(R.id.tvUserName))
        assertEquals("Your referral code is : $code", home.text(R.id.tv_referal_code))
        assertEquals(View.VISIBLE, home.view<View>(R.id.cartBadge).visibility)
        // The badge is expected to be visible with a count of 1 for this sign-in, unlike the
        // default sign-in in badgeIsHiddenWithNothingUnviewed.
        assertEquals("1", home.text(R.id.cartBadge))

        assertEquals(coupons[0], home.text(R.id.tvCouponCode))
        // Moving the host clock four seconds is enough for the slider to step to the next coupon.
        AppHost.advance(Duration.ofSeconds(4))
        assertEquals(coupons[1], home.text(R.id.tvCouponCode))
        home.click(R.id.ivCopy)
        assertEquals("Coupon code copied", lastToast())
        val clipboard = home.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(coupons[1], clipboard.primaryClip!!.getItemAt(0).text)
        // The code is searched with its quotes, so a code that is only a prefix of another saved
        // code does not count as a match.
        assertTrue((pref.getData("COUPON", "") as String).contains("\"${coupons[1]}\""))

        home.click(R.id.iv_share_earn)
        // nextStartedActivity removes the intent it returns, so each later call (including those
        // inside opens) sees only what was started after it.
        val chooser = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("Use my referral code:$code."))

        assertEquals("SettingsActivity", home.opens(R.id.icMenu))
        assertEquals("NotificationActivity", home.opens(R.id.cartIcon))
        assertEquals("WalletActivity", home.opens(R.id.rlWallet))
        // Each draw card opens booking and stores its slot id under "time_id": the 1 PM card gives
        // "1", 6 PM gives "2" and 8 PM gives "3".
        listOf(R.id.cardOnePm to "1", R.id.cardSixPm to "2", R.id.cardEightPm to "3").forEach { (card, timeId) ->
            assertEquals("TicketBookActivity", home.opens(card))
            assertEquals(timeId, pref.getData("time_id", ""))
        }
        assertEquals("ResultActivity", home.opens(R.id.rlGameResult))
        assertEquals("MyTicketActivity", home.opens(R.id.rlMyTicket))
        assertEquals("TransactionHistoryActivity", home.opens(R.id.rlTransaction))
        assertEquals(false, pref.getData("FCM_subscribed", false))
    }

    @Test
    fun badgeIsHiddenWithNothingUnviewed() {
        signIn()
        val home = launch<HomeActivity>()
        assertEquals(View.GONE, home.view<View>(R.id.cartBadge).visibility)
    }

    @Test
    fun withoutNetworkEachOfItsRequestsSaysWhy() {
        signIn()
        offline()
        // Launching with the network off makes four requests, and each one fails with its own
        // toast.
        launch<HomeActivity>()
        // The notification count, the profile, the coupons and the result links.
        assertEquals(4, ShadowToast.shownToastCount())
        // The last toast only has to begin with offlineError; the rest of the text may vary.
        assertTrue(lastToast()!!.startsWith(offlineError))
    }

    /**
     * On a backend of its own with its clock at 1:30 PM today, so that only today's 1 PM draw has
     * taken place whatever the hour (the shared one may have drawn every draw of today already).
     */
    @Test
    fun onlyDrawsTakenPlaceTodayOpenTheirResultAndNoCouponsHideTheSlider() {
        val today = LocalDate.now()
        val seed = File.createTempFile("seed", ".json").apply {
            val data = JsonParser.parseString(File("stubs/backend/seed.json").readText()).asJsonObject
            // Replacing the seed's coupons with an empty array is what should hide the product
            // slider.
            writeText(data.apply { add("coupons", JsonArray()) }.toString())
        }
        System.setProperty("backend.seed", seed.path)
        // With the clock at 13:30, only the 1 PM draw of today has taken place.
        System.setProperty("backend.now", "$today 13:30")
        val own = Backend.start(0)
        // The app reads the backend origin from this property, so screens launched after this line
        // talk to the private backend.
        System.setProperty(AppModule.BACKEND_ORIGIN, own.url())
        try {
            val home = launch<HomeActivity>()
            assertEquals(View.GONE, home.view<View>(R.id.layoutProductSlider).visibility)

            click(home.resultLink(R.id.cardOnePm))
            val view = shadowOf(home).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, view.action)
            // The result link is built from the backend origin, today's date and slot id 1.
            assertEquals("${own.url()}/result/$today/1", view.dataString)
            listOf(R.id.cardSixPm, R.id.cardEightPm).forEach {
                // Clearing earlier toasts makes lastToast report only the toast from this click.
                ShadowToast.reset()
                click(home.resultLink(it))
                assertEquals("Result is not available.", lastToast())
                // Null means the click started no activity at all.
                assertNull(shadowOf(home).nextStartedActivity)
            }
        } finally {
            // Restored before stopping the private backend, so later tests use the shared one
            // again.
            System.setProperty(AppModule.BACKEND_ORIGIN, backend.url())
            System.clearProperty("backend.seed")
            System.clearProperty("backend.now")
            own.stop()
            seed.delete()
        }
    }

    /** The short class name of the activity that a tap on [id] starts. */
    private fun Activity.opens(id: Int): String? {
        // Taps first and then pops the started intent; returns null if nothing started, otherwise
        // the simple name, so "com.mk.lotterybooking.ui.settings.SettingsActivity" becomes
        // "SettingsActivity".
        click(id)
        return shadowOf(this).nextStartedActivity?.component?.className?.substringAfterLast('.')
    }

    /** The "Result" link of a draw card (the layout gives it no id). */
    private fun Activity.resultLink(card: Int): View = (view<ViewGroup>(card).getChildAt(0) as ViewGroup).getChildAt(1)
}
