/*
 * Shows the signed-in user's purchased tickets for one day at a time, where the day is picked by
 * an offset that the Next and Previous buttons move. onCreate first starts three collectors on
 * view-model flows: the ticket list, one ticket's numbers, and claim results. It then requests the
 * list for offset 0. A list Success rebuilds the RecyclerView adapter, whose two row callbacks
 * either ask for the ticket's numbers (shown later in a bottom dialog) or ask to claim it.
 * ticketList, ticketNoList and dateIndex are shared between the click handlers and the collectors,
 * and onDestroy cancels the three collector jobs.
 */
package com.mk.lotterybooking.ui.myticket

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.mk.lotterybooking.R
import com.mk.lotterybooking.databinding.ActivityMyTicketBinding
import com.mk.lotterybooking.model.TicketModel
import com.mk.lotterybooking.ui.home.HomeActivity
import com.mk.lotterybooking.utils.SharedPref
import com.mk.lotterybooking.utils.errorToast
import com.mk.lotterybooking.utils.successToast
import com.varunjohn1990.iosdialogs4android.IOSDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import javax.inject.Inject

@AndroidEntryPoint
class MyTicketActivity : Hilt_MyTicketActivity() {

    /**
     * Assigned in onCreate and always read with !!, so nothing may touch it before the inflate
     * call.
     */
    internal var binding: ActivityMyTicketBinding? = null
    internal val myTicketViewModel: MyTicketViewModel by viewModels()


    /**
     * Replaced wholesale on each list Success rather than refilled, so the adapter built in that
     * same branch holds exactly this instance.
     */
    internal var ticketList = ArrayList<TicketModel>()
    /**
     * Filled from a details Success and handed to the dialog's adapter in showDialog.
     */
    internal var ticketNoList = ArrayList<String>()

    /**
     * Only assigned on the first list Success, so the date handlers wrap notifyDataSetChanged in
     * try/catch to absorb the uninitialized-property exception thrown before then.
     */
    lateinit var adapter: PurchasedTicketListAdapter

    lateinit var adapterTicketNo: TicketNoListAdapter


    /**
     * Day offset passed to getExpectedDay; 0 on opening. Three Next taps take it 0→1→2→3, where
     * Next is hidden.
     */
    var dateIndex = 0

    @Inject
    lateinit var sharedPref: SharedPref

    /**
     * Read from SharedPref under "USER_ID" with "" as the default and sent with every list
     * request.
     */
    lateinit var userId: String

    /**
     * Job handles are kept only so onDestroy can cancel the collectors.
     */
    lateinit var eventJobsList: Job
    lateinit var eventJobsListDetails: Job

    lateinit var eventJobs: Job

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyTicketBinding.inflate(layoutInflater)
        setContentView(binding!!.root)


        // Must run before the first getPurchasedTickets call below, which passes userId.
        userId = sharedPref.getData("USER_ID", "").toString()


        // The collectors are registered before any request is issued, and each suspends until the
        // activity reaches STARTED.
        ticketListResponseEvent()
        ticketDetailsListResponseEvent()
        claimTicketResponseEvent()

        /************ Today Date Set ****************/

        binding!!.tvDateFor.setText(getExpectedDay(dateIndex).date) // Today Date


        // At offset 0 a later day is available, so Next starts visible.
        binding!!.tvNext.visibility = View.VISIBLE
        showLoading()
        myTicketViewModel.getPurchasedTickets(
            getExpectedDay(dateIndex).dateReqFormat, userId
        )

        /************ Click Event **************/


        binding!!.tvNext.setOnClickListener {
            // Step order: move the offset, relabel, show the loader, empty the visible rows, then
            // request the new day.
            dateIndex += 1

            binding!!.tvDateFor.setText(getExpectedDay(dateIndex).date)


            showLoading()
            // Clearing the list the current adapter shows removes the previous day's rows while
            // the new request is loading.
            ticketList.clear()
            try {
                adapter.notifyDataSetChanged()
            } catch (e: Exception) {
            }

            myTicketViewModel.getPurchasedTickets(
                getExpectedDay(dateIndex).dateReqFormat, userId
            )

            // Visibility is recomputed after every move. Example: from 2, Next gives 3 and hides
            // the button, and Previous from 3 gives 2 and shows it again.
            if (dateIndex == 3) {
                binding!!.tvNext.visibility = View.INVISIBLE
            } else {
                binding!!.tvNext.visibility = View.VISIBLE
            }
        }


