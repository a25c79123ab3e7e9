/*
 * Stores small typed values in an encrypted preferences file. Hilt supplies one instance from the
 * application context, and every method is synchronized on it. Each write opens its own editor and
 * commits with apply, which updates memory at once and disk later.
 */
package com.mk.lotterybooking.utils

import android.content.Context
import android.content.SharedPreferences

import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SharedPref @Inject constructor(@ApplicationContext context: Context) {

    /**
     * Alias of an AES-256-GCM Android Keystore key, created on first use.
     */
    private val masterKeyAlias: String = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)

    /**
     * Key names use deterministic AES256-SIV so the same name maps to the same stored entry;
     * values use AES256-GCM.
     */
    private val sharedPreferences: SharedPreferences = EncryptedSharedPreferences.create(
        PREFERENCE_NAME,
        masterKeyAlias,
        context,
        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
    )


    @Synchronized
    fun saveData(key: String?, value: Any?) {
        val editor = sharedPreferences.edit()
        // The value's runtime type picks the setter. is String? also matches null, and putString
        // with null removes the key. Any other type, such as Double, throws before apply.
        when (value) {
            is String? -> editor.putString(key, value)
            is Int -> editor.putInt(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Float -> editor.putFloat(key, value)
            is Long -> editor.putLong(key, value)
            else -> {
                throw UnsupportedOperationException("Not yet implemented")
            }
        }
        editor.apply()
    }

    @Synchronized
    fun getData(key: String?, defaultValue: Any?): Any? {
        // The default's type picks the getter and so the result type, e.g. a false default yields
        // a Boolean. A default of a different type from the stored value makes the typed getter
        // throw ClassCastException.
        return when (defaultValue) {
            is String? -> {
                sharedPreferences.getString(key, defaultValue)
            }
            is Int -> {
                sharedPreferences.getInt(key, defaultValue)
            }
            is Boolean -> {
                sharedPreferences.getBoolean(key, defaultValue)
            }
            is Float -> {
                sharedPreferences.getFloat(key, defaultValue)
            }
            is Long -> {
                sharedPreferences.getLong(key, defaultValue)
            }
            else -> {
                throw UnsupportedOperationException("Not yet implemented")
            }
        }
    }

    @Synchronized
    fun clearData(key: String?) {
        val editor = sharedPreferences.edit()
        editor?.remove(key)?.apply()
    }

    @Synchronized
    fun clearPreference() {
        // Drops every key in this file, login tokens included.
        val editor = sharedPreferences.edit()
        editor?.clear()
        editor?.apply()
    }


    companion object {

        private var preference: SharedPref? = null

        const val PREFERENCE_NAME = "lotteryBooking"

        //LOGIN
        const val IsLogin = "isLogin"
        const val USER_ID = "USER_ID"
        const val ACCESS_TOKEN = "ACCESS_TOKEN"
        const val REQ_DATE = "req_date"
        const val REFRESH_TOKEN = "REFRESH_TOKEN"
        const val COUPON = "COUPON"
        const val type = "type"
        const val SAME_ID = "same_id"
        const val TIME_FOR = "time_id"
        const val FULL_NAME = "FULL_NAME"
        const val EMAIL = "EMAIL"

        const val FCM_subscribed = "FCM_subscribed"
        const val DEVICE_TOKEN = "DEVICE_TOKEN"

    }
}
