/*
 * Shows one CMS page chosen by the "endPoint" intent extra. The extra picks a fixed title, the
 * view model fetches that page, and a lifecycle-bound collector shows the returned HTML or a toast
 * on failure. The fetch starts before the collector is launched. Because the view model holds its
 * state in a StateFlow, the collector still gets the latest state once it starts.
 */
package com.mk.lotterybooking.ui.cms

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.text.HtmlCompat
import androidx.lifecycle.lifecycleScope
import com.mk.lotterybooking.R
import com.mk.lotterybooking.base.BaseActivity
import com.mk.lotterybooking.databinding.ActivityCommonContentBinding
import com.mk.lotterybooking.utils.SharedPref
import com.mk.lotterybooking.utils.errorToast
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collect

@AndroidEntryPoint
class CommonContentActivity : Hilt_CommonContentActivity() {
    private val commonContentViewModel: CommonContentViewModel by viewModels()

    lateinit var binding: ActivityCommonContentBinding
    @Inject
    lateinit var sharedPref: SharedPref
    var endPoint: String? = null
    lateinit var userId: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCommonContentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val extras = intent.extras
        if (extras != null) {
            // A missing key yields an empty string, which matches no title below and skips the
            // fetch.
            endPoint = extras.getString("endPoint", "")
        }
        endPoint?.let {
            // Any other endpoint leaves the title from the layout unchanged.
            when (it) {
                "get-about" -> {
                    binding.tvContentTitle.text = "About Us"
                }
                "get-rules" -> {
                    binding.tvContentTitle.text = "Game Rules"
                }
                "get-terms" -> {
                    binding.tvContentTitle.text = "Terms & Conditions"
                }
                "get-contact" -> {
                    binding.tvContentTitle.text = "Contact Us"
                }
                "get-support" -> {
                    binding.tvContentTitle.text = "Help & Support"
                }
            }
        }

        // This runs on every onCreate, so a configuration change fetches the page again through
        // the same view model.
        if (!endPoint.isNullOrEmpty()) {
            showLoading()
            commonContentViewModel.getContent(endPoint!!)
        }

        binding.icMenu.setOnClickListener {
            finish()
        }

        // Collection pauses while the activity is below STARTED, and resumes with the StateFlow's
        // current value.
        lifecycleScope.launchWhenStarted {
            commonContentViewModel.contentStates.collect {
                // Loading and NoInternet fall to the empty else branch, so only the showLoading
                // call above and hideLoading here drive the loading display.
                when (it) {
                    is CommonContentViewModel.ContentStates.Success -> {
                        hideLoading()
                        // Only detailsCMS from the response is shown, parsed as HTML in legacy
                        // mode.
                        binding.tvCmsContent.setText(HtmlCompat.fromHtml(it.data.detailsCMS!!,HtmlCompat.FROM_HTML_MODE_LEGACY))
                    }
                    is CommonContentViewModel.ContentStates.Failure -> {
                        errorToast(this@CommonContentActivity, it.message)
                        hideLoading()
                    }
                    else -> {}
                }
            }
        }
    }

    override fun onBackPressed() {
        finish()
    }

    /**
     * Click On Bottom Menu
     */
    fun clickOnBottomMenu(view: View) {
        // Views with any other id are ignored.
        when (view.id) {
            R.id.rlHome -> {
                navigateToActivity("home", this@CommonContentActivity)
            }
            R.id.rlMyTicket -> {
                navigateToActivity("ticket", this@CommonContentActivity)
            }
            R.id.rlGameResult -> {
                navigateToActivity("result", this@CommonContentActivity)
            }
        }
    }
}
