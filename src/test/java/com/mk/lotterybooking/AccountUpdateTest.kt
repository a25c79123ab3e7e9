/*
 * Drives the account-update screen on the Robolectric host against the backend started by AppTest.
 * Each test signs in a fresh user, seeds the profile through post where needed, opens the screen,
 * types and clicks, and lets queued work such as the IFSC lookup finish with AppHost.settle. It
 * then checks toasts, views, the next started screen and the profile read back from the backend.
 * The private helpers feed a picture file through the ImagePicker screens and wait for Glide to
 * show it.
 */
package com.mk.lotterybooking

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import com.github.dhaval2404.imagepicker.ImagePickerActivity
import com.mk.lotterybooking.ui.profile.AccountUpdateActivity
import com.mk.lotterybooking.ui.settings.SettingsActivity
import com.mk.lotterybooking.ui.wallet.WalletActivity
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.host.AppHost
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

class AccountUpdateTest : AppTest() {
    @Test
    fun savesBankDetailsFoundByIfscLookup() {
        // The screen fills its fields from the profile that signIn wrote, so the email is the one
        // signIn always sets.
        val mid = signIn(name = "Meera Iyer")
        val account = launch<AccountUpdateActivity>()
        assertEquals("Meera Iyer", account.text(R.id.edtFullName))
        assertEquals("asha@example.com", account.text(R.id.edtEmail))
        // The referral code is whatever the backend assigned, so it is read from the profile.
        assertEquals(post("/admin/get-profile", "mid" to mid).get("referral_code").asString, account.text(R.id.tvRefferalCode))
        // With no payout method saved yet, the screen opens on the bank method with its layout
        // shown.
        assertTrue(account.view<RadioButton>(R.id.rbBank).isChecked)
        assertEquals(View.VISIBLE, account.view<View>(R.id.layoutBank).visibility)

        // The field goes to ten characters first, then to eleven. As the IFSC test below shows,
        // the lookup fires on an edit that leaves eleven characters, not on the first text set
        // after the screen opens.
        account.type(R.id.edtIfscCode, "HDFC000123")
        account.type(R.id.edtIfscCode, "HDFC0001234")
        AppHost.settle()
        // The lookup's toast shows the code itself, and bank and branch are then filled from the
        // reply.
        assertEquals("HDFC0001234", lastToast())
        assertEquals("HDFC Bank", account.text(R.id.edtBankName))
        assertEquals("MG Road, Bengaluru", account.text(R.id.edtBranchName))
        account.type(R.id.edtAccountNo, "50100012345678")
        account.click(R.id.btnContinue)
        assertEquals("Account details updated successfully.", lastToast())
        assertEquals("Meera Iyer", next<SettingsActivity>(account).text(R.id.tvName))

        val profile = post("/admin/get-profile", "mid" to mid)
        // Bank details are stored as account type 3, while the other tests seed 2 for a UPI id and
        // 1 for a phone number.
        assertEquals(listOf("3", "50100012345678", "HDFC0001234", "HDFC Bank", "MG Road, Bengaluru"),
            listOf("current_account_type", "account_no", "ifsc", "bank", "branch").map { profile.get(it).asString })
        assertNull(profile.get("image"))

        val wallet = launch<WalletActivity>()
        wallet.click(R.id.rlWithdrawlMoney)
        assertEquals("Withdraw Money", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_add_money).text.toString())

