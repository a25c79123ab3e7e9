package com.mk.lotterybooking.utils

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.Window
import com.mk.lotterybooking.databinding.MyCustomDialogLayoutBinding

/**
 * The loading spinner of every screen. Only one is kept: showing it again first hides the one
 * already shown.
 */
object MyCustomDialog {
    private var dialog: Dialog? = null

    fun showDialog(activity: Activity) {
        hideDialog()
        val binding = MyCustomDialogLayoutBinding.inflate(LayoutInflater.from(activity))
        dialog = Dialog(activity).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(binding.root)
            // Back presses and outside taps cannot dismiss it; hideDialog does.
            setCancelable(false)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            show()
        }
    }

    fun hideDialog() {
        dialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
        dialog = null
    }
}
