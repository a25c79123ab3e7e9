/*
 * Gson fills this model from a purchased-ticket response: a nullable list of tickets, plus the
 * message text and a numeric status.
 */
package com.mk.lotterybooking.response

import com.google.gson.annotations.SerializedName
import com.mk.lotterybooking.model.TicketModel

data class PurchasedTicketListModel(
    @SerializedName("list")
    var list: ArrayList<TicketModel>?,
    @SerializedName("message")
    var message: String,
    @SerializedName("status")
    var status: Int
)
