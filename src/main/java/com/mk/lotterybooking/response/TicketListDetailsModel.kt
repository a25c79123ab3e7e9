/*
 * Gson fills this model from a response that holds a nullable list of strings, two separate
 * message fields and a numeric status.
 */
package com.mk.lotterybooking.response

import com.google.gson.annotations.SerializedName

class TicketListDetailsModel(
    @SerializedName("list")
    var list: ArrayList<String>?,
    @SerializedName("message")
    var message: String,
    @SerializedName("msg")
    var msg: String,
    @SerializedName("status")
    var status: Int
)