        account.onBackPressed()
        assertEquals(SettingsActivity::class.java.name, shadowOf(account).nextStartedActivity.component!!.className)
    }

    @Test
    fun showsOnlyTheChosenMethodAndChecksItsFields() {
        val mid = signIn()
        post("/admin/account-update", "mid" to mid, "type" to "2", "number" to "asha@okbank")
        val account = launch<AccountUpdateActivity>()
        assertTrue(account.view<RadioButton>(R.id.rbUpi).isChecked)
        assertEquals("asha@okbank", account.text(R.id.edtUpiId))
        // The layouts are read in the order phone number, UPI, bank, and only the saved method's
        // layout is shown.
        assertEquals(listOf(View.GONE, View.VISIBLE, View.GONE), layouts(account))

        account.type(R.id.edtUpiId, "")
        account.click(R.id.btnContinue)
        assertEquals("Please enter valid UPI ID.", lastToast())

        account.click(R.id.rbPaytm)
        assertEquals(listOf(View.VISIBLE, View.GONE, View.GONE), layouts(account))
        account.type(R.id.edtPaytmPhnNo, "987654321")
        account.click(R.id.btnContinue)
        assertEquals("Please enter valid phone no.", lastToast())

        account.click(R.id.rbBank)
        assertEquals(listOf(View.GONE, View.GONE, View.VISIBLE), layouts(account))
        account.click(R.id.btnContinue)
        assertEquals("Invalid account no", lastToast())

        // The account number is still empty, yet the email error wins, and below the name error
        // wins over the email one. So name is checked first, then email, then the chosen method's
        // field.
        account.type(R.id.edtEmail, "asha@")
        account.click(R.id.btnContinue)
        assertEquals("Invalid email", lastToast())
        account.type(R.id.edtFullName, " ")
        account.click(R.id.btnContinue)
        assertEquals("Invalid name", lastToast())

        // Every attempt was refused, so no screen was started and the backend still holds the UPI
        // id.
        assertNull(shadowOf(account).nextStartedActivity)
        assertEquals("asha@okbank", post("/admin/get-profile", "mid" to mid).get("upi").asString)
    }

    @Test
    fun ifscLookupRunsOnElevenCharactersAfterAnEdit() {
        signIn()
        val account = launch<AccountUpdateActivity>()
        // Setting eleven characters on a freshly opened field triggers no lookup.
        account.type(R.id.edtIfscCode, "SBIN0004567")
        AppHost.settle()
        assertEquals("", account.text(R.id.edtBankName))

        account.type(R.id.edtIfscCode, "SBIN000456")
        account.type(R.id.edtIfscCode, "SBIN0004567")
        AppHost.settle()
        assertEquals("State Bank of India", account.text(R.id.edtBankName))
        // Replacing the first four characters keeps the length at eleven, so this edit looks the
        // code up again. The backend rejects it, and the bank name is cleared.
        account.view<EditText>(R.id.edtIfscCode).text.replace(0, 4, "HDFC")
        AppHost.settle()
        assertEquals("Invalid IFSC code.", lastToast())
        assertEquals("", account.text(R.id.edtBankName))

        account.type(R.id.edtIfscCode, "SBIN00045")
        // Going below eleven characters clears bank and branch at once, without waiting for
        // settle.
        assertEquals(listOf("", ""), listOf(account.text(R.id.edtBankName), account.text(R.id.edtBranchName)))

        // A code of the right length that the backend does not know gets the same toast.
        account.type(R.id.edtIfscCode, "ABCD0999999")
        AppHost.settle()
        assertEquals("Invalid IFSC code.", lastToast())
        assertEquals("", account.text(R.id.edtBankName))
    }

    @Test
    fun saveIconUploadsTheChosenPicture() {
        val mid = signIn()
        // Type 1 with a ten-digit number makes the phone-number fields valid, so only the picture
        // decides the save.
        post("/admin/account-update", "mid" to mid, "type" to "1", "number" to "9876543210")
        val account = launch<AccountUpdateActivity>()
        // Saving the picture before one is chosen is refused and opens the image picker instead.
        account.click(R.id.img_save_profileImg)
        assertEquals("Invalid Image, choose again.", lastToast())
        assertEquals(ImagePickerActivity::class.java.name, shadowOf(account).nextStartedActivityForResult.intent.component!!.className)

        val picture = picture()
        account.click(R.id.img_add_profileImg)
        pick(account, picture)
        assertEquals(View.VISIBLE, account.view<View>(R.id.img_save_profileImg).visibility)
        assertTrue(showsPicture(account))

        account.click(R.id.img_save_profileImg)
        assertEquals("Account details updated successfully.", lastToast())
        assertEquals(SettingsActivity::class.java.name, shadowOf(account).nextStartedActivity.component!!.className)
        // The saved image URL is fetched directly and must serve exactly the bytes of the picked
        // file.
        val url = post("/admin/get-profile", "mid" to mid).get("image").asString
        val served = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { it.body!!.bytes() }
        assertArrayEquals(picture.readBytes(), served)
        assertTrue(showsPicture(launch<AccountUpdateActivity>()))
    }

    @Test
    fun withoutNetworkSavingSaysWhyWithAndWithoutAPicture() {
        signIn()
        // As offline's rule requires, this comes before the screen opens.
        offline()
        val account = launch<AccountUpdateActivity>()
        account.click(R.id.rbUpi)
        account.type(R.id.edtFullName, "Asha Rao")
        account.type(R.id.edtEmail, "asha@example.com")
        account.type(R.id.edtUpiId, "asha@okbank")
        assertTrue(toastsOffline { account.click(R.id.btnContinue) })
        account.click(R.id.img_add_profileImg)
        pick(account, picture())
        assertTrue(toastsOffline { account.click(R.id.btnContinue) })
    }

    private fun picture() = File.createTempFile("face", ".png").apply {
        ImageIO.write(BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB), "png", this)
        deleteOnExit()
    }

    private fun layouts(account: Activity) =
        listOf(R.id.layoutPaytm, R.id.layoutUPIId, R.id.layoutBank).map { account.view<View>(it).visibility }

    /** The user picks [picture] in the screen that ImagePicker started from [from]. */
    private fun pick(from: Activity, picture: File) {
        val asked = shadowOf(from).nextStartedActivityForResult
        val picker = Robolectric.buildActivity(ImagePickerActivity::class.java, asked.intent).setup().get()
        // The request the screen started for a result carries the picker's intent, and the picker
        // in turn asks the system for content. That reply gets the file Uri, and the picker's own
        // result is then handed back to the screen.
        val system = shadowOf(picker).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, system.intent.action)
        shadowOf(picker).receiveResult(system.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        shadowOf(from).receiveResult(asked.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        AppHost.settle()
    }

    /** Whether the profile picture shows an image other than the placeholder, once Glide has loaded it. */
    private fun showsPicture(account: Activity): Boolean {
        val picture = account.view<ImageView>(R.id.img_profile_pic)
        // Glide loads off the main thread, so this polls for up to ten seconds while the
        // placeholder is still shown, settling on each pass.
        val end = System.currentTimeMillis() + 10_000
        while (shadowOf(picture.drawable).createdFromResId == R.drawable.profile_user && System.currentTimeMillis() < end) {
            AppHost.settle()
        }
        return shadowOf(picture.drawable).createdFromResId != R.drawable.profile_user
    }
}
