/*
 * Gson-mapped ticket record: fields bind to snake_case JSON keys, mostly as nullable strings, with
 * price and clicked status as integers starting at 0.
 */
package com.mk.lotterybooking.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class TicketModel {
    @SerializedName("tid")
    var tid: String? = null

    @SerializedName("added_on")
    @Expose
    var addedOn: String? = null

    @SerializedName("ticket_type")
    @Expose
    var ticketType: String? = null

    @SerializedName("ticket_no")
    @Expose
    var ticketNo: String? = null

    @SerializedName("lottery_date")
    @Expose
    var lotteryDate: String? = null

    @SerializedName("lottery_name")
    @Expose
    var lotteryName: String? = null

    @SerializedName("level")
    @Expose
    var level: String? = null

    @SerializedName("paid_on")
    @Expose
    var paidOn: String? = null

    @SerializedName("claim")
    @Expose
    var claim: String? = null

    @SerializedName("paid")
    @Expose
    var paid: String? = null

    @SerializedName("winner")
    @Expose
    var winner: String? = null

    @SerializedName("draw")
    @Expose
    var draw: String? = null

    @SerializedName("lottery_time")
    @Expose
    var lotteryTime: String? = null

    /**
     * Starts at 0 rather than null, so an absent key leaves 0 when Gson builds the object through
     * this no-arg constructor.
     */
    @SerializedName("price")
    @Expose
    var price: Int? = 0

    @SerializedName("winning_tkt")
    @Expose
    var winningTkt: String? = null

    @SerializedName("clicked_status")
    @Expose
    var clickedStatus: Int? = 0

}
