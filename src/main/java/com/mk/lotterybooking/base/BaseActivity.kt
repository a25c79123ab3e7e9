/*
 * Provides the shared base for the app's screens. It holds two loading indicators, soft-keyboard
 * hiding, date helpers, a double-tap back-to-home rule, animated screen transitions and small
 * dialog builders. onCreate builds hud and mDialog, so subclasses must call super.onCreate before
 * touching either. onBackPressed and a delayed handler share one flag to time the second back
 * press. networkHelper is injected and must be set before isInternetAvailable is called.
 */
package com.mk.lotterybooking.base

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.kaopiz.kprogresshud.KProgressHUD
import com.leo.simplearcloader.ArcConfiguration
import com.leo.simplearcloader.SimpleArcDialog
import com.leo.simplearcloader.SimpleArcLoader
import com.mk.lotterybooking.R
import com.mk.lotterybooking.model.DateDayModel
import com.mk.lotterybooking.ui.home.HomeActivity
import com.mk.lotterybooking.ui.myticket.MyTicketActivity
import com.mk.lotterybooking.ui.result.ResultActivity
import com.mk.lotterybooking.ui.transaction.TransactionHistoryActivity
import com.mk.lotterybooking.utils.MyCustomDialog
import com.mk.lotterybooking.utils.NetworkHelper
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

