/*
 * Shows the signed-in user's transaction history. On create it reads USER_ID from SharedPref,
 * shows the loader and asks the view model for that user's transactions, then collects the view
 * model's state flow. A Failure shows its message in tvNoTicket; a Success fills the RecyclerView,
 * or shows a "No Transaction found" text when the list is empty. Back and the bottom menu hand
 * navigation off to other screens.
 */
package com.mk.lotterybooking.ui.transaction

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mk.lotterybooking.R
import com.mk.lotterybooking.databinding.ActivityTransactionHistoryBinding
import com.mk.lotterybooking.ui.home.HomeActivity
import com.mk.lotterybooking.utils.SharedPref
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect
import javax.inject.Inject

@AndroidEntryPoint
class TransactionHistoryActivity : Hilt_TransactionHistoryActivity() {
    var binding: ActivityTransactionHistoryBinding? = null
    private val transactionHistoryViewModel: TransactionHistoryViewModel by viewModels()

    @Inject
    lateinit var sharedPref: SharedPref
    lateinit var userId: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTransactionHistoryBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        // The user id is read once here and passed unchanged to the view model.
        userId = "${sharedPref.getData("USER_ID", "")}"
        Log.e("user_id", "user_id >>" + userId)
        // The loader is hidden only on Failure or Success; states caught by the else branch leave
        // it showing.
        showLoading()
        transactionHistoryViewModel.getTransactionList(userId)

        // launchWhenStarted suspends the collection while the activity is below STARTED and
        // resumes it after.
        lifecycleScope.launchWhenStarted {
            transactionHistoryViewModel.transactionStates.collect {
                when (it) {
                    is TransactionHistoryViewModel.TransactionHistoryState.Failure -> {
                        binding!!.tvNoTicket.visibility = View.VISIBLE
                        binding!!.tvNoTicket.text = "" + it.message
                        hideLoading()
                    }
                    is TransactionHistoryViewModel.TransactionHistoryState.Success -> {
                        hideLoading()
                        // A null transaction list changes no views beyond hiding the loader.
                        if (it.data.transactionList != null) {
                            if (it.data.transactionList!!.isEmpty()) {
                                binding!!.tvNoTicket.visibility = View.VISIBLE
                                binding!!.rvTransactionHistory.visibility = View.GONE
                                binding!!.tvNoTicket.text = "No Transaction found"
                            } else {
                                binding!!.tvNoTicket.visibility = View.GONE
                                binding!!.rvTransactionHistory.visibility = View.VISIBLE
                                binding!!.tvNoTicket.text = ""
                                // Each Success builds a new adapter and layout manager, replacing
                                // any list shown before.
                                val adapter =
                                    TransactionListAdapter(this@TransactionHistoryActivity, it.data.transactionList!!)
                                val manager = LinearLayoutManager(this@TransactionHistoryActivity, RecyclerView.VERTICAL, false)
                                binding!!.rvTransactionHistory.layoutManager = manager
                                binding!!.rvTransactionHistory.adapter = adapter
                            }
                        }

                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Back opens HomeActivity instead of calling super, so this method does not finish the
     * activity.
     */
    override fun onBackPressed() {
        startRightAnimatedActivity(Intent(this, HomeActivity::class.java))
    }

    fun clickOnBottomMenu(view: View) {
        // Only the three menu ids navigate; any other view id does nothing.
        when (view.id) {
            R.id.rlHome -> {
                navigateToActivity("home", this)
            }
            R.id.rlGameResult -> {
                navigateToActivity("result", this)
            }
            R.id.rlMyTicket -> {
                navigateToActivity("ticket", this)
            }
        }
    }
}
