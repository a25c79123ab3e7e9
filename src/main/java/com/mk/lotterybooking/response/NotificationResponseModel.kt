/*
 * Gson fills this model from a notification list response: a nullable list of notifications, a
 * message, a numeric status, a view status text and the unviewed count.
 */
package com.mk.lotterybooking.response

import com.google.gson.annotations.SerializedName
import com.mk.lotterybooking.model.NotificationModel

data class NotificationResponseModel(
    @SerializedName("list")
    var list: ArrayList<NotificationModel>?,
    @SerializedName("message")
    var message: String,
    @SerializedName("status")
    var status: Int,
    @SerializedName("view_status")
    var viewStatus: String,
    @SerializedName("unviewed_count")
    var unviewedCount: Int
)
