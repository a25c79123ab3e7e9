/*
 * Shows the splash layout and clears any posted notifications. After a two-second pause it sends
 * the user to the home screen if the stored login flag is set, or to the login screen if not.
 */
package com.mk.lotterybooking.ui.splash

import android.content.Intent
import android.os.Bundle

import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.lifecycleScope

import com.mk.lotterybooking.R
import com.mk.lotterybooking.ui.home.HomeActivity
import com.mk.lotterybooking.ui.login.LoginActivity
import com.mk.lotterybooking.utils.SharedPref

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.delay

@AndroidEntryPoint
class SplashScreenActivity : Hilt_SplashScreenActivity() {
    @Inject
    lateinit var sharedPref: SharedPref
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash_screen)
        // Clearing notifications is best effort, because any exception is swallowed so the splash
        // still goes on to routing.
        try {
            val notificationManagerCompat = NotificationManagerCompat.from(this)
            notificationManagerCompat.cancelAll()
        } catch (e: Exception) {
        }
        // Show the splash for two seconds, then route by the stored login flag
        lifecycleScope.launchWhenStarted {
            delay(2000L)
            // Reads the login flag, passing false as the default, and casts the result to Boolean.
            val isLogedin =sharedPref.getData("isLogin", false) as Boolean
            if(isLogedin)
            {
                // Both branches pass finish = true; only the target activity differs.
                startLeftAnimatedActivity(intent = Intent(this@SplashScreenActivity,HomeActivity::class.java), finish = true)
            }else{
                startLeftAnimatedActivity(intent = Intent(this@SplashScreenActivity,LoginActivity::class.java), finish = true)
            }



        }
    }
}
