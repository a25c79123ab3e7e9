/*
 * Tests of the settings screen: the profile it shows, its content pages, raising a support ticket,
 * its links to other screens and apps, and logging out. raiseTicket and answerLogout drive the two
 * dialogs the screen opens and return them, so tests can check whether each one closed. Expected
 * values such as the phone number, referral code and page text are read from the same backend with
 * post. The logout test also checks the saved login flag and user id in preferences, and then that
 * the splash screen sends a logged-out user to login.
 */
package com.mk.lotterybooking

import android.app.Dialog
import android.content.Intent
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.mk.lotterybooking.ui.cms.CommonContentActivity
import com.mk.lotterybooking.ui.home.HomeActivity
import com.mk.lotterybooking.ui.login.LoginActivity
import com.mk.lotterybooking.ui.myticket.MyTicketActivity
import com.mk.lotterybooking.ui.profile.AccountUpdateActivity
import com.mk.lotterybooking.ui.settings.SettingsActivity
import com.mk.lotterybooking.ui.splash.SplashScreenActivity
import com.mk.lotterybooking.ui.transaction.TransactionHistoryActivity
import com.mk.lotterybooking.ui.wallet.WalletActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.host.AppHost
import java.time.Duration

class SettingsTest : AppTest() {
    /**
     * Fills the subject, description and reference fields, taps OK, and returns the dialog so
     * callers can check whether it stayed open.
     */
    private fun raiseTicket(settings: SettingsActivity, subject: String, description: String, reference: String): Dialog {
        settings.click(R.id.cardRaiseTicket)
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<TextView>(R.id.edt_subject).text = subject
        dialog.findViewById<TextView>(R.id.edt_description).text = description
        dialog.findViewById<TextView>(R.id.edt_transaction_reference).text = reference
        click(dialog.findViewById<Button>(R.id.btn_ok))
        return dialog
    }

    /** Taps the button of the logout confirmation that shows [answer]. */
    private fun answerLogout(settings: SettingsActivity, answer: String): Dialog {
        settings.click(R.id.tvLogout)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(texts(dialog.window!!.decorView).contains("Do you want to logout?"))
        // Walks the view tree depth first and collects every Button, because the confirmation's
        // buttons are found by their text.
        fun buttons(view: android.view.View): List<Button> = when (view) {
            is Button -> listOf(view)
            is android.view.ViewGroup -> (0 until view.childCount).flatMap { buttons(view.getChildAt(it)) }
            else -> emptyList()
        }
        // single fails if no button, or more than one, shows the answer.
        click(buttons(dialog.window!!.decorView).single { it.text == answer })
        return dialog
    }

    @Test
    fun userSeesProfileReadsAPageRaisesATicketAndLogsOut() {
        val mid = signIn("Meera Iyer", balance = 700)
        val settings = launch<SettingsActivity>()
        // The phone shown must match the profile that the backend returns for this member.
        assertEquals(post("/admin/get-profile", "mid" to mid).get("phone").asString, settings.text(R.id.tvPhnNo))
        assertEquals("Version 1.0", settings.text(R.id.tvAppVersion))
        assertEquals("Meera Iyer", settings.text(R.id.tvName))
        assertEquals("asha@example.com", settings.text(R.id.tvEmail))
        // The balance passed to signIn is shown with a rupee sign in front.
        assertEquals("₹700", settings.text(R.id.tvWalletBalance))
        assertEquals(R.drawable.profile_user, shadowOf(settings.view<ImageView>(R.id.imgUser).drawable).createdFromResId)

        settings.click(R.id.rlHelpNSupport)
        val page = next<CommonContentActivity>(settings)
        assertEquals("Help & Support", page.text(R.id.tvContentTitle))
        assertTrue(page.text(R.id.tvCmsContent).contains("Raise a ticket from Settings"))

        val dialog = raiseTicket(settings, "Wallet", "Money added but not in wallet", "TXN42")
        assertFalse(dialog.isShowing)
        // The ticket toast uses a custom layout that contains a toastMessage view.
        assertNotNull(ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.toastMessage))
        // The ticket number is given by the backend, so only its digits are matched.
        assertTrue(lastToast()!!.matches(Regex("Your ticket #\\d+ has been raised. We will get back to you soon.")))

