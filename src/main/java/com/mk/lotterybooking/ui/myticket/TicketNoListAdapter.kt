/*
 * Shows a plain list of ticket number strings, one per row, taken from data. onCreateViewHolder
 * inflates a TicketNoChildViewBinding, and onBindViewHolder casts the holder and calls bind, which
 * writes the string into tvTicketNo.
 */
package com.mk.lotterybooking.ui.myticket

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mk.lotterybooking.databinding.TicketNoChildViewBinding

class TicketNoListAdapter(
        val context: Context,
        var data: ArrayList<String> = ArrayList()
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = TicketNoChildViewBinding.inflate(LayoutInflater.from(context), parent, false)
        return ShowTicketNoViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder returns only ShowTicketNoViewHolder.
        holder as ShowTicketNoViewHolder
        holder.bind()
    }

    override fun getItemCount(): Int {
        return data.size
    }

    inner class ShowTicketNoViewHolder(val binding: TicketNoChildViewBinding) :
            RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            if (data.isNotEmpty()) {
                // The string comes from layoutPosition, not the position argument passed to
                // onBindViewHolder.
                val model = data[layoutPosition]
                binding.tvTicketNo.text = model
            }
        }
    }
}
