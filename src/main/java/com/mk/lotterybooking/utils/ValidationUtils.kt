package com.mk.lotterybooking.utils

import android.util.Patterns
import android.widget.EditText

object ValidationUtils {
    /**
     * An empty text is not a valid email; anything else must match the platform's email pattern.
     */
    fun isValidEmail(email: CharSequence?): Boolean {
        return !email.isNullOrEmpty() && Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }
}

/**
 * The field's text with leading and trailing whitespace removed.
 */
fun getValue(editText: EditText): String {
    return editText.text.toString().trim()
}
