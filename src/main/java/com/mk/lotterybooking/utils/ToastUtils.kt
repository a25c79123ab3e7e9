package com.mk.lotterybooking.utils

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.widget.Toast
import com.mk.lotterybooking.databinding.CustomSuccessToastBinding
import com.mk.lotterybooking.databinding.CustomToastErrorLayoutBinding

/**
 * Shows the message in the app's error toast layout (custom_toast_error_layout).
 */
fun errorToast(context: Context, message: String?) {
    val binding = CustomToastErrorLayoutBinding.inflate(LayoutInflater.from(context))
    binding.toastTextView.text = message
    Toast(context).apply {
        duration = Toast.LENGTH_LONG
        @Suppress("DEPRECATION")
        view = binding.root
    }.show()
}

/**
 * Shows the message in the app's success toast layout (custom_success_toast).
 */
fun successToast(context: Context, message: String?) {
    val binding = CustomSuccessToastBinding.inflate(LayoutInflater.from(context))
    binding.toastMessage.text = message
    Toast(context).apply {
        duration = Toast.LENGTH_SHORT
        @Suppress("DEPRECATION")
        view = binding.root
    }.show()
}

/**
 * The same toasts called from inside an activity, with the activity as the context.
 */
fun Activity.errorToast(message: String?) = errorToast(this, message)

fun Activity.successToast(message: String?) = successToast(this, message)
