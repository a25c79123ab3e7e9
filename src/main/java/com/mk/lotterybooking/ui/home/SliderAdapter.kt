/*
 * Feeds a list of CouponModel items to an auto-image slider, one page per coupon. Each page loads
 * the coupon image with Glide and shows the coupon text. Tapping the copy icon puts the code on
 * the clipboard and stores the whole coupon as JSON in SharedPref under "COUPON".
 */
package com.mk.lotterybooking.ui.home

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.mk.lotterybooking.R
import com.mk.lotterybooking.response.CouponModel
import com.mk.lotterybooking.utils.SharedPref
import com.smarteist.autoimageslider.SliderViewAdapter

class SliderAdapter(
    private val context: Context, private val mSliderItems: ArrayList<CouponModel>,
    var sharedPref: SharedPref
) :
    SliderViewAdapter<SliderAdapter.SliderAdapterVH?>() {

    override fun onCreateViewHolder(parent: ViewGroup): SliderAdapterVH {
        // The layout is inflated with a null parent, so the layout_ attributes on its root view
        // are not applied.
        val inflate: View =
            LayoutInflater.from(parent.context).inflate(R.layout.product_slider, null)
        return SliderAdapterVH(inflate)
    }

    override fun onBindViewHolder(viewHolder: SliderAdapterVH, position: Int) {

        // The position indexes mSliderItems directly, which stays in range because getCount
        // reports the list size.
        Glide.with(viewHolder.itemView).load(mSliderItems[position].image)
            .into(viewHolder.imageViewBackground)
        viewHolder.tvCouponCode.text = mSliderItems[position].coupon

        // The listener captures the position from this bind and is replaced whenever the holder is
        // bound again.
        viewHolder.ivCopy.setOnClickListener { v ->
            Toast.makeText(context, "Coupon code copied", Toast.LENGTH_SHORT).show()
            val clipboard =
                context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText(
                "coupon",
                mSliderItems[position].coupon
            )
            clipboard.setPrimaryClip(clip)
            // The whole coupon is serialized, not just its code. Each copy overwrites the "COUPON"
            // entry, so only the most recently copied coupon is kept.
            val json = Gson().toJson(mSliderItems[position])
            sharedPref.saveData("COUPON", json)
        }
    }

    override fun getCount(): Int {
        //slider view count could be dynamic size
        return mSliderItems.size
    }

    /**
     * The three views are looked up once per holder, so binding does not repeat findViewById.
     */
    inner class SliderAdapterVH(itemView: View) : ViewHolder(itemView) {
        var imageViewBackground: ImageView = itemView.findViewById(R.id.image)
        var tvCouponCode: TextView = itemView.findViewById(R.id.tvCouponCode)
        var ivCopy: ImageView = itemView.findViewById(R.id.ivCopy)
    }
}
