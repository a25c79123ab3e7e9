/*
 * Shows transaction rows in a RecyclerView, each holder reading its row from the shared data list
 * at its layoutPosition. Binding picks the icon and amount colour from the transaction type and
 * status, formats the date through the hosting BaseActivity, and shows the net amount with the
 * original struck through when a discount applies. A missing transaction id shows NA. Any
 * exception while binding is swallowed, leaving the row partly filled.
 */
package com.mk.lotterybooking.ui.transaction

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mk.lotterybooking.R
import com.mk.lotterybooking.base.BaseActivity
import com.mk.lotterybooking.databinding.ChildViewTransactionHistoryBinding
import com.mk.lotterybooking.model.TransactionModel

/**
 * data is read on every bind, so rows show whatever list is assigned at the moment they are bound.
 */
class TransactionListAdapter(val context: Context, var data: ArrayList<TransactionModel> = arrayListOf()) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class TransactionHistoryViewHolder(val binding: ChildViewTransactionHistoryBinding) : RecyclerView.ViewHolder(binding.root) { fun bind() {
        try {
            if (data.isNotEmpty()) {
                // Uses the holder's layoutPosition rather than the position passed to
                // onBindViewHolder.
                val model = data[layoutPosition]
                binding.tvMsg.text = model.message
                // The comparison is case-sensitive, so only an exact "cr" gets the upload icon and
                // green amount; every other type value takes the withdrawal branch.
                if (model.type.equals("cr", false)) {
                    binding.imgWallet.setImageResource(R.drawable.upload)
                    binding.tvAmount.setTextColor(Color.parseColor("#16d44b"))
                } else {
                    binding.imgWallet.setImageResource(R.drawable.withdraw_money)
                    // Status "0" gives an orange amount; any other status gives red.
                    if (model.transactionStatus == "0") {
                        binding.tvAmount.setTextColor(Color.parseColor("#ff8f00")) // Orange Color
                    } else {
                        binding.tvAmount.setTextColor(Color.parseColor("#ff2e12"))
                        // A null message takes the plain branch and leaves the text empty.
                        if (model.message?.contains("Withdrawal") == true){
                            // replace removes every case-sensitive "Request", e.g. "Withdrawal
                            // Request Sent" becomes "Withdrawal  Sent" with a double space.
                            binding.tvMsg.text = model.message!!.replace("Request","")
                        }else{
                            binding.tvMsg.text = model.message
                        }



                    }
                }

                try {
                    // If context is not a BaseActivity, the cast throws and the catch below leaves
                    // the date text unchanged.
                    binding.tvDate.text =
                        (context as BaseActivity).formatDate(
                            model.txn_date,
                            "yyyy-MM-dd hh:mm:ss",
                            "dd-MM-yyyy hh:mm:ss"
                        )
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // With a null discount neither amount view is set here, so both keep their earlier
                // text and visibility.
                if (model.discount != null) {
                    if (model.discount!!.toInt() != 0) {
                        if (model.amount != null) {
                            // E.g. amount 100 and discount 10 show ₹90 as the amount and ₹100
                            // struck through beside it.
                            val actualAmount = model.amount!! - model.discount!!

                            binding.tvAmount.text = "₹" + actualAmount
                        }
                        binding.tvDiscountAmount.text = "₹" + model.amount
                        binding.tvDiscountAmount.visibility = View.VISIBLE

                        binding.tvDiscountAmount.paintFlags =
                            binding.tvDiscountAmount.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

                    } else {
                        // The strike-through flag set above is not cleared here, but the view is
                        // hidden in this branch.
                        binding.tvDiscountAmount.visibility = View.GONE
                        binding.tvAmount.text = "₹" + model.amount
                    }

                }

                // Both null and empty ids show "Trans Id: NA".
                if (model.txnId != "" && model.txnId != null) {
                    binding.tvTransactionId.text = "Trans Id: " + model.txnId
                } else {
                    binding.tvTransactionId.text = "Trans Id: NA"
                }

            }

        } catch (e: Exception) {

        }
    } }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = ChildViewTransactionHistoryBinding.inflate(LayoutInflater.from(context),parent,false)
        return TransactionHistoryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates
        // TransactionHistoryViewHolder.
        holder as TransactionHistoryViewHolder
        holder.bind()
    }

    override fun getItemCount(): Int {
        return data.size
    }
}