        answerLogout(settings, "Yeah, sure")
        // Confirming the logout is expected to lead to the login screen.
        next<LoginActivity>(settings)
    }

    @Test
    fun contentPagesAreTitledByPageAndCloseByTheBackIcon() {
        signIn()
        val settings = launch<SettingsActivity>()
        // Each row, its page title, and the backend path whose "details" HTML the page shows.
        val pages = listOf(
            Triple(R.id.rlHelpNSupport, "Help & Support", "/get-support"),
            Triple(R.id.rlGameRules, "Game Rules", "/get-rules"),
            Triple(R.id.tvAboutUs, "About Us", "/get-about"),
            Triple(R.id.tvContactUs, "Contact Us", "/get-contact"),
            Triple(R.id.tvTerms, "Terms & Conditions", "/get-terms"))
        for ((row, title, path) in pages) {
            settings.click(row)
            val page = next<CommonContentActivity>(settings)
            assertEquals(title, page.text(R.id.tvContentTitle))
            val html = post(path).get("details").asString
            // The page text must equal the HTML rendered in legacy mode, so tags are compared as
            // displayed text.
            assertEquals(HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY).toString(), page.text(R.id.tvCmsContent))
            // On a content page the menu icon acts as back and finishes the page.
            page.click(R.id.icMenu)
            assertTrue(page.isFinishing)
        }
    }

    @Test
    fun rowsOpenTheirScreensAndLinks() {
        val mid = signIn()
        val settings = launch<SettingsActivity>()
        val screens = listOf(R.id.rlWalletBalance to WalletActivity::class.java,
            R.id.rlAccountHistory to MyTicketActivity::class.java,
            R.id.imgUpdateAccount to AccountUpdateActivity::class.java,
            R.id.rlTransactionHistory to TransactionHistoryActivity::class.java)
        for ((row, screen) in screens) {
            settings.click(row)
            assertEquals(screen.name, shadowOf(settings).nextStartedActivity.component!!.className)
        }

        settings.click(R.id.rlReferAndEarn)
        val chooser = shadowOf(settings).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val code = post("/admin/get-profile", "mid" to mid).get("referral_code").asString
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("Use my referral code:$code."))

        settings.click(R.id.tvRateUs)
        // Rate us opens the store page for the app's own package.
        assertEquals("market://details?id=com.mk.lotterybooking", shadowOf(settings).nextStartedActivity.dataString)
        settings.click(R.id.cardJoinUsTelegram)
        val telegram = shadowOf(settings).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, telegram.action)
        // Only the host of the link is checked.
        assertEquals("t.me", telegram.data!!.host)

        settings.onBackPressed()
        // Going back from settings starts the home screen.
        assertEquals(HomeActivity::class.java.name, shadowOf(settings).nextStartedActivity.component!!.className)
    }

    @Test
    fun withoutNetworkProfileTicketAndPagesSayWhy() {
        signIn()
        offline()
        val settings = launch<SettingsActivity>()
        assertTrue(lastToast()!!.startsWith(offlineError))
        // Raising a ticket offline must toast the offline error.
        assertTrue(toastsOffline { raiseTicket(settings, "Refund", "Money not added", "UTR778812") })
        settings.click(R.id.tvAboutUs)
        // The content page makes its own request when it opens, and that request shows the offline
        // error.
        assertTrue(toastsOffline { next<CommonContentActivity>(settings) })
    }

    @Test
    fun raiseTicketNeedsADescription() {
        signIn()
        val settings = launch<SettingsActivity>()
        // A description of spaces only is rejected, and the dialog stays open.
        val dialog = raiseTicket(settings, "Wallet", "   ", "TXN42")
        assertEquals("Please add description", lastToast())
        assertTrue(dialog.isShowing)
    }

    @Test
    fun logoutClearsSavedDataOnlyWhenConfirmed() {
        signIn()
        val settings = launch<SettingsActivity>()
        val kept = answerLogout(settings, "No Thanks")
        assertFalse(kept.isShowing)
        assertNull(shadowOf(settings).nextStartedActivity)
        // Refusing keeps the saved login flag.
        assertEquals(true, pref.getData("isLogin", false))

        answerLogout(settings, "Yeah, sure")
        assertEquals(LoginActivity::class.java.name, shadowOf(settings).nextStartedActivity.component!!.className)
        assertEquals(false, pref.getData("isLogin", false))
        // The saved user id is cleared along with the login flag.
        assertEquals("", pref.getData("USER_ID", ""))

        val splash = launch<SplashScreenActivity>()
        // After two seconds on the splash screen, a logged-out user is sent to login.
        AppHost.advance(Duration.ofSeconds(2))
        next<LoginActivity>(splash)
    }
}
