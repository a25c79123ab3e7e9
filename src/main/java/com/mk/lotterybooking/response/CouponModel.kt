/*
 * Holds one coupon's code, discount percentage, image and maximum limit, all as strings filled by
 * Gson from JSON. It can be sent through a Parcel on its own or nested inside
 * CouponListDetailsModel.
 */
package com.mk.lotterybooking.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CouponModel(
    @SerializedName("coupon")
    var coupon: String,
    @SerializedName("discount_per")
    var discountPer: String,
    @SerializedName("image")
    var image: String,
    @SerializedName("max_limit")
    var maxLimit: String
) : Parcelable {
    /**
     * Reads the four strings in the same order writeToParcel writes them. Changing either order
     * would put values in the wrong fields and shift the list reader, which reads coupons one
     * after another.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(coupon)
        parcel.writeString(discountPer)
        parcel.writeString(image)
        parcel.writeString(maxLimit)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CouponModel> {
        override fun createFromParcel(parcel: Parcel): CouponModel {
            return CouponModel(parcel)
        }

        override fun newArray(size: Int): Array<CouponModel?> {
            return arrayOfNulls(size)
        }
    }

}
