/*
 * Shows lottery results for one date and one draw time, and lets the user step back through
 * earlier days, switch among three draw slots and open a result PDF. The chosen date and slot are
 * written to SharedPref under "req_date" and "time_id" and read back when each request is built,
 * so that store is the state the click handlers share. Requests go to
 * ResultViewModel.resultDetails, and replies arrive on resultStates, which resultListResponseEvent
 * collects. That collector hides the spinner, updates the download row and binds a fresh list
 * adapter. Every handler clears the shown list and shows the spinner before it sends a new
 * request.
 */
package com.mk.lotterybooking.ui.result

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.mk.lotterybooking.R
import com.mk.lotterybooking.databinding.ActivityResultBinding
import com.mk.lotterybooking.model.ResultModel
import com.mk.lotterybooking.utils.SharedPref
import com.mk.lotterybooking.utils.errorToast
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect

@AndroidEntryPoint
class ResultActivity : Hilt_ResultActivity() {
    private val resultViewModel by viewModels<ResultViewModel>()

    @Inject
    lateinit var sharedPref: SharedPref
    lateinit var binding: ActivityResultBinding
    var time = 1;
    /**
     * Holds the collector coroutine started in onCreate so that onDestroy can cancel it.
     */
    lateinit var eventJobs: Job
    /**
     * Day offset passed to getExpectedDay. Previous lowers it and Next raises it, but Next is
     * hidden at 0, so these buttons keep it at or below 0. For example, 0 becomes -1 on Previous,
     * which shows Next, and Next then returns it to 0 and hides itself again.
     */
    var dateIndex = 0
    /**
     * URL from the latest Success reply, or empty when that reply had none; clickOnDownload
     * branches on this.
     */
    var pdfUrl = ""
    /**
     * Assigned only on a Success reply, so it stays uninitialized until the first one arrives.
     */
    lateinit var adapter: ResultListAdapter
    /**
     * Rebound to each Success reply's list; clearing it and notifying the adapter blanks the
     * screen while the next request loads.
     */
    private var resultList = ArrayList<ResultModel>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityResultBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.tvDateFor.text = getExpectedDay(dateIndex).date
        // The collector is launched before the first request is issued.
        resultListResponseEvent()
        showLoading()
        // Every visit starts on slot "1" with its card highlighted, so the first request matches
        // the selected card; a slot saved on an earlier visit is overwritten.
        sharedPref.saveData("time_id", "1")
        binding.llOnePm.setBackgroundResource(R.drawable.bg_square_rounded_rect)
        // Saving the shown date lets clickOnTime request the same day without knowing dateIndex.
        sharedPref.saveData("req_date", getExpectedDay(dateIndex).dateReqFormat)
        resultViewModel.resultDetails(getExpectedDay(dateIndex).dateReqFormat, sharedPref.getData("time_id", "").toString())
        // Hidden at first because dateIndex starts at 0 and the screen cannot move past that day.
        binding.tvNext.visibility = View.INVISIBLE
        binding.tvNext.setOnClickListener {
            dateIndex = dateIndex + 1
            binding.tvDateFor.text = getExpectedDay(dateIndex).date
            resultList.clear()
            binding.rvResult.adapter?.notifyDataSetChanged()
            showLoading()

            // Saved before the request so that a later slot change asks for this same date.
            sharedPref.saveData("req_date", getExpectedDay(dateIndex).dateReqFormat)
            getDateSameTimeWiseResultList(
                getExpectedDay(dateIndex).dateReqFormat,
                sharedPref.getData("time_id", "").toString()
            )
            // Next stays visible only while the shown day is earlier than offset 0.
            if (dateIndex == 0) {
                binding.tvNext.visibility = View.INVISIBLE
            } else {
                binding.tvNext.visibility = View.VISIBLE
            }
        }
        binding.tvPrevious.setOnClickListener {

            dateIndex = dateIndex - 1
            binding.tvDateFor.text = getExpectedDay(dateIndex).date
            resultList.clear()
            binding.rvResult.adapter?.notifyDataSetChanged()
            showLoading()
            sharedPref.saveData("req_date", getExpectedDay(dateIndex).dateReqFormat)

            resultViewModel.resultDetails(
                getExpectedDay(dateIndex).dateReqFormat,
                sharedPref.getData("time_id", "").toString()
            )
            if (dateIndex == 0) {
                binding.tvNext.visibility = View.INVISIBLE
            } else {
                binding.tvNext.visibility = View.VISIBLE
            }
        }
    }

    private fun resultListResponseEvent() {
        // launchWhenStarted collects only while the activity is at least STARTED and suspends the
        // collection otherwise.
        eventJobs = lifecycleScope.launchWhenStarted {
            resultViewModel.resultStates.collect { event ->
                when (event) {
                    is ResultViewModel.ResultStates.Failure -> {
                        // On Failure the spinner is hidden and the reply's message is toasted; the
                        // list stays as the handler cleared it and the download row is left
                        // unchanged.
                        hideLoading()
                        errorToast(this@ResultActivity, event.message)
                    }
                    is ResultViewModel.ResultStates.Success -> {
                        hideLoading()
                        // A null pdfUrl becomes "", so later checks only need to compare against
                        // the empty string.
                        pdfUrl = if (event.data.pdfUrl != null) {
                            event.data.pdfUrl!!
                        }else{
                            ""
                        }
                        // With a URL, the row shows the time label for the currently saved
                        // time_id. Any time_id other than "1", "2" or "3" leaves the row's views
                        // unchanged.
                        if (pdfUrl != "") {
                            // time_id: "1" = 1:00 PM, "2" = 6:00 PM, "3" = 8:00 PM
                            when (sharedPref.getData("time_id", "").toString()) {
                                "1" -> {
                                    binding.rlDownload.visibility = View.VISIBLE
                                    binding.tvDownload.visibility = View.VISIBLE
                                    binding.tvClickHere.visibility = View.VISIBLE
                                    binding.tvDownload.text =
                                        "to download result for 1:00 PM"
                                    binding.rlDownload.setBackgroundResource(
                                        R.drawable.red_border_background
                                    )
                                }
                                "2" -> {
                                    binding.rlDownload.visibility = View.VISIBLE
                                    binding.tvDownload.visibility = View.VISIBLE
                                    binding.tvClickHere.visibility = View.VISIBLE
                                    binding.tvDownload.text =
                                        "to download result for 6:00 PM"
                                    binding.rlDownload.setBackgroundResource(
                                        R.drawable.red_border_background
                                    )
                                }
                                "3" -> {
                                    binding.rlDownload.visibility = View.VISIBLE
                                    binding.tvDownload.visibility = View.VISIBLE
                                    binding.tvClickHere.visibility = View.VISIBLE
                                    binding.tvDownload.text =
                                        "to download result for 8:00 PM"
                                    binding.rlDownload.setBackgroundResource(
                                        R.drawable.red_border_background
                                    )
                                }
                            }
                        } else {
                            // Without a URL the row still shows, but as a plain "Result not
                            // found." message, with the click prompt removed and a transparent
                            // background.
                            binding.rlDownload.visibility = View.VISIBLE
                            binding.tvDownload.visibility = View.VISIBLE
                            binding.tvClickHere.visibility = View.GONE
                            binding.rlDownload.setBackgroundColor(Color.parseColor("#00000000"))
                            binding.tvDownload.text =
                                "Result not found."

                        }
                        // A new adapter is built on every Success, bound to the list in that
                        // response, which resultList then holds so a date change clears it.
                        resultList = event.data.resultList!!
                        adapter = ResultListAdapter(
                            this@ResultActivity,
                            resultList
                        )
                        val layoutManager =
                            LinearLayoutManager(
                                this@ResultActivity,
                                LinearLayoutManager.VERTICAL,
                                false
                            )
                        binding.rvResult.layoutManager = layoutManager
                        binding.rvResult.adapter = adapter
                    }
                    else -> {}
                }
            }
        }

    }

    /**
     * Bottom-menu click target that maps the clicked view's id to a destination key for
     * navigateToActivity; any other id does nothing.
     */
    fun clickOnBottomMenu(view: View) {
        when (view.id) {
            R.id.rlHome -> {
                navigateToActivity("home", this)
            }
            R.id.rlMyTicket -> {
                navigateToActivity("ticket", this)
            }
            R.id.rlTransaction -> {
                navigateToActivity("transaction", this)
            }
        }
    }

    /**
     * Used by Next and clickOnTime to empty the shown list, show the spinner and request the given
     * date and slot.
     */
    private fun getDateSameTimeWiseResultList(dateReqFormat: String, timeID: String) {
        // adapter is lateinit and stays unset until the first Success, so notifyDataSetChanged can
        // throw; the empty catch ignores that, and the request below is still sent.
        try {
            resultList.clear()
            adapter.notifyDataSetChanged()
        } catch (e: Exception) {
        }
        showLoading()
        resultViewModel.resultDetails(dateReqFormat, timeID)
    }

    /**
     * Each branch first saves its time_id, then highlights its own card, restores the other two
     * cards' backgrounds and requests with the stored req_date and the new time_id. For example,
     * tapping cardSixPm writes "2", so the request sends "2" with the date last shown.
     */
    fun clickOnTime(view: View) {
        when (view.id) {
            R.id.cardOnePm -> {
                sharedPref.saveData("time_id", "1")
                binding.llOnePm.setBackgroundResource(R.drawable.bg_square_rounded_rect)
                binding.llSixPm.setBackgroundResource(R.drawable.blue_white_background)
                binding.llEightPm.setBackgroundResource(R.drawable.green_white_background)
                getDateSameTimeWiseResultList(
                    sharedPref.getData("req_date", "").toString(),
                    sharedPref.getData("time_id", "").toString()
                )
            }
            R.id.cardSixPm -> {
                sharedPref.saveData("time_id", "2")
                binding.llSixPm.setBackgroundResource(R.drawable.bg_square_rounded_rect)
                binding.llOnePm.setBackgroundResource(R.drawable.red_white_background)
                binding.llEightPm.setBackgroundResource(R.drawable.green_white_background)
                getDateSameTimeWiseResultList(
                    sharedPref.getData("req_date", "").toString(),
                    sharedPref.getData("time_id", "").toString()
                )
            }
            R.id.cardEightPm -> {
                sharedPref.saveData("time_id", "3")
                binding.llEightPm.setBackgroundResource(R.drawable.bg_square_rounded_rect)
                binding.llSixPm.setBackgroundResource(R.drawable.blue_white_background)
                binding.llOnePm.setBackgroundResource(R.drawable.red_white_background)
                getDateSameTimeWiseResultList(
                    sharedPref.getData("req_date", "").toString(),
                    sharedPref.getData("time_id", "").toString()
                )
            }
        }
    }
    /**
     * With a URL, this hands pdfUrl to the system as an ACTION_VIEW intent, so whichever app
     * handles the link opens it. Otherwise it shows a toast.
     */
    fun clickOnDownload(view: View) {
        if (pdfUrl != "") {
            Log.e("pdfUrl", "pdfUrl >>>" + pdfUrl)
            val viewIntent =
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(
                        pdfUrl
                    )
                )
            startActivity(viewIntent)
        }else{
            errorToast(this@ResultActivity,"Result is not available.")
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        try {
            // Stops the collector; eventJobs is assigned in onCreate, and anything thrown here is
            // only printed.
            eventJobs.cancel()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

}
