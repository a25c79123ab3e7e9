/*
 * Displays purchased lottery tickets as RecyclerView rows, one per TicketModel in data.
 * onCreateViewHolder inflates a TicketOnePmChildBinding, and onBindViewHolder hands the holder to
 * bind. bind reads the model at the holder's layoutPosition and sets the ticket number, the name,
 * a background chosen by draw time, the prize text from level, the claim panel from the winner and
 * claim flags, and the Same label from ticketType. Taps on the row or the claim area pass the
 * current model to onClick or onClickClaim.
 */
package com.mk.lotterybooking.ui.myticket

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mk.lotterybooking.R
import com.mk.lotterybooking.databinding.TicketOnePmChildBinding
import com.mk.lotterybooking.model.TicketModel

/**
 * data is a var that every holder reads by index, once when binding and again on each tap, so rows
 * always reflect whatever list the field holds at that moment.
 */
class PurchasedTicketListAdapter(
        val context: Context,
        var data: ArrayList<TicketModel> = ArrayList(),
        val onClick: (TicketModel) -> Unit,
        val onClickClaim: (TicketModel) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = TicketOnePmChildBinding.inflate(LayoutInflater.from(context), parent, false)
        return PurchasedTicketViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast always holds because onCreateViewHolder returns only PurchasedTicketViewHolder;
        // there is a single view type.
        holder as PurchasedTicketViewHolder
        // bind ignores the position argument and indexes data by layoutPosition instead.
        holder.bind()
    }

    override fun getItemCount(): Int {
        return data.size
    }

    inner class PurchasedTicketViewHolder(val binding: TicketOnePmChildBinding) :
            RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            if (data.isNotEmpty()) {
                val model = data[layoutPosition]
                binding.tvTicketNo.text = model.ticketNo
                binding.tvLotteryName.text = model.lotteryName
                // Exact text matches: "6:00 PM" gives dear_six_pm. A time matching none of these
                // leaves the background a recycled row already had.
                if (model.lotteryTime.equals("1:00 PM"))
                    binding.rlTicket.setBackgroundResource(R.drawable.dear_one_pm)
                if (model.lotteryTime.equals("6:00 PM"))
                    binding.rlTicket.setBackgroundResource(R.drawable.dear_six_pm)
                if (model.lotteryTime.equals("8:00 PM"))
                    binding.rlTicket.setBackgroundResource(R.drawable.dear_eight_pm)

                // Only exact level strings get a named prize; any other value, including "5",
                // shows the 5th prize text.
                if (model.level.equals("1"))
                    binding.tvWonPrize.text = "You won 1st prize."
                else if (model.level.equals("C1"))
                    binding.tvWonPrize.text = "You won Cons prize."
                else if (model.level.equals("2"))
                    binding.tvWonPrize.text = "You won 2nd prize."
                else if (model.level.equals("3"))
                    binding.tvWonPrize.text = "You won 3rd prize."
                else if (model.level.equals("4"))
                    binding.tvWonPrize.text = "You won 4th prize."
                else
                    binding.tvWonPrize.text = "You won 5th prize."

                // The claim panel shows only for winner "y": claim "n" gives a green Claim button,
                // claim "y" a red Already claimed one, and any other claim value hides the panel.
                if (model.winner.equals("y") && model.claim.equals("n")) {
                    Log.e("y", "n")
                    binding.btnClaim.text = "Claim"
                    binding.llClaim.background = context.resources.getDrawable(R.drawable.green_rounded_background)
                    binding.rlClaim.visibility = View.VISIBLE
                } else if (model.winner.equals("y") && model.claim.equals("y")) {
                    Log.e("y", "y")
                    binding.rlClaim.visibility = View.VISIBLE
                    binding.btnClaim.text = "Already claimed"
                    binding.llClaim.background = context.resources.getDrawable(R.drawable.red_rounded_background)
                } else
                    binding.rlClaim.visibility = View.GONE

                // Types "1" to "5" map to 5, 10, 25, 50 and 100 Same. Any other type hides
                // rlSameDetails.
                when (model.ticketType) {
                    "1" -> {
                        binding.rlSameDetails.visibility = View.VISIBLE
                        binding.tvSameName.text = "5 Same"
                    }
                    "2" -> {
                        binding.rlSameDetails.visibility = View.VISIBLE
                        binding.tvSameName.text = "10 Same"
                    }
                    "3" -> {
                        binding.rlSameDetails.visibility = View.VISIBLE
                        binding.tvSameName.text = "25 Same"
                    }
                    "4" -> {
                        binding.rlSameDetails.visibility = View.VISIBLE
                        binding.tvSameName.text = "50 Same"
                    }
                    "5" -> {
                        binding.rlSameDetails.visibility = View.VISIBLE
                        binding.tvSameName.text = "100 Same"
                    }
                    else -> binding.rlSameDetails.visibility = View.GONE
                }
                // Lottery time may also come as a numeric slot code
                when (model.lotteryTime) {
                    "1" -> {
                        binding.rlTicket.setBackgroundResource(R.drawable.dear_one_pm)
                    }
                    "2" -> {
                        binding.rlTicket.setBackgroundResource(R.drawable.dear_six_pm)
                    }
                    "3" -> {
                        binding.rlTicket.setBackgroundResource(R.drawable.dear_eight_pm)
                    }
                }
                // This runs for every row that has data, whatever its winner or claim state.
                binding.imgCheck.setBackgroundResource(R.drawable.ic_check_green_white)
            }

            // These listeners are set again on every bind and look up data[layoutPosition] only
            // when tapped, so the callback gets the row's model at that moment.
            binding.viewAllLay.setOnClickListener {
                onClick(data[layoutPosition])
            }

            binding.llClaim.setOnClickListener {
                onClickClaim(data[layoutPosition])
            }
        }
    }
}
