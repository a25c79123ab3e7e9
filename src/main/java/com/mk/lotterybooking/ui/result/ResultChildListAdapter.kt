/*
 * Shows one prize's ticket numbers as rows, one string per row, for use inside each result card
 * built by ResultListAdapter. Each holder reads the adapter's shared data list at bind time and
 * styles the text by resultFor: "1st Prize" gets large 25sp text in a distinct colour, and every
 * other value gets 17sp black text. Any exception during binding hides the row instead of crashing
 * the list.
 */
package com.mk.lotterybooking.ui.result

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mk.lotterybooking.databinding.ResultChildChildViewBinding

/**
 * data and resultFor are vars read only inside bind, so changing them affects rows only when those
 * rows are bound again.
 */
class ResultChildListAdapter(
    val context: Context,
    var data: ArrayList<String> = arrayListOf(),
    var resultFor: String
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            ResultChildChildViewBinding.inflate(LayoutInflater.from(context), parent, false)
        return ResultChildViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ResultChildViewHolder).bind()
    }

    override fun getItemCount(): Int {
        return data.size
    }


    inner class ResultChildViewHolder(val binding: ResultChildChildViewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind() {
            try {


                // Visibility is reset first because a recycled holder may still be GONE from an
                // earlier failed bind.
                binding.root.visibility = View.VISIBLE
                if (data.isEmpty()) {
                    return
                }

                // The index comes from layoutPosition, not the position passed to
                // onBindViewHolder; an index outside data throws, and the catch hides the row.
                val item = data[layoutPosition]
                binding.tvTicketNo.text = item
                // This is an exact string match, so any other label, including one with different
                // casing, takes the 17sp black branch.
                if (resultFor == "1st Prize") {
                    binding.tvTicketNo.setTextSize(TypedValue.COMPLEX_UNIT_SP, 25f)
                    binding.tvTicketNo.setTextColor(Color.parseColor("#0667D1"))
                } else {
                    binding.tvTicketNo.setTextColor(Color.parseColor("#000000"))
                    binding.tvTicketNo.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                binding.root.visibility = View.GONE
            }
        }

    }

}
