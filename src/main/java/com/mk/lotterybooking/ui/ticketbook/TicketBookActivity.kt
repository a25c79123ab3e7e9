/*
 * Shows a ticket-browsing screen filtered by one of four day tabs and one of five "same" options,
 * with the user's wallet balance and name and an unread-notification badge. The chosen filters
 * live in SharedPref under "req_date", "same_id" and "time_id". onCreate resets the first two to
 * their defaults. onResume and every tab tap read the keys back and pass them to
 * getDateSameTimeWiseTicketList, which asks TicketBookViewModel for tickets. Results come back
 * through StateFlow-style collectors started with launchWhenStarted, and the ticket collector
 * rebuilds the RecyclerView adapter on each success. Selected tickets are kept in the shared
 * AppUtil.mySavedTicketList, which is cleared on create and must be non-empty before the book
 * button opens payment.
 */
package com.mk.lotterybooking.ui.ticketbook

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.mk.lotterybooking.R
import com.mk.lotterybooking.databinding.ActivityTicketBookBinding
import com.mk.lotterybooking.model.TicketModel
import com.mk.lotterybooking.ui.home.HomeActivity
import com.mk.lotterybooking.ui.notification.NotificationActivity
import com.mk.lotterybooking.ui.notification.NotificationViewModel
import com.mk.lotterybooking.ui.payment.PaymentDetailsActivity
import com.mk.lotterybooking.ui.settings.SettingsViewModel
import com.mk.lotterybooking.ui.wallet.WalletActivity
import com.mk.lotterybooking.utils.AppUtil
import com.mk.lotterybooking.utils.SharedPref
import com.mk.lotterybooking.utils.errorToast
import com.mk.lotterybooking.utils.successToast

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect

@AndroidEntryPoint
class TicketBookActivity : Hilt_TicketBookActivity() {

