/*
 * Shows the signed-in user's notification list. On creation it reads the stored user id, calls
 * showLoading, and asks the view model for both the notification list and the notification view.
 * It then collects two state flows while the activity is started. A Success on the list flow fills
 * the RecyclerView, a Failure on either flow shows an error toast, and both outcomes call
 * hideLoading. Back navigation hands an Intent for HomeActivity to startRightAnimatedActivity.
 */
package com.mk.lotterybooking.ui.notification

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mk.lotterybooking.databinding.ActivityNotificationBinding
import com.mk.lotterybooking.ui.home.HomeActivity
import com.mk.lotterybooking.utils.errorToast
import com.mk.lotterybooking.utils.SharedPref
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import javax.inject.Inject

@AndroidEntryPoint
class NotificationActivity : Hilt_NotificationActivity() {
    private var binding: ActivityNotificationBinding?=null
    private val notificationViewModel by viewModels<NotificationViewModel>()
    @Inject
    lateinit var sharedPref:SharedPref
    lateinit var userId:String
    lateinit var eventJobs: Job

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= ActivityNotificationBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        // USER_ID is read with an empty-string default, and toString yields the String passed to
        // both view model requests.
        userId=sharedPref.getData("USER_ID","").toString()
        Log.e("user_id","user_id >>$userId")

        // Loading is shown once before both requests, and a Success or Failure on either flow
        // calls hideLoading, so whichever state arrives first ends it.
        showLoading()
        notificationViewModel.getNotificationList(userId)
        notificationViewModel.getNotificationView(userId)

        binding?.let {b->
            b.icMenu.setOnClickListener{
                onBackPressed()
            }
        }

        // launchWhenStarted pauses collection while the activity is below STARTED and resumes it
        // afterwards, so states are handled only while it is visible.
        lifecycleScope.launchWhenStarted {
            notificationViewModel.notificationStates.collect{
                when(it){
                    is NotificationViewModel.NotificationStates.Failure-> {
                        errorToast(this@NotificationActivity,it.message)
                        hideLoading()
                    }
                    is NotificationViewModel.NotificationStates.Success -> {
                        hideLoading()

                        val activeList=it.data.list
                        // The !! requires a Success to carry a non-null list, and every Success
                        // builds a new adapter and layout manager that replace the previous ones.
                        val notificationAdapter=NotificationListAdapter(this@NotificationActivity,activeList!!)
                        val linearLayoutManager= LinearLayoutManager(this@NotificationActivity,RecyclerView.VERTICAL,false)
                        binding!!.rvNotificationList.layoutManager=linearLayoutManager
                        binding!!.rvNotificationList.adapter=notificationAdapter
                    }
                    else->{

                    }
                }
            }
        }

        // The view flow's Success only hides loading, and its data is not read here.
        lifecycleScope.launchWhenStarted {
            notificationViewModel.notificationViewStates.collect{
                when(it){
                    is NotificationViewModel.NotificationStates.Failure-> {
                        errorToast(this@NotificationActivity,it.message)
                        hideLoading()
                    }
                    is NotificationViewModel.NotificationStates.Success -> {
                        hideLoading()
                    }
                    else->{

                    }
                }
            }
        }

    }

    override fun onBackPressed() {
        // super is not called, so the default back handling does not run, and HomeActivity is
        // started instead.
        startRightAnimatedActivity(Intent(this,HomeActivity::class.java))
    }
    override fun onDestroy() {
        super.onDestroy()
       // Reading eventJobs before it is assigned throws, and the catch prints that so onDestroy
       // still returns.
       try { eventJobs.cancel()}catch (e:Exception){e.printStackTrace()}
    }
}
