package com.mk.lotterybooking.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The reply of the IFSC lookup: the code with its bank and branch names.
 */
class BankDetailsResponseModel {

    @SerializedName("ifsc")
    @Expose
    var ifsc: String? = null

    @SerializedName("bank")
    @Expose
    var bank: String? = null

    @SerializedName("branch")
    @Expose
    var branch: String? = null

}
