/*
 * Wraps a response holding a list of coupons, a message and a numeric status, filled by Gson from
 * the JSON keys named in the annotations, and lets it travel between Android components as a
 * Parcelable. writeToParcel and the private Parcel constructor must keep the same order: list,
 * then message, then status.
 */
package com.mk.lotterybooking.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CouponListDetailsModel(
    @SerializedName("list")
    var couponList: ArrayList<CouponModel>,
    @SerializedName("message")
    var message: String,
    @SerializedName("status")
    var status: Int
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        // The list is stored as its size followed by each coupon's own parcel data
        parcel.readInt().let { size ->
            ArrayList<CouponModel>(size).apply {
                // Each coupon is read inline through CouponModel's creator, so it consumes the
                // four strings that CouponModel writes.
                repeat(size) { add(CouponModel.createFromParcel(parcel)) }
            }
        },
        parcel.readString()!!,
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // An empty list writes a size of 0, and the reader then adds no coupons.
        parcel.writeInt(couponList.size)
        for (coupon in couponList) {
            coupon.writeToParcel(parcel, flags)
        }
        parcel.writeString(message)
        parcel.writeInt(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CouponListDetailsModel> {
        override fun createFromParcel(parcel: Parcel): CouponListDetailsModel {
            return CouponListDetailsModel(parcel)
        }

        override fun newArray(size: Int): Array<CouponListDetailsModel?> {
            return arrayOfNulls(size)
        }
    }

}
