package com.mk.lotterybooking

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.mk.lotterybooking.di.AppModule
import com.mk.lotterybooking.utils.SharedPref
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import stubs.backend.Backend
import stubs.host.AppHost
import java.net.ServerSocket

/**
 * Runs the app as it is joined, on the Robolectric host, against the backend stand-in started
 * once in this process and named by the backend.origin setting.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    companion object {
        val backend: Backend by lazy {
            Backend.start(0).also { System.setProperty(AppModule.BACKEND_ORIGIN, it.url()) }
        }
        private val http = OkHttpClient()
        private var phones = 9000000000L + System.nanoTime() % 900000000L
    }

    @Before
    fun startBackend() {
        backend
    }

    @After
    fun online() {
        System.setProperty(AppModule.BACKEND_ORIGIN, backend.url())
    }

    /** Points the app at a port where nothing listens, as with the network down; call it before a screen opens. */
    fun offline() {
        System.setProperty(AppModule.BACKEND_ORIGIN, "http://localhost:" + ServerSocket(0).use { it.localPort })
    }

    /** How the app's reply to an unreachable backend begins. */
    val offlineError = "Failed to connect to localhost"

    /** Whether [action] ends in a toast that says the backend could not be reached. */
    fun toastsOffline(action: () -> Unit): Boolean {
        ShadowToast.reset()
        action()
        return lastToast()?.startsWith(offlineError) == true
    }

    val pref: SharedPref get() = SharedPref(AppHost.app())

    /** Calls the backend as its operator or another client would. */
    fun post(path: String, vararg fields: Pair<String, String>): JsonObject {
        val form = FormBody.Builder().apply { fields.forEach { add(it.first, it.second) } }.build()
        val request = Request.Builder().url(backend.url() + path).post(form).build()
        return http.newCall(request).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
    }

    /** A new user with a profile, signed in on this device; returns its mid. */
    fun signIn(name: String = "Asha Rao", balance: Int = 0): String {
        val phone = (phones++).toString()
        post("/admin/registerOrLogin", "phone" to phone, "fcm_token" to "")
        val mid = post("/admin/verify-otp", "phone" to phone, "otp" to backend.otpFor(phone).toString())
            .get("mid").asString
        post("/admin/edit-profile", "mid" to mid, "user_name" to name, "email" to "asha@example.com", "referral_mid" to "")
        if (balance > 0) {
            val order = post("/admin/payment-initialize", "mid" to mid, "amount" to balance.toString())
            post("/admin/payment-complete", "order_id" to order.get("order_id").asString)
        }
        pref.saveData(SharedPref.IsLogin, true)
        pref.saveData(SharedPref.USER_ID, mid)
        return mid
    }

    inline fun <reified T : Activity> launch(intent: Intent = Intent()): T =
        AppHost.launch(T::class.java, intent.setClass(AppHost.app(), T::class.java))

    /** The activity that [from] started last, started up to resumed. */
    inline fun <reified T : Activity> next(from: Activity): T = AppHost.next(from) as T

    fun <V : View> Activity.view(id: Int): V = findViewById(id)

    fun Activity.text(id: Int): String = view<TextView>(id).text.toString()

    fun Activity.type(id: Int, text: String) = view<TextView>(id).setText(text)

    fun Activity.click(id: Int) = click(view<View>(id))

    fun click(view: View) {
        view.performClick()
        AppHost.settle()
    }

    /** The text of the latest toast, plain or in the app's toast layouts. */
    fun lastToast(): String? {
        val toast = ShadowToast.getLatestToast() ?: return null
        val view = toast.view ?: return ShadowToast.getTextOfLatestToast()
        return texts(view).joinToString(" ")
    }

    fun texts(view: View): List<String> = when {
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