    /**
     * Reassigned to the list from every successful ticket response and cleared before each new
     * request, so it only ever holds the latest filter's tickets.
     */
    var ticketList: ArrayList<TicketModel> = ArrayList()
    lateinit var binding: ActivityTicketBookBinding
    private val ticketBookViewModel: TicketBookViewModel by viewModels()
    private val settingsViewModel: SettingsViewModel by viewModels()
    private val notificationViewModel: NotificationViewModel by viewModels()
    @Inject lateinit var sharedPref: SharedPref
    /**
     * Assigned only when a ticket Success arrives. Reading it earlier throws
     * UninitializedPropertyAccessException, which getDateSameTimeWiseTicketList catches.
     */
    lateinit var adapter: TicketListAdapter
    lateinit var userId: String
    /**
     * Holds the job of the last collector launched. ticketListResponseEvent and then
     * buyTicketListResponseEvent both assign it, so it ends up holding the second one's job.
     */
    lateinit var eventJobs: Job
    var notiCount: Int = 0
    /**
     * Rebuilt from the saved tickets' tid values on each tap of the book button.
     */
    var ticketIdList: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before initLay and the click listeners below touch its views.
        binding = ActivityTicketBookBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initLay()
        // Falls back to an empty string when no user id is stored, and that empty value is then
        // sent to the profile and notification requests.
        userId = sharedPref.getData("USER_ID", "").toString()
        // Starts every new instance of this screen with an empty shared selection, so a ticket
        // picked on an earlier visit cannot reach payment.
        AppUtil.mySavedTicketList.clear()
        Log.e("user_id", "user_id >>" + userId)
        settingsViewModel.getProfileDetails(userId)
        // Resets the filters to "same" option 1 and the day-0 tab, matching the
        // default-highlighted views, before onResume issues the first request. "time_id" is not
        // reset and is read as stored.
        sharedPref.saveData("same_id", "1")
        sharedPref.saveData("req_date", getExpectedDay(0).dateReqFormat)
        // The spinner is hidden by whichever collector first receives a Success or Failure.
        showLoading()
        // Both collectors are registered before onResume sends the first ticket request, and
        // launchWhenStarted keeps them paused while the activity is below STARTED.
        ticketListResponseEvent()
        buyTicketListResponseEvent()
        notificationViewModel.getNotificationList(userId)
        lifecycleScope.launchWhenStarted {
            // Only Failure and Success are handled here; any other notification state is ignored.
            notificationViewModel.notificationStates.collect { states ->
                if (states is NotificationViewModel.NotificationStates.Failure) {
                    errorToast(
                        this@TicketBookActivity,states.message
                    )
                    hideLoading()
                }
                else if (states is NotificationViewModel.NotificationStates.Success) {
                    hideLoading()
                    // For example, an unviewedCount of 3 shows a badge reading "3", while 0 hides
                    // the badge entirely.
                    if (states.data.unviewedCount>0){
                        binding.cartBadge.visibility=View.VISIBLE
                        binding.cartBadge.text=states.data.unviewedCount.toString()
                    }
                    else{
                        binding.cartBadge.visibility=View.GONE
                    }
                }
            }
        }
        binding.btnBookTicket.setOnClickListener {

            // Payment opens only when at least one ticket has been saved; otherwise the toast in
            // the else branch is shown.
            if(AppUtil.mySavedTicketList.size >0){

                // Join the ids of the saved tickets into a comma-separated list
                val size =AppUtil.mySavedTicketList.size
                if (size > 0) {
                    // For example, tids 4, 7 and 9 give "4,7,9". The first element starts a fresh
                    // string, so a value from an earlier tap is never appended to.
                    for (index in 0 until size) {
                        if (index == 0) {
                            ticketIdList = "" + AppUtil.mySavedTicketList.get(index).tid
                        } else {
                            ticketIdList +=  "," +AppUtil.mySavedTicketList.get(index).tid
                        }
                    }
                }

                // These logs show the joined ids and the full saved list serialized with Gson.
                Log.e("ticket id list","ticket id list >>>"+ticketIdList)

                Log.e("ticket id ","ticket id >>>"+Gson().toJson(AppUtil.mySavedTicketList))
                // The intent carries no extras; the selection stays in AppUtil.mySavedTicketList.
                val intent= Intent(this, PaymentDetailsActivity::class.java)
                startLeftAnimatedActivity(intent, false)

            }else{
                Toast.makeText(this, "Please select atleast one ticket", Toast.LENGTH_SHORT).show()
            }


        }
        binding.rlWallet.setOnClickListener{
            startLeftAnimatedActivity(Intent(this, WalletActivity::class.java), false)
        }

        binding.cartIcon.setOnClickListener {
            startRightAnimatedActivity(Intent(this, NotificationActivity::class.java), false)
        }

        lifecycleScope.launchWhenStarted {
            // Loading toggles the spinner by its flag and Success fills the header. Failure only
            // shows a toast and leaves the spinner as it is, and NoInternet shows an alert.
            settingsViewModel.settingStates.collect { states ->
                if (states is SettingsViewModel.SettingStates.Loading) {
                    if (states.isLoading) {
                        showLoading()
                    } else {
                        hideLoading()
                    }
                }
                else if (states is SettingsViewModel.SettingStates.Success) {
                    hideLoading()

                    binding.tvWalletBalance.text=states.data.balance
                    binding.tvUserName.text=states.data.userName


                }
                else if (states is SettingsViewModel.SettingStates.Failure) {
                    errorToast(this@TicketBookActivity,states.message)
                } else if (states is SettingsViewModel.SettingStates.NoInternet) {
                    showNoInternetAlert()
                }
            }
        }

