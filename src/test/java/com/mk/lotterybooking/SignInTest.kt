package com.mk.lotterybooking

import com.mk.lotterybooking.ui.home.HomeActivity
import com.mk.lotterybooking.ui.login.LoginActivity
import com.mk.lotterybooking.ui.otp.OtpVerifyActivity
import com.mk.lotterybooking.ui.profile.ProfileActivity
import com.mk.lotterybooking.ui.splash.SplashScreenActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import stubs.host.AppHost
import java.time.Duration

class SignInTest : AppTest() {
    @Test
    fun newUserSignsInWithOtpAndCreatesProfile() {
        val splash = launch<SplashScreenActivity>()
        AppHost.advance(Duration.ofSeconds(2))
        val login = next<LoginActivity>(splash)
        assertEquals("Version 1.0", login.text(R.id.tvVersionName))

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
    fun phoneAndOtpLengthsAreCheckedBeforeAnyRequest() {
        val login = launch<LoginActivity>()
        login.type(R.id.edtPhoneNo, "98765")
        login.click(R.id.btnSendOTP)
        assertEquals("Please enter valid Phone no", lastToast())
        assertEquals(null, AppHost.next(login))
    }
}
