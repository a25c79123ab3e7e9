/*
 * Turns a list of NotificationModel into RecyclerView rows, one row per item. Each row inflates
 * ChildViewNotificationBinding. Binding reads the item at the holder's layoutPosition, sets title,
 * message and date text, and loads bigImg into the image view with Glide.
 */
package com.mk.lotterybooking.ui.notification

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.mk.lotterybooking.databinding.ChildViewNotificationBinding
import com.mk.lotterybooking.model.NotificationModel

/**
 * data defaults to an empty list, which gives zero rows.
 */
class NotificationListAdapter(val context: Context,var data:ArrayList<NotificationModel> = arrayListOf()): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding= ChildViewNotificationBinding.inflate(LayoutInflater.from(context),parent,false)
        return NotificationViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as NotificationViewHolder).bind()
    }

    override fun getItemCount(): Int {
       return data.size
    }

    /**
     * The holder is inner so that bind can read the adapter's data and context directly.
     */
    inner class NotificationViewHolder(val binding:ChildViewNotificationBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            try {
                binding.apply {
                    // The emptiness check skips the lookup when there are no items; any exception
                    // inside is swallowed and leaves the row unchanged.
                    if(data.isNotEmpty()){
                        val notificationData=data[layoutPosition]
                        tvTitle.text=notificationData.title
                        tvMsg.text=notificationData.message
                        tvDate.text=notificationData.date
                        Glide.with(context).load(notificationData.bigImg).into(imgNotification)
                    }
                }
            }catch (e:Exception){}
        }
    }
}