        binding!!.tvPrevious.setOnClickListener {

            dateIndex -= 1
            binding!!.tvDateFor.setText(getExpectedDay(dateIndex).date)
            ticketList.clear()

            try {
                adapter.notifyDataSetChanged()
            } catch (e: Exception) {
            }

            showLoading()
            myTicketViewModel.getPurchasedTickets(
                getExpectedDay(dateIndex).dateReqFormat, userId
            )


            if (dateIndex == 3) {
                binding!!.tvNext.visibility = View.INVISIBLE
            } else {
                binding!!.tvNext.visibility = View.VISIBLE
            }
        }
    }

    private fun ticketListResponseEvent() {

        // launchWhenStarted suspends collection while the activity is below STARTED, so UI updates
        // never run while it is stopped.
        eventJobsList = lifecycleScope.launchWhenStarted {
            myTicketViewModel.ticketListState.collect { state ->

                if (state is MyTicketViewModel.TicketListState.Failure) {
                    hideLoading()

                    // A failure hides the list and reuses tvNoTicket to show the message.
                    // Concatenating with "" turns whatever message type it holds into a String.
                    binding!!.rvticket.visibility = View.GONE
                    binding!!.tvNoTicket.visibility = View.VISIBLE

                    binding!!.tvNoTicket.text = "" + state.message
                } else if (state is MyTicketViewModel.TicketListState.Success) {
                    hideLoading()

                    ticketList.clear()
                    // The response's list must be non-null, or !! throws inside the collector.
                    ticketList = state.data.list!!

                    binding!!.tvNoTicket.visibility = View.GONE
                    binding!!.rvticket.visibility = View.VISIBLE
                    binding!!.tvNoTicket.text = ""

                    // A new adapter is built on each Success. The first lambda handles viewing a
                    // ticket and the second handles claiming it, and both need a non-null tid.
                    adapter = PurchasedTicketListAdapter(this@MyTicketActivity, ticketList, { t ->
                        Log.e("Click", "Show All tickets for " + Gson().toJson(t))
                        // The result arrives through ticketDetailsListState, whose Success opens
                        // the dialog.
                        myTicketViewModel.getTicketDetails(t.tid!!)
                    }, { t ->
                        Log.e("Click", "Claim ticket for " + Gson().toJson(t))

                        // Level "1" tickets cannot be claimed in the app: a non-cancelable dialog
                        // tells the user to collect it in person, and only other levels send a
                        // claim request.
                        if (t.level.equals("1")) {
                            IOSDialog.Builder(this@MyTicketActivity)
                                .title("Lottery booking")
                                .cancelable(false)
                                .message("Please contact with us and collect your ticket from us.")
                                .enableAnimation(true)
                                .positiveButtonText("OK")
                                .positiveClickListener { iosDialog ->
                                    // Do not forget to dismiss the dialog
                                    iosDialog.dismiss()
                                }.build().show()

                        } else {
                            myTicketViewModel.getClaimTicket(t.tid!!)
                        }
                    })
                    // The layout manager is reattached on every Success together with the new
                    // adapter.
                    val linearLayoutManager =
                        LinearLayoutManager(
                            this@MyTicketActivity,
                            LinearLayoutManager.VERTICAL,
                            false
                        )
                    binding!!.rvticket.layoutManager = linearLayoutManager
                    binding!!.rvticket.adapter = adapter

                    adapter.notifyDataSetChanged()

                } else if (state is MyTicketViewModel.TicketListState.Loading) {
                    showLoading()
                } else {
                    // NoInternet only stops the loader and shows no message. Any other state is
                    // ignored.
                    if (state is MyTicketViewModel.TicketListState.NoInternet) {
                        hideLoading()
                    }
                }
            }
        }
    }

    private fun ticketDetailsListResponseEvent() {

        eventJobsListDetails = lifecycleScope.launchWhenStarted {
            myTicketViewModel.ticketDetailsListState.collect { state ->

                if (state is MyTicketViewModel.TicketDetailsListState.Failure) {
                    hideLoading()
                    errorToast(this@MyTicketActivity, state.message)
                } else if (state is MyTicketViewModel.TicketDetailsListState.Success) {
                    hideLoading()

                    ticketNoList.clear()
                    ticketNoList = state.data.list!!

                    // showDialog reads ticketNoList, so the assignment above has to happen first.
                    showDialog()

                } else if (state is MyTicketViewModel.TicketDetailsListState.Loading) {
                    showLoading()
                } else {
                    if (state is MyTicketViewModel.TicketDetailsListState.NoInternet) {
                        hideLoading()
                    }
                }
            }
        }
    }

    private fun claimTicketResponseEvent() {

        eventJobs = lifecycleScope.launchWhenStarted {
            myTicketViewModel.claimTicketState.collect { state ->

                if (state is MyTicketViewModel.TicketDetailsListState.Failure) {
                    hideLoading()
                    errorToast(this@MyTicketActivity, state.message)
                } else if (state is MyTicketViewModel.TicketDetailsListState.Success) {
                    hideLoading()

                    // Success only shows the server's msg and does not reload the ticket list.
                    successToast(this@MyTicketActivity, state.data.msg)


                } else if (state is MyTicketViewModel.TicketDetailsListState.Loading) {
                    showLoading()
                } else {
                    if (state is MyTicketViewModel.TicketDetailsListState.NoInternet) {
                        hideLoading()
                    }
                }
            }
        }

    }

    /**
     * Each call builds a new Dialog and a new TicketNoListAdapter over the current ticketNoList.
     * It cannot be cancelled by tapping outside, so the close icon is the only way to dismiss it
     * from here.
     */
    @SuppressLint("SetTextI18n")
    internal fun showDialog() {
        val dialogSetup = Dialog(this, R.style.DialogSlideBottomChooseTeam)
        dialogSetup.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialogSetup.setCancelable(false)
        dialogSetup.setContentView(R.layout.custom_popup_for_show_ticket_list)

        // A transparent window background lets the layout's own background show, and with full
        // width, wrapped height and bottom gravity it sits as a bottom sheet.
        dialogSetup.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialogSetup.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialogSetup.window?.setGravity(Gravity.BOTTOM)


        val tvAddMoney: TextView = dialogSetup.findViewById(R.id.tv_add_money)
        val imgCloseBtn: ImageView = dialogSetup.findViewById(R.id.img_close_btn)
        val rvTicketNoList: RecyclerView = dialogSetup.findViewById(R.id.rvTicketNoList)



        tvAddMoney.text = "Ticket list"

        adapterTicketNo = TicketNoListAdapter(this, ticketNoList)
        rvTicketNoList.layoutManager = LinearLayoutManager(this)
        rvTicketNoList.adapter = adapterTicketNo


        imgCloseBtn.setOnClickListener {
            dialogSetup.dismiss()
        }

        dialogSetup.show()
    }

    /**
     * Back opens HomeActivity through startRightAnimatedActivity instead of the default behaviour,
     * which is why super is not called.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {

        startRightAnimatedActivity(Intent(this, HomeActivity::class.java))

    }

    /**
     * Routes the bottom-menu views by id to navigateToActivity. Any id other than these three does
     * nothing.
     */
    fun clickOnBottomMenu(view: View) {
        when (view.id) {

            R.id.rlHome -> navigateToActivity("home", this)


            R.id.rlGameResult -> navigateToActivity("result", this)

            R.id.rlTransaction -> navigateToActivity("transaction", this)

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Any exception thrown while cancelling is caught and printed, so onDestroy always
        // finishes.
        try {
            eventJobs.cancel()

            eventJobsList.cancel()
            eventJobsListDetails.cancel()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
