/*
 * Receives Firebase Cloud Messaging pushes and turns each payload into a NotificationModel parsed
 * from JSON, then shows it as a system notification that opens NotificationActivity.
 * onMessageReceived parses the notification body and the data "body" entry independently. A model
 * with a big image goes to the Notify library as a picture notification, and the rest go through
 * handleDataMessage, which also broadcasts the title inside the app. Android 8.0 and later use a
 * high-importance channel and the fixed id 0, while older versions use an incrementing id kept in
 * the companion object. onNewToken stores the device token through the injected SharedPref.
 */
package com.mk.lotterybooking.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.util.Base64
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.application.isradeleon.notify.Notify
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.mk.lotterybooking.R
import com.mk.lotterybooking.model.NotificationModel
import com.mk.lotterybooking.ui.notification.NotificationActivity
import com.mk.lotterybooking.utils.NotificationUtils
import com.mk.lotterybooking.utils.SharedPref
import dagger.hilt.android.AndroidEntryPoint
import java.io.UnsupportedEncodingException
import java.nio.charset.StandardCharsets
import javax.inject.Inject

@AndroidEntryPoint
class MyFirebaseMessagingService : Hilt_MyFirebaseMessagingService() {

    /**
     * Set by ShowMKDroidOreoNotification before it wraps the intent in a PendingIntent.
     */
    var resultIntent: Intent? = null

    /**
     * Injected by Hilt once the service is created; onNewToken writes the token through it.
     */
    @Inject
    lateinit var sharedPref: SharedPref

    companion object {
        private const val TAG = "MyFirebaseMessagingService"
        /**
         * Shared by every instance of the service in the process; sendNotification reads it and
         * then increments it, so each notification from that path gets a new id (0, then 1, then
         * 2).
         */
        var noti_id = 0
        /**
         * The same id is used to create the channel and in builder.setChannelId, so both must keep
         * this value for the notification to land in that channel.
         */
        const val NOTIFICATION_CHANNEL_ID = "10001"
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        Log.e(TAG, "From: " + remoteMessage.from)

        // Check if the message contains a notification payload.
        if (remoteMessage.notification != null) {
            Log.e(TAG, "Notification Body: ${remoteMessage.notification!!.body}")
            try {
                val gson = Gson()
                // The notification body must be the JSON text of a NotificationModel; any other
                // body, or none, fails into the catch below as on the data path.
                val message =
                    gson.fromJson<NotificationModel>(remoteMessage.notification!!.body, NotificationModel::class.java)
                // A null or empty bigImg takes the plain text path, and any other value takes the
                // picture notification path.
                if (message.bigImg.isNullOrEmpty()) {
                    handleDataMessage(message)
                } else {
                    handleBannerImageNotification(message)
                }
            } catch (e: Exception) {
                Log.e(TAG, "Exception: ${e.message}")
            }
        }

        // Check if the message contains a data payload.
        if (remoteMessage.data.isNotEmpty()) {
            // This block runs even when the notification block above already ran, so a push
            // carrying both payloads is parsed and shown twice.
            Log.e(TAG, "Data Payload: " + remoteMessage.data["body"])
            try {
                // A missing "body" key becomes the text "null", which Gson reads as no object, so
                // the bigImg access below throws and lands in the catch.
                val message = Gson().fromJson<NotificationModel>(
                    remoteMessage.data["body"].toString(),
                    NotificationModel::class.java
                )
                if (message.bigImg.isNullOrEmpty()) {
                    handleDataMessage(message)
                } else {
                    handleBannerImageNotification(message)
                }
            } catch (e: Exception) {
                Log.e(TAG, "Exception: ${e.message}")
            }

        }
    }

