/*
 * Walks sign-in through the app's screens: splash to login, login to OTP, then OTP to profile or
 * home. Each step types into fields, clicks, and takes the screen that the last one started via
 * next. OTPs come from the backend's otpFor for the same phone. Phones are built from the clock,
 * so a run is unlikely to reuse a user the backend already has. Offline cases call offline before
 * opening a screen, so that screen's requests fail with the connection error.
 */
package com.mk.lotterybooking

import android.content.Intent
import com.mk.lotterybooking.ui.home.HomeActivity
import com.mk.lotterybooking.ui.login.LoginActivity
import com.mk.lotterybooking.ui.otp.OtpVerifyActivity
import com.mk.lotterybooking.ui.profile.ProfileActivity
import com.mk.lotterybooking.ui.splash.SplashScreenActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import stubs.host.AppHost
import java.time.Duration

class SignInTest : AppTest() {
    @Test
    fun newUserSignsInWithOtpAndCreatesProfile() {
        val splash = launch<SplashScreenActivity>()
        // The clock is moved two seconds on before reading which screen the splash started.
        AppHost.advance(Duration.ofSeconds(2))
        val login = next<LoginActivity>(splash)
        assertEquals("Version 1.0", login.text(R.id.tvVersionName))

        // Ten digits: 98765 and the clock's last five digits, zero-padded; 1234 gives 9876501234.
        val phone = "98765" + (System.nanoTime() % 100000).toString().padStart(5, '0')
        login.type(R.id.edtPhoneNo, phone)
        login.click(R.id.btnSendOTP)
        val otp = next<OtpVerifyActivity>(login)

        otp.type(R.id.edtOTP, backend.otpFor(phone).toString())
        otp.click(R.id.btnVerify)
        val profile = next<ProfileActivity>(otp)
        assertEquals(phone, profile.text(R.id.tvPhoneNo))

        profile.type(R.id.edtFullName, "Ravi Kumar")
        profile.type(R.id.edtEmail, "ravi@example.com")
        profile.click(R.id.btnContinue)
        val home = next<HomeActivity>(profile)
        assertEquals("Ravi Kumar", home.text(R.id.tvUserName))
        assertTrue(pref.getData("isLogin", false) as Boolean)
    }

    @Test
    fun phoneAndOtpAreCheckedAndOtpCanBeSentAgain() {
        val login = launch<LoginActivity>()
        login.type(R.id.edtPhoneNo, "98765")
        login.click(R.id.btnSendOTP)
        assertEquals("Please enter valid Phone no", lastToast())
        // A five-digit phone gives the toast and starts no screen.
        assertEquals(null, AppHost.next(login))

        val phone = "9876" + (System.nanoTime() % 1000000).toString().padStart(6, '0')
        login.type(R.id.edtPhoneNo, phone)
        login.click(R.id.btnSendOTP)
        val otp = next<OtpVerifyActivity>(login)
        val first = backend.otpFor(phone)
        otp.type(R.id.edtOTP, "123")
        otp.click(R.id.btnVerify)
        assertEquals("Please enter valid OTP", lastToast())

        // A four-digit code never equal to the sent one: one more, wrapping 9999 to 0, then
        // left-padded with 1s; 4821 gives 4822 and 9999 gives 1110.
        otp.type(R.id.edtOTP, ((first + 1) % 10000).toString().padStart(4, '1'))
        otp.click(R.id.btnVerify)
        // The expected toast is whatever the backend answers to code 0000 for this phone, so no
        // fixed wording is assumed.
        assertEquals(post("/admin/verify-otp", "phone" to phone, "otp" to "0000").get("message").asString, lastToast())

        // Sending again keeps the OTP screen open and leaves a code on the backend for the phone.
        otp.click(R.id.tvSendAgain)
        assertEquals(null, AppHost.next(otp))
        assertEquals(false, otp.isFinishing)
        assertNotEquals(null, backend.otpFor(phone))
    }

    @Test
    fun profileNeedsNameAndEmail() {
        val profile = launch<ProfileActivity>(Intent().putExtra("phoneNo", "9000000001").putExtra("userId", "1"))
        profile.click(R.id.btnContinue)
        assertEquals("Please enter valid name", lastToast())
        profile.type(R.id.edtFullName, "Ravi")
        profile.click(R.id.btnContinue)
        assertEquals("Please enter valid email", lastToast())
        assertEquals(null, AppHost.next(profile))
    }

    @Test
    fun withoutNetworkOtpAndProfileSayWhy() {
        offline()
        // Opening the OTP screen needs no network; the failure shows when verifying.
        val otp = launch<OtpVerifyActivity>(Intent().putExtra("phoneNo", "9000000001"))
        otp.type(R.id.edtOTP, "1234")
        assertTrue(toastsOffline { otp.click(R.id.btnVerify) })
        val profile = launch<ProfileActivity>(Intent().putExtra("phoneNo", "9000000001").putExtra("userId", "1"))
        profile.type(R.id.edtFullName, "Ravi Kumar")
        profile.type(R.id.edtEmail, "ravi@example.com")
        assertTrue(toastsOffline { profile.click(R.id.btnContinue) })
        assertEquals(null, AppHost.next(profile))
    }

    @Test
    fun returningUserGoesHomeFromSplashAndFromOtp() {
        // signIn stores the login flag and user id, and the splash then goes straight home.
        signIn("Meera Iyer")
        val splash = launch<SplashScreenActivity>()
        AppHost.advance(Duration.ofSeconds(2))
        assertEquals("Meera Iyer", next<HomeActivity>(splash).text(R.id.tvUserName))

        // The phone is looked up by the saved user id, since signIn returns only the mid.
        val phone = post("/admin/get-profile", "mid" to pref.getData("USER_ID", "").toString()).get("phone").asString
        val login = launch<LoginActivity>()
        login.type(R.id.edtPhoneNo, phone)
        login.click(R.id.btnSendOTP)
        val otp = next<OtpVerifyActivity>(login)
        otp.type(R.id.edtOTP, backend.otpFor(phone).toString())
        otp.click(R.id.btnVerify)
        // A user who already has a profile goes home from the OTP screen, skipping the profile.
        next<HomeActivity>(otp)
    }
}
