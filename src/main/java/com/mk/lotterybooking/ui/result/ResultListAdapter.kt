/*
 * Builds one result card per ResultModel, showing the prize label, a fixed prize amount chosen by
 * that label, and a nested grid of the prize's tickets drawn by ResultChildListAdapter. For "1st
 * Prize" the grid has two columns and a consolation line made from the first ticket's last five
 * characters. Other prizes get five columns, and the consolation line is hidden. Each stage of
 * bind runs in its own try block, so a failure in a later stage keeps the text already set by
 * earlier stages.
 */
package com.mk.lotterybooking.ui.result

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mk.lotterybooking.databinding.ResultChildViewBinding
import com.mk.lotterybooking.model.ResultModel

class ResultListAdapter(
    val context: Context,
    var data: ArrayList<ResultModel> = arrayListOf(),
    var timeFor: String = ""
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This holds only the child adapter made by the most recent bind; every bind overwrites it, so
     * it is not tied to any one card.
     */
    var adapter: ResultChildListAdapter? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ResultChildViewBinding.inflate(LayoutInflater.from(context), parent, false)
        return ResultViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ResultViewHolder).bind()
    }

    override fun getItemCount(): Int {
        return data.size
    }

    inner class ResultViewHolder(val binding: ResultChildViewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind() {
            // Assigned inside the first try; the returns in that block make sure the later blocks
            // run only once it holds a value.
            var item: ResultModel
            try {
                if (data.isEmpty()) {
                    return
                }

                item = data[layoutPosition]
                binding.tvResultFor.text = item.resultFor
            } catch (e: Exception) {
                e.printStackTrace()
                return
            }

                try {
                // A label outside these five leaves tvPrizeAmount unchanged, so a recycled card
                // keeps the amount from its previous item.
                when (item.resultFor) {
                    "1st Prize" -> {
                        binding.tvPrizeAmount.text = "1 Crore/-"
                    }

                    "2nd Prize" -> binding.tvPrizeAmount.text = "₹9000/-"
                    "3rd Prize" -> {
                        binding.tvPrizeAmount.text = "₹450/-"
                    }

                    "4th Prize" -> {
                        binding.tvPrizeAmount.text = "₹250/-"
                    }

                    "5th Prize" -> binding.tvPrizeAmount.text = "₹120/-"

                }
                } catch (e: Exception) {
                }

                try {
                    // A null ticket list empties the grid and hides the consolation text.
                    if(item.ticketList !=null) {
                        // The child adapter gets the model's own ticket list instance. If
                        // resultFor is null, the !! throws, the outer catch handles it, and the
                        // grid keeps whatever adapter it had before.
                        adapter =
                            ResultChildListAdapter(context, item.ticketList!!, item.resultFor!!)
                        if (item.resultFor.equals("1st Prize")) {
                            binding.tvConsResult.visibility = View.VISIBLE
                            try {
                                // substring(length - 5, length) keeps the last five characters;
                                // for example, "AB 123456" (9 chars) gives substring(4, 9) =
                                // "23456". A first ticket shorter than five characters, or an
                                // empty list, throws, and the catch leaves the line visible with
                                // its old text.
                                binding.tvConsResult.text =
                                    "Cons. prize ₹1000/- ${item.ticketList!![0].substring(item.ticketList!![0].length - 5, item.ticketList!![0].length)} (REMAINING ALL SERIALS)"
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            // Two columns give the wider first-prize ticket text more room than
                            // the five-column grid used for the other prizes.
                            binding.rvResultTicketList.layoutManager = GridLayoutManager(context, 2)
                        } else {
                            binding.tvConsResult.visibility = View.GONE
                            binding.rvResultTicketList.layoutManager = GridLayoutManager(context, 5)
                        }
                        binding.rvResultTicketList.adapter = adapter
                    } else {
                        binding.rvResultTicketList.adapter = null
                        binding.tvConsResult.visibility = View.GONE
                    }
                }catch (e:Exception){
                    e.printStackTrace()
                }


        }
    }
}