    private fun handleBannerImageNotification(body: NotificationModel) {
        try {
            Log.e("Check", "I am here >Banner>  ")
            var intent = Intent(this, NotificationActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            // Prefixing each field with an empty string turns it into text, so a null title shows
            // as the word null rather than failing.
            Notify
                .build(applicationContext)
                .setTitle("" + body.title)
                .setContent("" + body.message)
                .setAction(intent)
                .setPicture("" + body.bigImg)
                .show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun handleNotification(message: NotificationModel?) {
        // Only when NotificationUtils reports that the app is not in the background does this
        // broadcast the title, under the extra "message".
        if (!NotificationUtils.isAppIsInBackground(applicationContext)) {
            val pushNotification = Intent("pushNotification")
            pushNotification.putExtra("message", message!!.title)
            LocalBroadcastManager.getInstance(this).sendBroadcast(pushNotification)
            val notificationUtils = NotificationUtils(applicationContext)
        }
    }

    private fun handleDataMessage(json: NotificationModel) {
        // Logs the model serialized back to JSON, so the log shows what Gson actually parsed
        // rather than the raw payload.
        Log.e(TAG, "push json: " + Gson().toJson(json))
        try {
            if (!NotificationUtils.isAppIsInBackground(applicationContext)) {
                val pushNotification = Intent("pushNotification")
                pushNotification.putExtra("key", json.title)
                // LocalBroadcastManager delivers the "pushNotification" action only to receivers
                // registered inside this app, with the title under the extra "key".
                LocalBroadcastManager.getInstance(this).sendBroadcast(pushNotification)
                val notificationUtils = NotificationUtils(applicationContext)
                // The foreground branch and the background branch below run the same broadcast and
                // the same version check, so the app state does not change what is shown.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    ShowMKDroidOreoNotification(json)
                } else {
                    sendNotification(json)
                }
            } else {
                val pushNotification = Intent("pushNotification")
                pushNotification.putExtra("key", json.title)
                LocalBroadcastManager.getInstance(this).sendBroadcast(pushNotification)

                val notificationUtils = NotificationUtils(applicationContext)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    ShowMKDroidOreoNotification(json)
                } else {
                    sendNotification(json)
                }
            }
        } catch (e1: Exception) {
            e1.printStackTrace()
        }

    }


    /**
     * Reached only below Android 8.0, so the builder is given no channel.
     */
    private fun sendNotification(message: NotificationModel) {
        try {
            // Assigns the class field declared further down rather than a local value, so the
            // field keeps the last intent built here.
            intent = Intent(this, NotificationActivity::class.java)
            intent!!.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // With request code 0 and FLAG_ONE_SHOT, the PendingIntent can be sent only once.
            val pendingIntent = PendingIntent.getActivity(
                this,
                0,
                intent,
                PendingIntent.FLAG_ONE_SHOT
            )
            val notificationBuilder = NotificationCompat.Builder(this)
                .setSmallIcon(R.drawable.logo)
                .setContentTitle(message.title)
                .setContentText(message.message)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // The postfix increment passes the current value and then advances the shared counter,
            // so earlier notifications are not replaced.
            notificationManager.notify(
                noti_id++,
                notificationBuilder.build()
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    var intent: Intent? = null

    private fun ShowMKDroidOreoNotification(message: NotificationModel) {
        try {
            resultIntent = Intent(this, NotificationActivity::class.java)
            resultIntent!!.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            val resultPendingIntent =
                PendingIntent.getActivity(this, 0, resultIntent!!, PendingIntent.FLAG_UPDATE_CURRENT)


            val builder = NotificationCompat.Builder(this)
            builder.setSmallIcon(R.drawable.logo)
            // setAutoCancel(false) keeps the notification in the shade after it is tapped.
            builder.setContentTitle(message.title).setContentText(message.message).setAutoCancel(false)
                .setContentIntent(resultPendingIntent)
            val notificationManager = this.getSystemService(Context.NOTIFICATION_SERVICE)
                    as NotificationManager
            // When this is called from handleDataMessage, that caller has already checked for
            // Android 8.0, so this branch always runs on that path.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val NOTIFICATION_CHANNEL_NAME = "NOTIFICATION_CHANNEL_NAME"
                val notificationChannel = NotificationChannel(
                    NOTIFICATION_CHANNEL_ID,
                    NOTIFICATION_CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH
                )
                notificationChannel.enableLights(true)
                notificationChannel.lightColor = Color.RED
                notificationChannel.enableVibration(true)
                // The pattern alternates off and on durations in milliseconds, starting with an
                // off delay.
                notificationChannel.vibrationPattern =
                    longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)
                builder.setChannelId(NOTIFICATION_CHANNEL_ID)
                // Creating a channel whose id already exists is allowed on every message, and
                // Android keeps the existing channel's user-facing settings.
                notificationManager.createNotificationChannel(notificationChannel)
            }
            // Id 0 is fixed here, so each new notification from this path replaces the previous
            // one instead of stacking.
            notificationManager.notify(0, builder.build())
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    /**
     * Firebase calls this when a registration token is issued or refreshed; the token is stored
     * under the key "DEVICE_TOKEN".
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        sharedPref.saveData("DEVICE_TOKEN", token)
        Log.e("FCM", "DEVICE_TOKEN saved")
    }

    /**
     * Encodes the UTF-8 bytes of str as Base64 with the DEFAULT flag, which appends line breaks;
     * for example, "hi" yields "aGk=\n". If getting the bytes throws, data stays empty and the
     * Base64 of an empty array is returned.
     */
    fun encodeString(str: String): String {
        var data = ByteArray(0)
        try {
            data = str.toByteArray(StandardCharsets.UTF_8)
            return Base64.encodeToString(data, Base64.DEFAULT)
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
            return Base64.encodeToString(data, Base64.DEFAULT)
        } catch (e: Throwable) {
            return Base64.encodeToString(data, Base64.DEFAULT)
        }

    }


}
