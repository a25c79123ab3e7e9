/*
 * Gson-mapped result record whose fields bind to snake_case JSON keys and stay null when absent.
 */
package com.mk.lotterybooking.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ResultModel {

    @SerializedName("lottery_date")
    @Expose
    var lotteryDate: String? = null

    @SerializedName("result_for")
    @Expose
    var resultFor: String? = null

    /**
     * Read as a list of strings; null, not empty, when the key is missing.
     */
    @SerializedName("ticket_list")
    @Expose
    var ticketList: ArrayList<String>? = null

    @SerializedName("slot")
    @Expose
    var slot: String? = null

}