abstract class BaseActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mDialog: SimpleArcDialog
    lateinit var hud: KProgressHUD
    /**
     * Passed to the arc loader as its animation colors.
     */
    private val mColors = intArrayOf(
        Color.parseColor("#D10524"),
        Color.parseColor("#121212")
    )

    @Inject
    lateinit var networkHelper: NetworkHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Does nothing unless some view already holds focus.
        hideSoftKeyboard()
        // Built but not shown here; it cannot be cancelled and dims the screen behind it to half.
        hud = KProgressHUD.create(this)
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setLabel(getString(R.string.loading))
            .setCancellable(false)
            .setAnimationSpeed(2)
            .setDimAmount(0.5f)

        val configuration = ArcConfiguration(this).apply {
            setLoaderStyle(SimpleArcLoader.STYLE.COMPLETE_ARC)
            setAnimationSpeed(SimpleArcLoader.SPEED_MEDIUM)
            setColors(mColors)
            setText(getString(R.string.loading))
        }
        mDialog = SimpleArcDialog(this, configuration)

        val colorDrawable = ColorDrawable(Color.BLACK).apply {
            // 178 of 255 makes the black backdrop about 70% opaque.
            alpha = 178
        }
        mDialog.apply {
            // Back presses and outside taps will not dismiss the arc dialog.
            setCancelable(false)
            window?.setBackgroundDrawable(colorDrawable)
        }
    }
    private fun hideSoftKeyboard() {
        if (currentFocus != null) {
            val inputMethodManager =
                getSystemService(AppCompatActivity.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(
                currentFocus!!.windowToken, 0
            )
        }
    }

    /**
     * Any exception from MyCustomDialog is discarded, so a failed show never crashes the screen.
     */
    fun showLoading() {
        try {
            MyCustomDialog.showDialog(this)
        } catch (ex: Exception) {

        }
    }

    fun hideLoading() {
        try {
            MyCustomDialog.hideDialog()
        } catch (ex: Exception) {

        }
    }


    /**
     * Shifts today by state days; 0 gives today, 1 tomorrow, -1 yesterday. Adding to DAY_OF_YEAR
     * carries over month and year boundaries. It fills date as dd.MM.yyyy, dateReqFormat as
     * yyyy-MM-dd and day as the full weekday name in the default locale. If anything throws, the
     * model comes back with those fields unset.
     */
    open fun getExpectedDay(state: Int): DateDayModel {
        var dateDayModel = DateDayModel()
        try {
            val calendar = Calendar.getInstance()
            val currentdate = calendar.time
            calendar.add(Calendar.DAY_OF_YEAR, state)
            val futuredate = calendar.time

            val dateFormat: DateFormat = SimpleDateFormat("dd.MM.yyyy")
            val reqDateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd")
            val dayFormat: DateFormat = SimpleDateFormat("EEEE")
            val day: String = dayFormat.format(futuredate)
            val currentDateStr = dateFormat.format(currentdate)
            val futureDateStr = dateFormat.format(futuredate)
            val futureReqDateStr = reqDateFormat.format(futuredate)
            with(dateDayModel) {
                date = futureDateStr
                dateReqFormat = futureReqDateStr
                this.day = day
            }
            // These prints only write to standard output and do not affect the returned model.
            println(currentDateStr)
            println(futureDateStr)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return dateDayModel
    }
    fun isInternetAvailable(): Boolean {
        return networkHelper.isNetworkConnected()
    }

    private fun hideKeyboard() {
        val view = currentFocus
        if (view != null) {
            (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * Set by the first back press and cleared by the delayed task in onBackPressed.
     */
    var doubleBackToExitPressedOnce = false

    // A second back press within two seconds sends the user to the home screen.
    override fun onBackPressed() {
        // On a second press inside the window, it opens the launcher as a new task; this activity
        // is not finished.
        if (doubleBackToExitPressedOnce) {
            val intent = Intent(Intent.ACTION_MAIN)
            intent.addCategory(Intent.CATEGORY_HOME)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
            return
        }
        doubleBackToExitPressedOnce = true
        Toast.makeText(this, "Please click BACK again to close the app", Toast.LENGTH_SHORT).show()
        // The no-argument Handler uses this thread's looper, so the reset runs on it after 2000
        // ms.
        Handler().postDelayed({ doubleBackToExitPressedOnce = false }, 2000)
    }

    /**
     * With finish true, the back stack is cleared and the new screen becomes the task's only
     * activity. With false, the stack is kept. The transition override must follow startActivity
     * to apply to it.
     */
    fun startLeftAnimatedActivity(intent: Intent, finish: Boolean) {
        if (finish) {
            intent.flags =
                Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        }
        startActivity(intent)
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out)
    }

    /**
     * Unlike the overloads, this always clears the task.
     */
    fun startRightAnimatedActivity(intent: Intent) {
        intent.flags =
            Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out)
    }

    protected fun startRightAnimatedActivity(intent: Intent, finish: Boolean) {
        if (finish) {
            intent.flags =
                Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        }
        startActivity(intent)
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out)
    }

    /**
     * The caller's lambda runs with the builder as receiver, so it can set title, message and
     * buttons before create and show.
     */
    fun showAlertDialog(dialogBuilder: (AlertDialog.Builder.() -> Unit)) {
        AlertDialog.Builder(this).run {
            dialogBuilder(this)
            create()
        }.show()
    }

    /**
     * These extensions resolve only inside BaseActivity or subclasses. The handler receives the
     * button id the dialog reports.
     */
    fun AlertDialog.Builder.positiveButton(
        text: String = "Yes",
        handleClick: (Int) -> Unit = {}
    ) {
        setPositiveButton(text) { _,
                                  which ->
            handleClick(which)
        }
    }

    fun AlertDialog.Builder.negativeButton(
        text: String = "No",
        handleClick: (Int) -> Unit = {}
    ) {
        setNegativeButton(text) { _, which -> handleClick(which) }
    }

    /**
     * Each call builds a new bottom-aligned, full-width dialog that a back press or outside tap
     * can close.
     */
    fun showNoInternetAlert() {
        val dialog = Dialog(this, R.style.DialogSlideAnim)
        val view: View =
            DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(this),
                R.layout.fragment_no_internet,
                null, false
            ).root
        dialog.setContentView(view)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.window?.setGravity(Gravity.BOTTOM);
        dialog.setTitle(null);
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        dialog.show()
    }

    /**
     * Keys other than the four listed are ignored. Every match clears the task, and activity is
     * used only as the Intent context.
     */
    fun navigateToActivity(actionItem : String,activity: Activity){
        when (actionItem) {
            "transaction" -> startLeftAnimatedActivity(
                Intent(activity, TransactionHistoryActivity::class.java),
                true
            )
            "ticket" -> startLeftAnimatedActivity(
                Intent(activity, MyTicketActivity::class.java),
                true
            )
            "result" -> startLeftAnimatedActivity(
                Intent(activity, ResultActivity::class.java),
                true
            )
            "home" -> startLeftAnimatedActivity(
                Intent(activity, HomeActivity::class.java),
                true
            )

        }
    }
/**
 * Parses date with initDateFormat, then re-renders it with endDateFormat, so "yyyy-MM-dd" to
 * "dd.MM.yyyy" reorders the same day. SimpleDateFormat is lenient by default, so a month of 13
 * rolls into the next year instead of failing. A bad pattern or unparseable input returns the
 * literal "Invalid Date Format" rather than throwing.
 */
open fun formatDate(date : String,initDateFormat : String, endDateFormat : String ) : String {
    var parsedDate : String
    try {
        val time = SimpleDateFormat(initDateFormat).parse(date)
        val outputFormat = SimpleDateFormat(endDateFormat)
        parsedDate = outputFormat.format(time)
    } catch (e: Exception) {
        e.printStackTrace()
        parsedDate = "Invalid Date Format"
    }
    return  parsedDate

}
}
