/*
 * Runs the phone-number login page of onboarding: it fills the icon and headline from an
 * OnBoardingPage passed in the arguments, collects an area code and a number, and sends their
 * concatenation through the activity-scoped view model's sendSms. Results come back through the
 * confirmData LiveData. The loading state calls lock, success calls unlock and opens the
 * login-confirmation destination with request code 101, and any error shows a dialog. A RESULT_OK
 * for that request code makes the host OnBoardingActivity finish onboarding.
 */
package pl.melrinex.onboarding.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.melrinex.base.navigator.IntegrationDestination
import pl.melrinex.base.navigator.Navigator
import pl.melrinex.base.util.GDPRUtil
import pl.melrinex.base.util.PhoneUtil
import pl.melrinex.core.datastate.DataState
import pl.melrinex.core.datastate.NetworkResultProcessor
import pl.melrinex.design.common.error.ErrorDialogs
import pl.melrinex.login_data.domain.SendSmsResultData
import pl.melrinex.onboarding.OnBoardingActivity
import pl.melrinex.onboarding.OnBoardingViewModel
import pl.melrinex.onboarding.R
import pl.melrinex.onboarding.databinding.FragmentOnBoardingLoginBinding
import pl.melrinex.onboarding.domain.OnBoardingPage

@AndroidEntryPoint
class OnBoardingLoginFragment : Hilt_OnBoardingLoginFragment() {

    companion object {
        private const val KEY_ON_BOARDING_PAGE = "OnBoardingLoginFragment:KEY_ON_BOARDING_PAGE"

        /**
         * The page goes into the fragment arguments, which Android restores when the fragment is
         * recreated, so onBoardingPage can read it back lazily.
         */
        fun newInstance(onBoardingPage: OnBoardingPage): OnBoardingLoginFragment {
            val fragment = OnBoardingLoginFragment()

            val arguments = Bundle().apply {
                putSerializable(KEY_ON_BOARDING_PAGE, onBoardingPage)
            }

            fragment.arguments = arguments

            return fragment
        }

        private const val KEYBOARD_INDICATOR_HEIGHT_DP: Float = 200F
    }

    private lateinit var binding: FragmentOnBoardingLoginBinding

    @Inject
    lateinit var navigator: Navigator

    /**
     * activityViewModels returns the instance owned by the host activity, so its sendSms state is
     * shared with the activity and any sibling fragments.
     */
    private val viewModel: OnBoardingViewModel by activityViewModels()
    /**
     * This is null when the arguments are absent or hold something other than an OnBoardingPage.
     * In that case setupView is skipped, leaving no text watcher, click handler, spinner adapter
     * or observer.
     */
    private val onBoardingPage: OnBoardingPage? by lazy {
        arguments?.getSerializable(KEY_ON_BOARDING_PAGE) as? OnBoardingPage
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentOnBoardingLoginBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initPrivacyPolicyTexts()
        onBoardingPage?.let(::setupView)
    }

    private fun setupView(page: OnBoardingPage) {
        page.iconRes?.let(binding.onBoardingLoginIcon::setImageResource)
        binding.onBoardingLoginMessage.setText(page.headlineRes)

        binding.onBoardingPhoneNumber.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Validation uses whatever area code the spinner shows at the moment of typing.
                // The Next button stays disabled until PhoneUtil accepts the pair.
                val areaCode = binding.areaCodeSpinner.selectedItem.toString()

                binding.onBoardingLoginNext.isEnabled =
                    PhoneUtil.isValidPhoneNumber(areaCode, s.toString())
            }
        })

        binding.onBoardingLoginNext.setOnClickListener {
            val areaCode = binding.areaCodeSpinner.selectedItem.toString()
            val phoneNumber = binding.onBoardingPhoneNumber.text.toString()

            // Parts are joined with no separator, so an area code item "+48" and input "500600700"
            // send "+48500600700".
            viewModel.sendSms("$areaCode$phoneNumber")
        }

        binding.areaCodeSpinner.adapter =
            ArrayAdapter(
                requireContext(),
                android.R.layout.simple_spinner_item,
                PhoneUtil.areaCodeList
            ).apply { setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item) }

        // Binding to viewLifecycleOwner removes the observer when the view is destroyed, which
        // keeps it from touching a stale binding.
        viewModel.confirmData.observe(viewLifecycleOwner, confirmationDataObserver)
    }

    private fun initPrivacyPolicyTexts() {
        // Without LinkMovementMethod, the clickable spans in the GDPR text would not react to
        // taps.
        binding.privacyPolicyTv.movementMethod = LinkMovementMethod.getInstance()
        binding.privacyPolicyTv.text =
            GDPRUtil.getStatementEditProfileSpannable(requireContext())
    }

    private val confirmationDataObserver =
        Observer<DataState<SendSmsResultData>> {
            NetworkResultProcessor.processNetworkResult(
                it,
                onLoading = { lock(R.string.please_wait) },
                onSuccessHandler = { unlock() },
                onSuccess = ::handleConfirmationData,
                onError = ::handleError
            )
        }

    private fun handleConfirmationData(confirmationData: SendSmsResultData) {
        // The number is rebuilt from the fields as they are at success time, not as they were when
        // sendSms was called.
        val areaCode = binding.areaCodeSpinner.selectedItem.toString()
        val phone = binding.onBoardingPhoneNumber.text.toString()

        val loginDestination = IntegrationDestination.LoginConfirmation(
            "$areaCode$phone",
            confirmationData.requiredFields,
            confirmationData.isNewUser,
            confirmationData.hasLoyalty,
            true
        )

        // The request code 101 here must match the one checked in onActivityResult.
        navigator.navigateForResult(this, loginDestination, 101)
    }

    private fun handleError(error: Throwable) {
        // The Throwable is not inspected, so every failure shows the same invalid-login-data
        // dialog.
        ErrorDialogs.createNonValidLoginDataDialog(requireContext()).show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Other request codes or results go to super. If the host is not an OnBoardingActivity,
        // the safe cast yields null and nothing happens.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            (requireActivity() as? OnBoardingActivity)?.finishOnBoardingAndNavigateToHome()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }
}
