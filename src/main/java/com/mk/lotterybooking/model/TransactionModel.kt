package com.mk.lotterybooking.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One row of the transaction history. amount and discount are whole rupees, so the list can show
 * the amount less the discount.
 */
class TransactionModel {

    @SerializedName("message")
    @Expose
    var message: String? = null

    /**
     * "cr" for a credit; anything else is a debit.
     */
    @SerializedName("type")
    @Expose
    var type: String? = null

    /**
     * "0" while the transaction is pending.
     */
    @SerializedName("transaction_status")
    @Expose
    var transactionStatus: String? = null

    /**
     * In the form yyyy-MM-dd hh:mm:ss.
     */
    @SerializedName("txn_date")
    @Expose
    var txn_date: String = ""

    @SerializedName("amount")
    @Expose
    var amount: Int? = null

    @SerializedName("discount")
    @Expose
    var discount: Int? = null

    @SerializedName("txn_id")
    @Expose
    var txnId: String? = null

}
