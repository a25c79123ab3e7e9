/*
 * Tests MyFirebaseMessagingService by calling its callbacks directly with RemoteMessage objects
 * built from bundles, then reading what it posted through the Robolectric shadow of
 * NotificationManager. A notification payload carries a JSON body with title and message, and the
 * test expects that body to be posted on the service's channel with a tap intent that opens
 * NotificationActivity, and also sent as a local broadcast. Data messages post only when a "body"
 * entry is present, and a "big_img" URL is expected to add a picture to the notification. A new
 * token is expected to be saved where the login screen reads it.
 */
package com.mk.lotterybooking

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.firebase.messaging.RemoteMessage
import com.mk.lotterybooking.services.MyFirebaseMessagingService
import com.mk.lotterybooking.ui.login.LoginActivity
import com.mk.lotterybooking.ui.notification.NotificationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.host.AppHost

class PushTest : AppTest() {
    /**
     * Created lazily, so the service is set up on first use, after the AppTest setup has run.
     */
    private val service by lazy { Robolectric.setupService(MyFirebaseMessagingService::class.java) }
    /**
     * A getter, so every read sees the notifications posted so far.
     */
    private val notifications
        get() = shadowOf(AppHost.app().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            .allNotifications

    /** A message as the push service hands it over: a notification payload or data entries. */
    private fun message(notificationBody: String? = null, vararg data: Pair<String, String>) =
        RemoteMessage(Bundle().apply {
            // Notification keys are added only when a body is given; any data pairs are added as
            // plain extras either way.
            if (notificationBody != null) {
                putString("gcm.n.e", "1")
                putString("gcm.notification.body", notificationBody)
            }
            data.forEach { putString(it.first, it.second) }
        })

    /**
     * True when tapping the notification would start NotificationActivity.
     */
    private fun opensNotifications(notification: android.app.Notification) =
        shadowOf(notification.contentIntent).savedIntent.component!!.className ==
            NotificationActivity::class.java.name

    @Test
    fun plainMessageIsPostedOnTheChannelAndBroadcastAndTokenIsSaved() {
        service.onNewToken("token-42")
        // The token passed to onNewToken must come back as the login screen's deviceToken.
        assertEquals("token-42", launch<LoginActivity>().deviceToken)

        val titles = mutableListOf<String?>()
        LocalBroadcastManager.getInstance(AppHost.app()).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // The receiver collects the title that the service broadcasts under "key".
                titles += intent.getStringExtra("key")
            }
        }, IntentFilter("pushNotification"))

        // The notification body is itself JSON; its title and message become the notification's
        // title and text.
        service.onMessageReceived(message("""{"title":"Result out","message":"1 PM draw declared","date":"17-12-2026"}"""))
        // Settling lets the broadcast reach the receiver before titles is checked.
        AppHost.settle()

        val posted = notifications.single()
        assertEquals("Result out", posted.extras.getString(NotificationCompat.EXTRA_TITLE))
        assertEquals("1 PM draw declared", posted.extras.getString(NotificationCompat.EXTRA_TEXT))
        assertEquals(MyFirebaseMessagingService.NOTIFICATION_CHANNEL_ID, posted.channelId)
        assertTrue(opensNotifications(posted))
        assertEquals(listOf<String?>("Result out"), titles)

        // A body that is plain text instead of JSON must not add a notification, so the count
        // stays at 1.
        service.onMessageReceived(message("Result out"))
        assertEquals(1, notifications.size)
    }

    @Test
    fun bigImageGoesThroughNotifyAndDataWithoutBodyPostsNothing() {
        // A data message without a "body" entry posts nothing.
        service.onMessageReceived(message(null, "title" to "no body"))
        assertEquals(0, notifications.size)

        // The picture is served by the stub backend, so loading it does not depend on an outside
        // host.
        val picture = backend.url() + "/coupon-image/WELCOME10.png"
        service.onMessageReceived(message(null,
            "body" to """{"title":"Offer","message":"10% off","big_img":"$picture"}"""))
        val posted = notifications.single()
        assertEquals("Offer", posted.extras.getString(NotificationCompat.EXTRA_TITLE))
        assertEquals("10% off", posted.extras.getString(NotificationCompat.EXTRA_TEXT))
        // A picture extra means the big-image style was applied.
        assertNotNull(posted.extras.get(NotificationCompat.EXTRA_PICTURE))
        assertTrue(opensNotifications(posted))
    }
}
