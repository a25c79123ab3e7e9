/*
 * Shows and edits the signed-in user's profile and payout details: name, email, a profile picture,
 * and one of three payout methods picked by radio buttons and held in `type` as "1", "2" or "3".
 * onCreate reads the user id from SharedPref, starts the collectors for update and IFSC lookup
 * results, then asks SettingsViewModel for profile details, whose Success state fills the form
 * through setData. The save-image button insists on a picked image and reopens the picker without
 * one, while the continue button falls back to the no-picture update call. Both update flows open
 * SettingsActivity on success. The IFSC text watcher requests a lookup for complete 11-character
 * codes and the lookup result fills bank and branch.
 */
package com.mk.lotterybooking.ui.profile

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.github.dhaval2404.imagepicker.ImagePicker
import com.mk.lotterybooking.R
import com.mk.lotterybooking.databinding.ActivityAccountUpdateBinding
import com.mk.lotterybooking.response.LoginAuthResponseModel
import com.mk.lotterybooking.ui.settings.SettingsActivity
import com.mk.lotterybooking.ui.settings.SettingsViewModel
import com.mk.lotterybooking.utils.ValidationUtils
import com.mk.lotterybooking.utils.SharedPref
import com.mk.lotterybooking.utils.errorToast
import com.mk.lotterybooking.utils.getValue
import com.mk.lotterybooking.utils.successToast
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Hilt performs field injection inside super.onCreate, so sharedPref can only be read after that
 * call, as onCreate does.
 */
@AndroidEntryPoint
class AccountUpdateActivity : Hilt_AccountUpdateActivity() {

    @Inject
    lateinit var sharedPref: SharedPref

    private val accountUpdateViewModel: AccountUpdateViewModel by viewModels()

    /**
     * Assigned in onCreate and read everywhere with !!, so no method that touches the views may
     * run before inflation.
     */
    private var binding: ActivityAccountUpdateBinding? = null

    /**
     * Selects the payout method: "1" uses the Paytm phone field, "2" the UPI id field, "3" the
     * bank fields. Both click listeners branch on it, and it also decides which accountUpdate
     * arguments are filled and which are passed as empty strings.
     */
    var type: String? = null

    private val settingsViewModel: SettingsViewModel by viewModels()

    /**
     * Assigned by profileEvent, as are eventJobsWithoutPic and ifscEventJobs by checkIFSCEvent.
     * onDestroy cancels all three, so both methods must run in onCreate before the activity can be
     * destroyed.
     */
    lateinit var eventJobs: Job

    lateinit var ifscEventJobs: Job

    lateinit var eventJobsWithoutPic: Job

    /**
     * Set once in onCreate before any request is made. The later userId!! calls rely on that
     * order.
     */
    var userId: String? = null

    // Set once the IFSC field has been edited away from a full 11-character code.
    var ifscEdited: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAccountUpdateBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        // The result of getData is turned into a String with toString before use, so userId is a
        // plain String from here on.
        userId = sharedPref.getData("USER_ID", "").toString()
        // The radio listener is registered further down, so this check does not fire it and type
        // must be set by hand to match.
        binding!!.rbBank.isChecked = true
        type = "3"

        // The collector for profile details is launched only after the request, and that is fine
        // here. launchWhenStarted bodies wait until the activity is STARTED, which is after
        // onCreate returns, and they pause while it is stopped.
        profileEvent()
        checkIFSCEvent()

        // Each SettingStates branch below hides this indicator again, except a Loading state that
        // reports isLoading true.
        showLoading()

        settingsViewModel.getProfileDetails(userId!!)

        binding!!.icMenu.setOnClickListener {
            onBackPressed()
        }

        lifecycleScope.launchWhenStarted {
            // Success hands the profile to setData, which may also change the checked radio button
            // and type. Failure and NoInternet only report the problem and leave the defaults in
            // place.
            settingsViewModel.settingStates.collect {
                when (it) {
                    is SettingsViewModel.SettingStates.Loading -> {
                        if (it.isLoading) {
                            showLoading()
                        } else {
                            hideLoading()
                        }
                    }
                    is SettingsViewModel.SettingStates.Success -> {
                        hideLoading()
                        setData(it.data)
                    }
                    is SettingsViewModel.SettingStates.Failure -> {
                        hideLoading()
                        errorToast(this@AccountUpdateActivity, it.message)
                    }
                    is SettingsViewModel.SettingStates.NoInternet -> {
                        hideLoading()
                        showNoInternetAlert()
                    }

                }
            }
        }



