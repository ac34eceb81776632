/*
 * Drives the confirm-login screen's shared setup form: it shows or hides the first-name, last-name
 * and SMS-code inputs according to the activity's confirmLoginData flags, and keeps the proceed
 * button enabled only while the form is valid. Every text change and switch toggle runs
 * validate(), which joins the built-in field checks with additionalValidationFields. Subclasses
 * can override that list to add their own conditions. Pressing proceed reads the current field
 * values and passes them, with the stored phone number, to the view model's login call.
 */
package pl.quanenex.ajeanlouisdavid.feature.confirmlogin.state.setup

import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.confirmlogin.ConfirmLoginActivity
import pl.quanenex.ajeanlouisdavid.feature.confirmlogin.state.AbstractConfirmLoginActivityState
import pl.quanenex.ajeanlouisdavid.infrastructure.extension.setVisible
import pl.quanenex.ajeanlouisdavid.util.GDPRUtil

open class AbstractSetupViewState : AbstractConfirmLoginActivityState() {

    /**
     * Each access reads the EditText again, so these getters always return the current input,
     * never a cached value.
     */
    private val smsCode get() = stateContext.findViewById<EditText>(R.id.confirm_login_sms_edit).text.toString().trimIndent()
    private val firstName get() = stateContext.findViewById<EditText>(R.id.confirm_login_first_name_edit).text.toString().trimIndent()
    private val lastName get() = stateContext.findViewById<EditText>(R.id.confirm_login_last_name_edit).text.toString().trimIndent()

    /**
     * Subclasses call this first and then change texts and visibility. The listeners and the first
     * validate() set up here are shared by every setup state.
     */
    override fun onAppliedState(stateContext: ConfirmLoginActivity) {
        super.onAppliedState(stateContext)
        // The three watchers act only in afterTextChanged, so every edit in any field runs
        // validation again.
        stateContext.findViewById<EditText>(R.id.confirm_login_first_name_edit).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                validate()
            }
        })
        stateContext.findViewById<EditText>(R.id.confirm_login_last_name_edit).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                validate()
            }
        })
        stateContext.findViewById<EditText>(R.id.confirm_login_sms_edit).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                validate()
            }
        })

        val confirmLoginData = stateContext.confirmLoginData

        // Only the fields that the login data marks as required are shown. The validation below
        // uses the same flags, so hidden fields never block the button.
        stateContext.findViewById<LinearLayout>(R.id.confirm_login_first_name_container).setVisible(confirmLoginData.requiresFirstName)
        stateContext.findViewById<LinearLayout>(R.id.confirm_login_last_name_container).setVisible(confirmLoginData.requiresLastName)
        stateContext.findViewById<LinearLayout>(R.id.confirm_login_sms_container).setVisible(confirmLoginData.requiresToken)

        // The switch re-runs validation in every state, but only states whose
        // additionalValidationFields read it are affected by its value.
        stateContext.findViewById<SwitchCompat>(R.id.confirm_login_accept_regulations_and_privacy_policy_switch).setOnCheckedChangeListener { _, _ ->
            validate()
        }
        // LinkMovementMethod is set so that link spans in the GDPR text can be clicked.
        stateContext.findViewById<TextView>(R.id.confirm_login_accept_regulations_and_privacy_policy_text).movementMethod = LinkMovementMethod.getInstance()
        stateContext.findViewById<TextView>(R.id.confirm_login_accept_regulations_and_privacy_policy_text).text = GDPRUtil.getAcceptRegulationsAndPrivacyPolicySpannable(stateContext)

        stateContext.findViewById<Button>(R.id.confirm_login_proceed_button).setOnClickListener {
            // All three values are sent even when their inputs are hidden. A hidden field simply
            // passes whatever text it holds, usually empty.
            stateContext.confirmLoginViewModel.login(phoneNumber = stateContext.confirmLoginData.phoneNumber, smsCode = smsCode, firstName = firstName, lastName = lastName)
        }

        stateContext.findViewById<TextView>(R.id.confirm_login_admin_of_your_data_text).movementMethod = LinkMovementMethod.getInstance()
        stateContext.findViewById<TextView>(R.id.confirm_login_admin_of_your_data_text).text = GDPRUtil.getStatementEditProfileSpannable(context = stateContext)

        // Runs once up front so the button starts in the right enabled state before the user types
        // anything.
        validate()
    }

    /**
     * The button is enabled only if every entry is true. Example: firstName is required and holds
     * "  ", so isNotBlank is false and the button stays disabled.
     */
    private fun validate() {
        stateContext.findViewById<Button>(R.id.confirm_login_proceed_button).isEnabled =
                (validInputFields + additionalValidationFields).all { it }
    }

    /**
     * Empty by default, so the base form depends only on the required text fields. A subclass
     * override is read again on every validate() call.
     */
    open val additionalValidationFields get() = emptyList<Boolean>()

    private val validInputFields: List<Boolean> get() {
        val confirmLoginData = stateContext.confirmLoginData
        // A field that is not required passes no matter what it holds. A required one passes only
        // if it holds a non-whitespace character.
        val firstNameValidation = !confirmLoginData.requiresFirstName || firstName.isNotBlank()
        val lastNameValidation = !confirmLoginData.requiresLastName || lastName.isNotBlank()
        val tokenValidation = !confirmLoginData.requiresToken || smsCode.isNotBlank()
        return listOf(firstNameValidation, lastNameValidation, tokenValidation)
    }
}
