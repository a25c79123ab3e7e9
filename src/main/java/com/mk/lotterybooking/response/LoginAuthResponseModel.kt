/*
 * Holds one flat model that Gson fills from a JSON response body, with each property bound to its
 * JSON key through @SerializedName. One class covers many reply shapes: a status and message, OTP
 * and user existence checks, profile and bank details, and lists of tickets, transactions and
 * results. Keys missing from a given reply are left null, so callers must null-check whatever they
 * read.
 */
package com.mk.lotterybooking.response

import com.google.gson.annotations.SerializedName
import com.mk.lotterybooking.model.ResultModel
import com.mk.lotterybooking.model.TicketModel
import com.mk.lotterybooking.model.TransactionModel

/**
 * The Kotlin property names can differ from the JSON keys, as with "mid" mapping to userId and
 * "list" to transactionList. A property can be renamed freely, but changing an annotation string
 * changes which key is read. Every property is nullable, so a missing key cannot break a non-null
 * type.
 */
data class LoginAuthResponseModel(

    @SerializedName("message")
    var message: String?,

    @SerializedName("msg")
    var msg: String?,


    @SerializedName("otp")
    var otp: Int?,

    @SerializedName("status")
    var status: Int?,

    @SerializedName("mid")
    var userId: String?,

    @SerializedName("exists")
    var exists: Int?,


    @SerializedName("balance")
    var balance: String?,

    @SerializedName("user_name")
    var userName: String?,


    @SerializedName("ifsc")
    var ifsc: String?,

    @SerializedName("phone")
    var phone: String?,

    @SerializedName("email")
    var email: String?,

    @SerializedName("paytm")
    var paytm: String?,

    @SerializedName("upi")
    var upi: String?,

    @SerializedName("account_no")
    var account_no: String?,

    @SerializedName("image")
    var image: String?,


    @SerializedName("referral_code")
    var referralCode: String?,

    @SerializedName("bank")
    var bank: String?,

    @SerializedName("discount_amount")
    var discountAmount: Int?,

    @SerializedName("details")
    var detailsCMS: String?,

    @SerializedName("branch")
    var branch: String?,

    @SerializedName("update_count")
    var updateCount: String?,

    @SerializedName("current_account_type")
    var currentAccountType: String?,

    @SerializedName("pdf_url")
    var pdfUrl: String?,

    @SerializedName("tickets")
    var tickets: ArrayList<TicketModel>?,


    @SerializedName("list")
    var transactionList: ArrayList<TransactionModel>?,

    @SerializedName("resultList")
    var resultList: ArrayList<ResultModel>?,

    @SerializedName("result1")
    var result1: String?,
    @SerializedName("result2")
    var result2: String?,
    @SerializedName("result3")
    var result3: String?,

    @SerializedName("order_id")
    var order_id: String?,
    @SerializedName("amount")
    var amount: String?,
)
