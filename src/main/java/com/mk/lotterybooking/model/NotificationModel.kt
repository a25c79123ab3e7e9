package com.mk.lotterybooking.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One notification, both in the notification list and as the body of a push message. A missing
 * big_img leaves bigImg null, which selects the plain notification.
 */
class NotificationModel {

    @SerializedName("title")
    @Expose
    var title: String? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("date")
    @Expose
    var date: String? = null

    @SerializedName("big_img")
    @Expose
    var bigImg: String? = null

}
