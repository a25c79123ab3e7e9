/*
 * Renders a list of TicketModel rows as selectable tickets and keeps the shared
 * AppUtil.mySavedTicketList in step with what the user ticks. Each row's selected state lives in
 * the text of tvTicketSelected, "1" for selected and "0" for not, and that text drives both the
 * check icon and which branch a tap takes. On bind, the row is marked selected if its tid is
 * already in the saved list. A tap flips the state, calls onClick with the row's model, a flag (1
 * on select, 0 on deselect) and the position, then adds the model to the saved list or removes a
 * matching entry.
 */
package com.mk.lotterybooking.ui.ticketbook

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.mk.lotterybooking.R
import com.mk.lotterybooking.databinding.TicketOnePmChildBinding
import com.mk.lotterybooking.model.TicketModel
import com.mk.lotterybooking.utils.AppUtil

class TicketListAdapter(
    val context: Context,
    var data: ArrayList<TicketModel> = arrayListOf(),
    var timeFor: String = "",
    val onClick: (TicketModel, Int, Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemBinding = TicketOnePmChildBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        return TicketViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as TicketViewHolder).bind()
    }

    override fun getItemCount(): Int {
        return data.size
    }

    inner class TicketViewHolder(val binding: TicketOnePmChildBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            if (data.isNotEmpty()) {
                // The row is read by the holder's layoutPosition, not by the position handed to
                // onBindViewHolder.
                val model = data[layoutPosition]
                binding.tvTicketNo.text = model.ticketNo
                binding.tvLotteryName.text = model.lotteryName
                binding.viewAllLay.visibility = View.GONE
                // Only "1", "2" and "3" set a background; any other timeFor leaves the background
                // untouched.
                when (timeFor) {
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

                // A recycled row starts unselected; mark the ticket as selected if it is already in
                // the saved list
                binding.imgCheck.setBackgroundResource(R.drawable.bg_round_green)
                binding.tvTicketSelected.text = "0"
                for (i in AppUtil.mySavedTicketList) {
                    // Once a match sets "1", this check skips every later entry, so a later
                    // mismatch cannot reset it. With saved tids [A, B] and model B, A leaves "0"
                    // and B sets "1"; with model A, A sets "1" and B is skipped.
                    if (binding.tvTicketSelected.text.toString() == "0") {
                        if (model.tid == i.tid) {
                            binding.imgCheck.setBackgroundResource(R.drawable.ic_check_green_white)
                            binding.tvTicketSelected.text = "1"
                        } else {
                            binding.imgCheck.setBackgroundResource(R.drawable.bg_round_green)
                            binding.tvTicketSelected.text = "0"
                        }
                    }
                }

                binding.rlTicket.setOnClickListener {
                    if (binding.tvTicketSelected.text.toString() == "0") {
                        binding.imgCheck.setBackgroundResource(R.drawable.ic_check_green_white)
                        // onClick runs before the state text flips to "1".
                        onClick(data[layoutPosition], 1, layoutPosition)
                        binding.tvTicketSelected.text = "1"
                        Log.e("Add", "Added Ticket > ${Gson().toJson(model)}")

                        AppUtil.mySavedTicketList.add(model)
                    } else {
                        binding.imgCheck.setBackgroundResource(R.drawable.bg_round_green)
                        onClick(data[layoutPosition], 0, layoutPosition)
                        binding.tvTicketSelected.text = "0"
                        // The scan keeps the last index whose tid matches, and only that one entry
                        // is removed; -1 means no match, so nothing is removed.
                        var savedIndex: Int = -1
                        for (i in AppUtil.mySavedTicketList.indices) {
                            if (model.tid == AppUtil.mySavedTicketList[i].tid) {
                                savedIndex = i
                            }
                        }
                        if (savedIndex >= 0) {
                            AppUtil.mySavedTicketList.removeAt(savedIndex)
                            Log.e("Remove", "Removed Ticket > ${Gson().toJson(model)}")
                        }
                    }
                }
            }
        }
    }
}