        // The menu icon reuses the overridden back behaviour below, so it leads to HomeActivity.
        binding.icMenu.setOnClickListener {
            onBackPressed()
        }


    }

    override fun onResume() {
        super.onResume()
        // This runs after `onCreate` and on every return to the screen, and it produces the
        // visible ticket list. It requests the stored `req_date` (day 0 until a day is picked), and
        // `time_id` and `same_id` also come from preferences.
        getDateSameTimeWiseTicketList(
            sharedPref.getData("req_date", "").toString(),sharedPref.getData(
                "time_id", "").toString(),sharedPref.getData("same_id", "").toString())
    }
    /**
     * super is not called, so the default back handling is replaced by opening HomeActivity.
     */
    override fun onBackPressed() {
        startRightAnimatedActivity(Intent(this, HomeActivity::class.java))
    }

    /**
     * Labels the four day tabs with getExpectedDay offsets 0 to 3. clickOnDateDayLay uses the same
     * offsets for its requests, so tab n's label and the date it requests come from the same day.
     */
    fun initLay(){

        binding.tvFirstDay.text=getExpectedDay(0).date
        binding.tvSecondDay.text=getExpectedDay(1).date
        binding.tvThirdDay.text=getExpectedDay(2).date
        binding.tvFourthDay.text=getExpectedDay(3).date
    }
    /**
     * Each branch requests tickets for its day offset, for example offset 2 for the third tab. It
     * then stores that date as "req_date" so onResume and clickOnSame reuse it. Finally it
     * highlights the tapped tab with white text and the violet background and resets the other
     * three to black text on the grey border.
     */
    fun clickOnDateDayLay(view: View){
        when(view.id){
            R.id.llDateDayFirst->{
                // "time_id" and "same_id" are read as currently stored, so changing the day keeps
                // the chosen "same" option.
                getDateSameTimeWiseTicketList(getExpectedDay(0).dateReqFormat,sharedPref.getData(
                    "time_id", "").toString(),sharedPref.getData("same_id", "").toString())
                // Saved after the request is sent, but the value is the same one just requested,
                // so the stored date and the displayed list agree.
                sharedPref.saveData("req_date",getExpectedDay(0).dateReqFormat)
                binding.tvFirstDay.setTextColor(resources.getColor(R.color.white))
                binding.tvSecondDay.setTextColor(resources.getColor(R.color.black))
                binding.tvThirdDay.setTextColor(resources.getColor(R.color.black))
                binding.tvFourthDay.setTextColor(resources.getColor(R.color.black))
                binding.llDateDayFirst.background=resources.getDrawable(R.drawable.violet_background_5sdp)
                binding.llDateDaySecond.background=resources.getDrawable(R.drawable.grey_border_background)
                binding.llDateDayThird.background=resources.getDrawable(R.drawable.grey_border_background)
                binding.llDateDayFourth.background=resources.getDrawable(R.drawable.grey_border_background)
            }
            R.id.llDateDaySecond->{
                getDateSameTimeWiseTicketList(getExpectedDay(1).dateReqFormat,sharedPref.getData(
                    "time_id", "").toString(),sharedPref.getData("same_id", "").toString())
                sharedPref.saveData("req_date",getExpectedDay(1).dateReqFormat)
                binding.tvSecondDay.setTextColor(resources.getColor(R.color.white))
                binding.tvFirstDay.setTextColor(resources.getColor(R.color.black))
                binding.tvThirdDay.setTextColor(resources.getColor(R.color.black))
                binding.tvFourthDay.setTextColor(resources.getColor(R.color.black))
                binding.llDateDayFirst.background=resources.getDrawable(R.drawable.grey_border_background)
                binding.llDateDaySecond.background=resources.getDrawable(R.drawable.violet_background_5sdp)
                binding.llDateDayThird.background=resources.getDrawable(R.drawable.grey_border_background)
                binding.llDateDayFourth.background=resources.getDrawable(R.drawable.grey_border_background)
            }
            R.id.llDateDayThird->{
                getDateSameTimeWiseTicketList(getExpectedDay(2).dateReqFormat,sharedPref.getData(
                    "time_id", "").toString(),sharedPref.getData("same_id", "").toString())
                sharedPref.saveData("req_date",getExpectedDay(2).dateReqFormat)
                binding.tvThirdDay.setTextColor(resources.getColor(R.color.white))
                binding.tvFirstDay.setTextColor(resources.getColor(R.color.black))
                binding.tvSecondDay.setTextColor(resources.getColor(R.color.black))
                binding.tvFourthDay.setTextColor(resources.getColor(R.color.black))
                binding.llDateDayFirst.background=resources.getDrawable(R.drawable.grey_border_background)
                binding.llDateDaySecond.background=resources.getDrawable(R.drawable.grey_border_background)
                binding.llDateDayThird.background=resources.getDrawable(R.drawable.violet_background_5sdp)
                binding.llDateDayFourth.background=resources.getDrawable(R.drawable.grey_border_background)
            }
            R.id.llDateDayFourth->{
                getDateSameTimeWiseTicketList(getExpectedDay(3).dateReqFormat,sharedPref.getData(
                    "time_id", "").toString(),sharedPref.getData("same_id", "").toString())
                sharedPref.saveData("req_date",getExpectedDay(3).dateReqFormat)
                binding.tvFourthDay.setTextColor(resources.getColor(R.color.white))
                binding.tvFirstDay.setTextColor(resources.getColor(R.color.black))
                binding.tvSecondDay.setTextColor(resources.getColor(R.color.black))
                binding.tvThirdDay.setTextColor(resources.getColor(R.color.black))
                binding.llDateDayFirst.background=resources.getDrawable(R.drawable.grey_border_background)
                binding.llDateDaySecond.background=resources.getDrawable(R.drawable.grey_border_background)
                binding.llDateDayThird.background=resources.getDrawable(R.drawable.grey_border_background)
                binding.llDateDayFourth.background=resources.getDrawable(R.drawable.violet_background_5sdp)
            }

        }
    }
    /**
     * Shows the spinner, empties the current list so stale tickets are not shown while loading,
     * then asks the view model. The answer arrives through ticketListState, handled in
     * ticketListResponseEvent.
     */
    private fun getDateSameTimeWiseTicketList(dateReqFormat:String,timeID:String,sameID:String){
        showLoading()
        try {
            // Clearing succeeds even before any response arrives. Only the adapter call can throw,
            // when adapter has not been assigned yet, as on the first onResume, and the empty
            // catch absorbs that.
            ticketList.clear()
            adapter.notifyDataSetChanged()
        }catch (ex:Exception){

        }

        ticketBookViewModel.getTickets(dateReqFormat, timeID, sameID)
    }


    /**
     * Maps the five options to "same_id" values: tvFiveSame 1, tvTenSame 2, tvTwentyFiveSame 3,
     * tvFiftySame 4, tvHunSame 5. Each branch gives the tapped view its solid background and white
     * text and restores the others' icon backgrounds and own colours.
     */
    fun clickOnSame(view: View){
        when(view.id){
            R.id.tvFiveSame->{
                binding.tvFiveSame.background=resources.getDrawable(R.drawable.pink_rectangle_background)
                binding.tvTenSame.background=resources.getDrawable(R.drawable.ic_ten_same)
                binding.tvTwentyFiveSame.background=resources.getDrawable(R.drawable.ic_twentyfive_same)
                binding.tvFiftySame.background=resources.getDrawable(R.drawable.ic_fifty_same)
                binding.tvHunSame.background=resources.getDrawable(R.drawable.ic_100same)
                binding.tvFiveSame.setTextColor(resources.getColor(R.color.white))
                binding.tvTenSame.setTextColor(resources.getColor(R.color.blue))
                binding.tvTwentyFiveSame.setTextColor(resources.getColor(R.color.deep_green))
                binding.tvFiftySame.setTextColor(resources.getColor(R.color.brown_yellow))
                binding.tvHunSame.setTextColor(resources.getColor(R.color.colorPinkRed))
                // The value is saved first and then read back for the request, so the new option
                // is what gets fetched, together with the stored day and time.
                sharedPref.saveData("same_id","1")
                getDateSameTimeWiseTicketList(sharedPref.getData("req_date", "").toString(),sharedPref.getData(
                    "time_id", "").toString(),sharedPref.getData("same_id", "").toString())
            }
            R.id.tvTenSame->{
                binding.tvFiveSame.background=resources.getDrawable(R.drawable.ic_five_same)
                binding.tvTenSame.background=resources.getDrawable(R.drawable.blue_rectangle_background)
                binding.tvTwentyFiveSame.background=resources.getDrawable(R.drawable.ic_twentyfive_same)
                binding.tvFiftySame.background=resources.getDrawable(R.drawable.ic_fifty_same)
                binding.tvHunSame.background=resources.getDrawable(R.drawable.ic_100same)
                binding.tvFiveSame.setTextColor(resources.getColor(R.color.pink))
                binding.tvTenSame.setTextColor(resources.getColor(R.color.white))
                binding.tvTwentyFiveSame.setTextColor(resources.getColor(R.color.deep_green))
                binding.tvFiftySame.setTextColor(resources.getColor(R.color.brown_yellow))
                binding.tvHunSame.setTextColor(resources.getColor(R.color.colorPinkRed))
                // For example, tapping tvTenSame stores "2" and then requests tickets for the
                // saved "req_date" with "same_id" 2.
                sharedPref.saveData("same_id","2")
                getDateSameTimeWiseTicketList(sharedPref.getData("req_date", "").toString(),sharedPref.getData(
                    "time_id", "").toString(),sharedPref.getData("same_id", "").toString())
            }
            R.id.tvTwentyFiveSame->{
                binding.tvFiveSame.background=resources.getDrawable(R.drawable.ic_five_same)
                binding.tvTenSame.background=resources.getDrawable(R.drawable.ic_ten_same)
                binding.tvTwentyFiveSame.background=resources.getDrawable(R.drawable.green_rectangle_background)
                binding.tvFiftySame.background=resources.getDrawable(R.drawable.ic_fifty_same)
                binding.tvHunSame.background=resources.getDrawable(R.drawable.ic_100same)
                binding.tvFiveSame.setTextColor(resources.getColor(R.color.pink))
                binding.tvTenSame.setTextColor(resources.getColor(R.color.blue))
                binding.tvTwentyFiveSame.setTextColor(resources.getColor(R.color.white))
                binding.tvFiftySame.setTextColor(resources.getColor(R.color.brown_yellow))
                binding.tvHunSame.setTextColor(resources.getColor(R.color.colorPinkRed))
                sharedPref.saveData("same_id","3")
                getDateSameTimeWiseTicketList(sharedPref.getData("req_date", "").toString(),sharedPref.getData(
                    "time_id", "").toString(),sharedPref.getData("same_id", "").toString())
            }
            R.id.tvFiftySame->{
                binding.tvFiveSame.background=resources.getDrawable(R.drawable.ic_five_same)
                binding.tvTenSame.background=resources.getDrawable(R.drawable.ic_ten_same)
                binding.tvTwentyFiveSame.background=resources.getDrawable(R.drawable.ic_twentyfive_same)
                binding.tvFiftySame.background=resources.getDrawable(R.drawable.yellow_rectangle_background)
                binding.tvHunSame.background=resources.getDrawable(R.drawable.ic_100same)
                binding.tvFiveSame.setTextColor(resources.getColor(R.color.pink))
                binding.tvTenSame.setTextColor(resources.getColor(R.color.blue))
                binding.tvTwentyFiveSame.setTextColor(resources.getColor(R.color.deep_green))
                binding.tvFiftySame.setTextColor(resources.getColor(R.color.white))
                binding.tvHunSame.setTextColor(resources.getColor(R.color.colorPinkRed))
                sharedPref.saveData("same_id","4")
                getDateSameTimeWiseTicketList(sharedPref.getData("req_date", "").toString(),sharedPref.getData(
                    "time_id", "").toString(),sharedPref.getData("same_id", "").toString())
            }
            R.id.tvHunSame->{
                binding.tvFiveSame.background=resources.getDrawable(R.drawable.ic_five_same)
                binding.tvTenSame.background=resources.getDrawable(R.drawable.ic_ten_same)
                binding.tvTwentyFiveSame.background=resources.getDrawable(R.drawable.ic_twentyfive_same)
                binding.tvFiftySame.background=resources.getDrawable(R.drawable.ic_fifty_same)
                binding.tvHunSame.background=resources.getDrawable(R.drawable.red_rectangle_background)
                binding.tvFiveSame.setTextColor(resources.getColor(R.color.pink))
                binding.tvTenSame.setTextColor(resources.getColor(R.color.blue))
                binding.tvTwentyFiveSame.setTextColor(resources.getColor(R.color.deep_green))
                binding.tvFiftySame.setTextColor(resources.getColor(R.color.brown_yellow))
                binding.tvHunSame.setTextColor(resources.getColor(R.color.white))
                sharedPref.saveData("same_id","5")
                getDateSameTimeWiseTicketList(sharedPref.getData("req_date", "").toString(),sharedPref.getData(
                    "time_id", "").toString(),sharedPref.getData("same_id", "").toString())
            }
        }
    }


    private fun ticketListResponseEvent(){
        // Failure puts the message into tvNoTicket and hides the book button. Success does the
        // reverse and rebuilds the list view.
        eventJobs = lifecycleScope.launchWhenStarted {
            ticketBookViewModel.ticketListState.collect { state->
                if (state is TicketBookViewModel.TicketListState.Failure){
                    hideLoading()
                    binding.tvNoTicket.visibility=View.VISIBLE
                    binding.tvNoTicket.text=""+state.message
                    binding.btnBookTicket.visibility=View.GONE

                }else if (state is TicketBookViewModel.TicketListState.Success){
                    hideLoading()
                    // Empties the previous list object before the field is pointed at the new
                    // response list.
                    ticketList.clear()
                    // The !! throws NullPointerException if a Success carries null tickets.
                    ticketList=state.data.tickets!!
                    binding.btnBookTicket.visibility=View.VISIBLE
                    binding.tvNoTicket.visibility=View.GONE
                    binding.tvNoTicket.text=""

                    // A new adapter is built on every success with the current "time_id"; its
                    // three-argument click callback does nothing here.
                    adapter= TicketListAdapter(this@TicketBookActivity,ticketList,sharedPref.getData(
                        "time_id", "").toString()){ _, _, _ ->

                    }
                    // The layout manager is also recreated on each success along with the adapter.
                    val mLayoutManager = LinearLayoutManager(this@TicketBookActivity,LinearLayoutManager.VERTICAL,false)
                    binding.rvticket.layoutManager = mLayoutManager
                    binding.rvticket.adapter = adapter


                }
            }
        }
    }



    private fun buyTicketListResponseEvent(){
        // This collector overwrites eventJobs, and it reuses TicketListState types for booking
        // results, reporting them only as toasts.
        eventJobs = lifecycleScope.launchWhenStarted {
            ticketBookViewModel.bookTicketListState.collect { state->
                if (state is TicketBookViewModel.TicketListState.Failure){
                    hideLoading()
                    errorToast(
                        this@TicketBookActivity,state.message
                    )

                }else if (state is TicketBookViewModel.TicketListState.Success){
                    hideLoading()
                    // The !! throws NullPointerException if a successful booking response has no
                    // message.
                    successToast(this@TicketBookActivity,state.data.message!!)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // The isInitialized check keeps cancel from throwing when onDestroy runs before any
            // collector was launched. lifecycleScope also cancels its own coroutines when the
            // activity is destroyed.
            if(::eventJobs.isInitialized){
                eventJobs.cancel()
            }
        }catch (ex:Exception){
            ex.printStackTrace()
        }
    }
}
