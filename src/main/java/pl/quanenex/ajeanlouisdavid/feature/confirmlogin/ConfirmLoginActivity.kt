/*
 * Hosts the login confirmation screen. Callers build an Intent carrying a ConfirmLoginData
 * parcelable with the phone number, required fields, new-user and loyalty flags, and whether to
 * open the profile after login. onCreate applies PrepareViewState and then SetupObserverState
 * through setState. finishWithOk ends the screen with RESULT_OK.
 */
package pl.quanenex.ajeanlouisdavid.feature.confirmlogin

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.viewModels
import androidx.fragment.app.Fragment

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import pl.melrinex.base.analytics.Analytics
import pl.melrinex.design.legacy.toolbar.JldToolbar
import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.confirmlogin.domain.ConfirmLoginData
import pl.quanenex.ajeanlouisdavid.feature.confirmlogin.state.PrepareViewState
import pl.quanenex.ajeanlouisdavid.feature.confirmlogin.state.SetupObserverState

@AndroidEntryPoint
class ConfirmLoginActivity : Hilt_ConfirmLoginActivity() {

    @Inject
    lateinit var analytics: Analytics

    val confirmLoginViewModel: ConfirmLoginViewModel by viewModels()

    /**
     * This value is not cached, so each read unpacks the intent again. The two !! make an Intent
     * built without this extra fail with a NullPointerException.
     */
    val confirmLoginData: ConfirmLoginData
        get() = intent.extras!!.getParcelable<ConfirmLoginData>(CONFIRM_LOGIN_DATA)!!

    override fun onToolbarCreated(toolbar: JldToolbar) {
        toolbar.setTitle(R.string.login_title)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setState(PrepareViewState())
        setState(SetupObserverState())
    }

    override fun specifyContentLayoutResId() = R.layout.activity_confirm_login

    /**
     * The result carries no data Intent, only RESULT_OK.
     */
    fun finishWithOk() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    companion object {

        const val CONFIRM_LOGIN_DATA = "ConfirmLoginActivity:CONFIRM_LOGIN_DATA"

        /**
         * Both overloads pass openProfileAfterLogin = true and request code 101. A screen that
         * needs false must build its own Intent with intent().
         */
        fun startForResult(
            context: Activity,
            phoneNumber: String,
            requiredFields: List<String>,
            newUser: Boolean,
            hasLoyalty: Boolean
        ) {
            context.startActivityForResult(
                intent(context, phoneNumber, requiredFields, newUser, hasLoyalty, true), 101
            )
        }

        fun startForResult(
            fragment: Fragment,
            phoneNumber: String,
            requiredFields: List<String>,
            newUser: Boolean,
            hasLoyalty: Boolean
        ) {
            fragment.startActivityForResult(
                intent(fragment.requireContext(), phoneNumber, requiredFields, newUser, hasLoyalty, true), 101
            )
        }

        fun intent(
            context: Context?,
            phoneNumber: String,
            requiredFields: List<String>,
            newUser: Boolean,
            hasLoyalty: Boolean,
            openProfileAfterLogin: Boolean
        ) = Intent(context, ConfirmLoginActivity::class.java)
            .putExtra(
                CONFIRM_LOGIN_DATA, ConfirmLoginData(
                    phoneNumber, requiredFields, newUser, hasLoyalty, openProfileAfterLogin
                )
            )

    }

}