        // Any checked id other than Paytm or UPI falls into the bank branch. setData checking a
        // radio button also fires this listener, which repeats the same visibility and type
        // values.
        binding!!.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                binding!!.rbPaytm.id -> {
                    binding!!.layoutUPIId.visibility = View.GONE
                    binding!!.layoutBank.visibility = View.GONE
                    binding!!.layoutPaytm.visibility = View.VISIBLE
                    type = "1"
                }

                binding!!.rbUpi.id -> {
                    binding!!.layoutUPIId.visibility = View.VISIBLE
                    binding!!.layoutBank.visibility = View.GONE
                    binding!!.layoutPaytm.visibility = View.GONE
                    type = "2"
                }
                else -> {
                    binding!!.layoutUPIId.visibility = View.GONE
                    binding!!.layoutBank.visibility = View.VISIBLE
                    binding!!.layoutPaytm.visibility = View.GONE
                    type = "3"
                }

            }
        }

        // This button submits only with a picked image. When fileUri is null it shows an error and
        // reopens the picker instead of sending anything. The picker result then arrives in
        // onActivityResult.
        binding!!.imgSaveProfileImg.setOnClickListener {
            when (type) {
                "1" -> {
                    if (fileUri != null) {
                        // Because of &&, the phone length is only checked when ifValid passes.
                        // When ifValid fails, its own toast and the phone toast below are both
                        // shown. For example, a 9-digit phone with a valid name and email gives
                        // only the phone toast.
                        if (ifValid() && getValue(binding!!.edtPaytmPhnNo).length == 10) {
                            showLoading()
                            val phone = getValue(binding!!.edtPaytmPhnNo)
                            val fullName = getValue(binding!!.edtFullName)
                            val email = getValue(binding!!.edtEmail)
                            // Arguments in order: user id, account number, IFSC, bank, branch,
                            // type, method value, name, email and image part. For Paytm and UPI
                            // the four bank arguments are empty and the phone or UPI id goes in
                            // the method slot.
                            accountUpdateViewModel.accountUpdate(
                                userId!!,
                                "",
                                "",
                                "",
                                "",
                                type!!,
                                phone,
                                fullName,
                                email,
                                getPart(fileUri!!, "image")!!
                            )
                        } else {
                            Toast.makeText(
                                this,
                                "Please enter valid phone no.",
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    } else {
                        errorToast(
                            this,
                            "Invalid Image, choose again."
                        )

                        // The picker crops the image, compresses it with the limit 1024, and caps
                        // the result at 720 by 720 pixels. The same options are used at every
                        // picker launch in this class.
                        ImagePicker.with(this)
                            .crop()
                            .compress(1024)
                            .maxResultSize(720, 720)
                            .start()

                    }
                }
                "2" -> {
                    if(fileUri != null) {
                        // UPI validity here means only that the field is non-empty after getValue.
                        // No format check is made.
                        if (ifValid() && getValue(binding!!.edtUpiId).isNotEmpty()) {
                            showLoading()
                            val upi = getValue(binding!!.edtUpiId)
                            val fullName = getValue(binding!!.edtFullName)
                            val email = getValue(binding!!.edtEmail)
                            accountUpdateViewModel.accountUpdate(
                                userId!!,
                                "",
                                "",
                                "",
                                "",
                                type!!,
                                upi,
                                fullName,
                                email,
                                getPart(fileUri!!, "image")!!
                            )
                        } else {
                            Toast.makeText(
                                this,
                                "Please enter valid UPI ID.",
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    } else {
                        errorToast(
                            this,
                            "Invalid Image, choose again."
                        )

                        ImagePicker.with(this)
                            .crop()
                            .compress(1024)
                            .maxResultSize(720, 720)
                            .start()
                    }

                }
                "3" -> {
                    if(fileUri != null) {
                        // isValidAccount also needs non-empty bank and branch fields. In practice,
                        // that means a completed IFSC lookup or values loaded by setData.
                        if (ifValid() && isValidAccount()) {
                            showLoading()
                            val ac_num = getValue(binding!!.edtAccountNo)
                            val ifsc = getValue(binding!!.edtIfscCode)
                            val bank = binding!!.edtBankName.text.toString()
                            val branch = binding!!.edtBranchName.text.toString()
                            val fullName = getValue(binding!!.edtFullName)
                            val email = getValue(binding!!.edtEmail)
                            // For bank payouts the method-value slot is empty, and the account
                            // number, IFSC, bank and branch take the first four slots after the
                            // user id.
                            accountUpdateViewModel.accountUpdate(
                                userId!!,
                                ac_num,
                                ifsc,
                                bank,
                                branch,
                                type!!,
                                "",
                                fullName,
                                email,
                                getPart(fileUri!!, "image")!!
                            )
                        } else {
                            Toast.makeText(
                                this,
                                "Please put your valid information.",
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    } else {
                        errorToast(
                            this,
                            "Invalid Image, choose again."
                        )

                        ImagePicker.with(this)
                            .crop()
                            .compress(1024)
                            .maxResultSize(720, 720)
                            .start()
                    }

                }
            }
        }


        // Uses the same validation as the save-image button, but the picture is optional. Without
        // fileUri the no-picture call is used, which takes no image argument. Its result comes
        // through accountUpdateWithoutPicStates, which profileEvent collects separately.
        binding!!.btnContinue.setOnClickListener {
            when (type) {
                "1" -> {
                    if (ifValid() && getValue(binding!!.edtPaytmPhnNo).length == 10) {
                        showLoading()
                        val phone = getValue(binding!!.edtPaytmPhnNo)
                        val fullName = getValue(binding!!.edtFullName)
                        val email = getValue(binding!!.edtEmail)
                        if (fileUri != null) {
                            accountUpdateViewModel.accountUpdate(
                                userId!!,
                                "",
                                "",
                                "",
                                "",
                                type!!,
                                phone,
                                fullName,
                                email,
                                getPart(fileUri!!, "image")!!
                            )
                        } else {
                            // The email argument is read again with getValue here rather than
                            // taken from the local email value. Both read the same field, so the
                            // values match.
                            accountUpdateViewModel.accountUpdateWithoutProfilePicture(
                                userId!!,
                                "",
                                "",
                                "",
                                "",
                                type!!,
                                phone,
                                fullName,
                                getValue(binding!!.edtEmail)
                            )
                        }
                    } else {
                        Toast.makeText(
                            this,
                            "Please enter valid phone no.",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
                "2" -> {
                    if (ifValid() && getValue(binding!!.edtUpiId).isNotEmpty()) {
                        showLoading()
                        val upi = getValue(binding!!.edtUpiId)
                        val fullName = getValue(binding!!.edtFullName)
                        val email = getValue(binding!!.edtEmail)
                        if (fileUri != null) {
                            accountUpdateViewModel.accountUpdate(
                                userId!!,
                                "",
                                "",
                                "",
                                "",
                                type!!,
                                upi,
                                fullName,
                                email,
                                getPart(fileUri!!, "image")!!
                            )
                        } else {
                            accountUpdateViewModel.accountUpdateWithoutProfilePicture(
                                userId!!,
                                "",
                                "",
                                "",
                                "",
                                type!!,
                                upi,
                                fullName,
                                getValue(binding!!.edtEmail)
                            )
                        }
                    } else {
                        Toast.makeText(
                            this,
                            "Please enter valid UPI ID.",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
                "3" -> {
                    // The bank fields are read only after both checks pass. The multipart or plain
                    // call is then chosen by fileUri, as in the other two branches.
                    if (ifValid() && isValidAccount()) {
                        showLoading()
                        val ac_num = getValue(binding!!.edtAccountNo)
                        val ifsc = getValue(binding!!.edtIfscCode)
                        val bank = binding!!.edtBankName.text.toString()
                        val branch = binding!!.edtBranchName.text.toString()
                        val fullName = getValue(binding!!.edtFullName)
                        val email = getValue(binding!!.edtEmail)
                        if (fileUri != null) {
                            accountUpdateViewModel.accountUpdate(
                                userId!!,
                                ac_num,
                                ifsc,
                                bank,
                                branch,
                                type!!,
                                "",
                                fullName,
                                email,
                                getPart(fileUri!!, "image")!!
                            )
                        } else {
                            accountUpdateViewModel.accountUpdateWithoutProfilePicture(
                                userId!!,
                                ac_num,
                                ifsc,
                                bank,
                                branch,
                                type!!,
                                "",
                                fullName,
                                email
                            )
                        }
                    }
                }
            }
        }

        // Lookup fires when the field reaches 11 characters after having had some other length
        // since the last lookup, or when part of a full code is replaced in one edit (setText
        // replaces all 11). Because ifscEdited starts false, the 11-character code filled in by
        // setData does not trigger a request, and neither does the success handler writing the
        // returned code back into this field.
        binding!!.edtIfscCode.addTextChangedListener(object : TextWatcher {
            // before is how many characters this edit replaced. For example, a field holding 11
            // characters loses one, so the length is 10, ifscEdited becomes true and bank and
            // branch are cleared. Typing one character then gives length 11 with before 0, which
            // sends a lookup and resets the flag.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.length == 11) {
                    if (ifscEdited || before in 1..10) {
                        binding!!.edtBankName.setText("")
                        binding!!.edtBranchName.setText("")
                        // The code text is appended to the lookup address. The answer comes back
                        // through checkIfscCodeStates, which checkIFSCEvent collects.
                        accountUpdateViewModel.checkIFSCCode("https://ifsc.razorpay.com/${s}")
                    }
                    // Resetting here stops the success handler's setText, which replaces all 11
                    // characters, from starting a second lookup.
                    ifscEdited = false
                } else {
                    ifscEdited = true
                    // Clearing bank and branch on any incomplete code makes isValidAccount fail
                    // until a new lookup fills them again.
                    binding!!.edtBankName.setText("")
                    binding!!.edtBranchName.setText("")
                }
            }

            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        })


    }

    /**
     * Stops the three flow collectors started by profileEvent and checkIFSCEvent.
     */
    override fun onDestroy() {
        super.onDestroy()
        eventJobs.cancel()
        ifscEventJobs.cancel()
        eventJobsWithoutPic.cancel()
    }

    /**
     * Checks run in order and stop at the first failure. Only an empty account number produces a
     * toast; empty bank, branch or IFSC fields just return false.
     */
    private fun isValidAccount(): Boolean {

        when {
            getValue(binding!!.edtAccountNo).isEmpty() -> {
                errorToast(this, "Invalid account no")
                return false
            }
            binding!!.edtBankName.text.isEmpty() -> {
                return false
            }
            binding!!.edtBranchName.text.isEmpty() -> {
                return false
            }
            getValue(binding!!.edtIfscCode).isEmpty() -> {
                return false
            }
        }

        return true
    }

    /**
     * The name must be non-empty and the email must pass ValidationUtils.isValidEmail. The first
     * failure shows its own toast and returns false, so callers can add a second message after it.
     */
    private fun ifValid(): Boolean {

        when {
            getValue(binding!!.edtFullName).isEmpty() -> {
                errorToast(this, "Invalid name")
                return false
            }
            !ValidationUtils.isValidEmail(getValue(binding!!.edtEmail)) -> {
                errorToast(this, "Invalid email")
                return false
            }
        }

        return true
    }


    /**
     * The View parameter matches the shape android:onClick handlers need. It swaps the add icon
     * for the save icon, so the save-image submit path becomes reachable, then launches the
     * picker.
     */
    fun clickOnAddProfileImage(view: View) {
        binding!!.imgSaveProfileImg.visibility = View.VISIBLE
        binding!!.imgAddProfileImg.visibility = View.GONE

        ImagePicker.with(this)
            .crop()
            .compress(1024)
            .maxResultSize(720, 720)
            .start()

    }

    var fileUri: Uri? = null
    /**
     * requestCode and resultCode are not checked, so any result overwrites fileUri. A result with
     * no data leaves it null, which sends later submits down the no-picture or re-pick paths.
     * Glide then shows the image or the profile_user drawable.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        fileUri = data?.data
        Glide.with(this).load(fileUri)
            .error(R.drawable.profile_user)
            .placeholder(R.drawable.profile_user)
            .into(binding!!.imgProfilePic)
    }


    fun getPart(file: Uri, key: String?): MultipartBody.Part? {
        val image = File(file.path)
        val requestBody: RequestBody = RequestBody.create("image/*".toMediaTypeOrNull(), image)
        return if (key != null) MultipartBody.Part.createFormData(
            key,
            image.name,
            requestBody
        ) else null
    }


    /**
     * On success the handler writes the code, bank and branch back into the form. An exception
     * thrown there, such as a null ifsc failing its !!, is shown as an invalid IFSC code. States
     * other than Success and Failure are ignored.
     */
    private fun checkIFSCEvent() {
        ifscEventJobs = lifecycleScope.launchWhenStarted {
            accountUpdateViewModel.checkIfscCodeStates.collect {
                when (it) {
                    is AccountUpdateViewModel.CheckIFSCStates.Failure -> {
                        hideLoading()
                        errorToast(this@AccountUpdateActivity, it.message)
                    }
                    is AccountUpdateViewModel.CheckIFSCStates.Success -> {
                        hideLoading()
                        try {
                            successToast(this@AccountUpdateActivity, it.data.ifsc!!)
                            binding!!.edtIfscCode.setText(it.data.ifsc)
                            binding!!.edtBankName.setText(it.data.bank)
                            binding!!.edtBranchName.setText(it.data.branch)
                        } catch (e: Exception) {
                            Toast.makeText(
                                this@AccountUpdateActivity,
                                "IFSC code is invalid.",
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }
                    else -> {}
                }
            }
        }
    }


    /**
     * The updates with and without a picture report through two separate flows, so both need a
     * collector. The two handlers are identical: hide the indicator, show the server message, then
     * open SettingsActivity.
     */
    private fun profileEvent() {
        eventJobs = lifecycleScope.launchWhenStarted {
            accountUpdateViewModel.accountUpdateStates.collect {
                when (it) {
                    is AccountUpdateViewModel.AccountUpdateStates.Failure -> {
                        hideLoading()
                        errorToast(this@AccountUpdateActivity, it.message)
                    }
                    is AccountUpdateViewModel.AccountUpdateStates.Success -> {
                        hideLoading()
                        successToast(this@AccountUpdateActivity, it.data.message!!)
                        startRightAnimatedActivity(
                            Intent(
                                this@AccountUpdateActivity, SettingsActivity::class.java
                            )
                        )
                    }
                    else -> {}
                }
            }
        }

        eventJobsWithoutPic = lifecycleScope.launchWhenStarted {
            accountUpdateViewModel.accountUpdateWithoutPicStates.collect {
                when (it) {
                    is AccountUpdateViewModel.AccountUpdateStates.Failure -> {
                        hideLoading()
                        errorToast(this@AccountUpdateActivity, it.message)
                    }
                    is AccountUpdateViewModel.AccountUpdateStates.Success -> {
                        hideLoading()
                        successToast(this@AccountUpdateActivity, it.data.message!!)
                        startRightAnimatedActivity(
                            Intent(
                                this@AccountUpdateActivity, SettingsActivity::class.java
                            )
                        )
                    }
                    else -> {}
                }
            }
        }
    }


    /**
     * Called with the profile from SettingsViewModel. It loads the picture into the same view that
     * onActivityResult uses and fills name, email and referral code. An account type other than
     * "1", "2" or "3" leaves the bank default set in onCreate.
     */
    internal fun setData(data: LoginAuthResponseModel) {

        Glide.with(this)
            .load(data.image)
            .error(R.drawable.profile_user)
            .placeholder(R.drawable.profile_user)
            .into(binding!!.imgProfilePic)

        binding!!.edtFullName.setText(data.userName)
        binding!!.edtEmail.setText(data.email)
        binding!!.tvRefferalCode.setText(data.referralCode)

        // Each branch checks its radio button, shows only that method's layout and sets type, so
        // the submit listeners send the method the server reports as current.
        when (data.currentAccountType) {
            "1" -> {
                binding!!.rbPaytm.isChecked = true
                binding!!.layoutUPIId.visibility = View.GONE
                binding!!.layoutBank.visibility = View.GONE
                binding!!.layoutPaytm.visibility = View.VISIBLE
                type = "1"
                binding!!.edtPaytmPhnNo.setText(data.paytm)
            }
            "2" -> {
                binding!!.rbUpi.isChecked = true
                binding!!.layoutUPIId.visibility = View.VISIBLE
                binding!!.layoutBank.visibility = View.GONE
                binding!!.layoutPaytm.visibility = View.GONE
                type = "2"
                binding!!.edtUpiId.setText(data.upi)
            }
            "3" -> {
                binding!!.rbBank.isChecked = true
                binding!!.layoutUPIId.visibility = View.GONE
                binding!!.layoutBank.visibility = View.VISIBLE
                binding!!.layoutPaytm.visibility = View.GONE
                type = "3"
                // The account holder field is filled from userName, the same value as the full
                // name field.
                binding!!.edtAccountHolderName.setText(data.userName)
                // Set before bank and branch. While ifscEdited is false this 11-character value
                // triggers no lookup, and the stored bank and branch written next stay in place.
                binding!!.edtIfscCode.setText(data.ifsc)
                binding!!.edtBankName.setText(data.bank)
                binding!!.edtBranchName.setText(data.branch)
                binding!!.edtAccountNo.setText(data.account_no)
            }
        }
    }

    /**
     * Does not call super, so a back press only opens SettingsActivity through
     * startRightAnimatedActivity with the flag true, the same navigation as the menu icon.
     */
    override fun onBackPressed() {
        startRightAnimatedActivity(Intent(this, SettingsActivity::class.java), true)
    }
}
