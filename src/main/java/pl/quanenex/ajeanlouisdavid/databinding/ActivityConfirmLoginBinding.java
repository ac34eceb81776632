/*
 * Gives typed access to the views of the confirm-login layout: first-name, last-name and SMS
 * fields with their containers, a consent switch with its text, a data-admin text, a logo with
 * intro text and a proceed button. inflate builds the view tree from activity_confirm_login and
 * passes its root to bind, which looks each required view up by id in a fixed order. The first id
 * not found stops the lookup and is reported by resource name in a NullPointerException, so a
 * successful bind leaves every field non-null.
 */
package pl.quanenex.ajeanlouisdavid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.quanenex.ajeanlouisdavid.R;

/**
 * Holds only view references fixed at bind time; it keeps no other state and registers no
 * listeners.
 */
public final class ActivityConfirmLoginBinding implements ViewBinding {

    /**
     * The layout's outermost view; bind casts the given root to LinearLayout, so a root of another
     * type fails with a ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout confirmLoginAcceptRegulationsAndPrivacyPolicyContainer;

    @NonNull
    public final SwitchCompat confirmLoginAcceptRegulationsAndPrivacyPolicySwitch;

    @NonNull
    public final TextView confirmLoginAcceptRegulationsAndPrivacyPolicyText;

    @NonNull
    public final TextView confirmLoginAdminOfYourDataText;

    @NonNull
    public final LinearLayout confirmLoginFirstNameContainer;

    @NonNull
    public final EditText confirmLoginFirstNameEdit;

    @NonNull
    public final LinearLayout confirmLoginLastNameContainer;

    @NonNull
    public final EditText confirmLoginLastNameEdit;

    @NonNull
    public final ImageView confirmLoginLogo;

    @NonNull
    public final TextView confirmLoginLogoIntroText;

    @NonNull
    public final Button confirmLoginProceedButton;

    @NonNull
    public final LinearLayout confirmLoginSmsContainer;

    @NonNull
    public final EditText confirmLoginSmsEdit;

    /**
     * Private, so bind is the only way to get an instance, and bind calls it only after all
     * thirteen lookups succeed.
     */
    private ActivityConfirmLoginBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout confirmLoginAcceptRegulationsAndPrivacyPolicyContainer, @NonNull SwitchCompat confirmLoginAcceptRegulationsAndPrivacyPolicySwitch, @NonNull TextView confirmLoginAcceptRegulationsAndPrivacyPolicyText, @NonNull TextView confirmLoginAdminOfYourDataText, @NonNull LinearLayout confirmLoginFirstNameContainer, @NonNull EditText confirmLoginFirstNameEdit, @NonNull LinearLayout confirmLoginLastNameContainer, @NonNull EditText confirmLoginLastNameEdit, @NonNull ImageView confirmLoginLogo, @NonNull TextView confirmLoginLogoIntroText, @NonNull Button confirmLoginProceedButton, @NonNull LinearLayout confirmLoginSmsContainer, @NonNull EditText confirmLoginSmsEdit) {
        this.rootView = rootView;
        this.confirmLoginAcceptRegulationsAndPrivacyPolicyContainer = confirmLoginAcceptRegulationsAndPrivacyPolicyContainer;
        this.confirmLoginAcceptRegulationsAndPrivacyPolicySwitch = confirmLoginAcceptRegulationsAndPrivacyPolicySwitch;
        this.confirmLoginAcceptRegulationsAndPrivacyPolicyText = confirmLoginAcceptRegulationsAndPrivacyPolicyText;
        this.confirmLoginAdminOfYourDataText = confirmLoginAdminOfYourDataText;
        this.confirmLoginFirstNameContainer = confirmLoginFirstNameContainer;
        this.confirmLoginFirstNameEdit = confirmLoginFirstNameEdit;
        this.confirmLoginLastNameContainer = confirmLoginLastNameContainer;
        this.confirmLoginLastNameEdit = confirmLoginLastNameEdit;
        this.confirmLoginLogo = confirmLoginLogo;
        this.confirmLoginLogoIntroText = confirmLoginLogoIntroText;
        this.confirmLoginProceedButton = confirmLoginProceedButton;
        this.confirmLoginSmsContainer = confirmLoginSmsContainer;
        this.confirmLoginSmsEdit = confirmLoginSmsEdit;
    }

    /**
     * Returns the same view that was given to bind, without any new lookup.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout attributes from the layout file are not
     * resolved against any container.
     */
    @NonNull
    public static ActivityConfirmLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityConfirmLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false and attaches by hand afterwards, so the returned
        // root is the layout's own view; parent is still used to build its layout parameters.
        View root = inflater.inflate(R.layout.activity_confirm_login, parent, false);
        // A null parent with attachToParent true fails here with a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityConfirmLoginBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up, so when the block is left early it names exactly
        // the view that was missing.
        int id;
        // Each failed lookup breaks out of this labelled block, skipping the constructor call and
        // falling through to the exception below.
        missingId: {
            id = pl.melrinex.R.id.confirm_login_accept_regulations_and_privacy_policy_container;
            LinearLayout confirmLoginAcceptRegulationsAndPrivacyPolicyContainer = ViewBindings.findChildViewById(rootView, pl.melrinex.R.id.confirm_login_accept_regulations_and_privacy_policy_container);
            if (confirmLoginAcceptRegulationsAndPrivacyPolicyContainer == null) {
                break missingId;
            }

            // Lookups run in field order and stop at the first gap, so only one missing view is
            // reported; e.g. with both this switch and the SMS field absent, the message names
            // this switch.
            id = pl.melrinex.R.id.confirm_login_accept_regulations_and_privacy_policy_switch;
            SwitchCompat confirmLoginAcceptRegulationsAndPrivacyPolicySwitch = ViewBindings.findChildViewById(rootView, pl.melrinex.R.id.confirm_login_accept_regulations_and_privacy_policy_switch);
            if (confirmLoginAcceptRegulationsAndPrivacyPolicySwitch == null) {
                break missingId;
            }

            id = pl.melrinex.R.id.confirm_login_accept_regulations_and_privacy_policy_text;
            TextView confirmLoginAcceptRegulationsAndPrivacyPolicyText = ViewBindings.findChildViewById(rootView, pl.melrinex.R.id.confirm_login_accept_regulations_and_privacy_policy_text);
            if (confirmLoginAcceptRegulationsAndPrivacyPolicyText == null) {
                break missingId;
            }

            id = pl.melrinex.R.id.confirm_login_admin_of_your_data_text;
            TextView confirmLoginAdminOfYourDataText = ViewBindings.findChildViewById(rootView, pl.melrinex.R.id.confirm_login_admin_of_your_data_text);
            if (confirmLoginAdminOfYourDataText == null) {
                break missingId;
            }

            id = pl.melrinex.R.id.confirm_login_first_name_container;
            LinearLayout confirmLoginFirstNameContainer = ViewBindings.findChildViewById(rootView, pl.melrinex.R.id.confirm_login_first_name_container);
            if (confirmLoginFirstNameContainer == null) {
                break missingId;
            }

            id = pl.melrinex.R.id.confirm_login_first_name_edit;
            EditText confirmLoginFirstNameEdit = ViewBindings.findChildViewById(rootView, pl.melrinex.R.id.confirm_login_first_name_edit);
            if (confirmLoginFirstNameEdit == null) {
                break missingId;
            }

            id = pl.melrinex.R.id.confirm_login_last_name_container;
            LinearLayout confirmLoginLastNameContainer = ViewBindings.findChildViewById(rootView, pl.melrinex.R.id.confirm_login_last_name_container);
            if (confirmLoginLastNameContainer == null) {
                break missingId;
            }

            id = pl.melrinex.R.id.confirm_login_last_name_edit;
            EditText confirmLoginLastNameEdit = ViewBindings.findChildViewById(rootView, pl.melrinex.R.id.confirm_login_last_name_edit);
            if (confirmLoginLastNameEdit == null) {
                break missingId;
            }

            id = pl.melrinex.R.id.confirm_login_logo;
            ImageView confirmLoginLogo = ViewBindings.findChildViewById(rootView, pl.melrinex.R.id.confirm_login_logo);
            if (confirmLoginLogo == null) {
                break missingId;
            }

            id = pl.melrinex.R.id.confirm_login_logo_intro_text;
            TextView confirmLoginLogoIntroText = ViewBindings.findChildViewById(rootView, pl.melrinex.R.id.confirm_login_logo_intro_text);
            if (confirmLoginLogoIntroText == null) {
                break missingId;
            }

            // Reaching this check means the ten views looked up before it were all found.
            id = pl.melrinex.R.id.confirm_login_proceed_button;
            Button confirmLoginProceedButton = ViewBindings.findChildViewById(rootView, pl.melrinex.R.id.confirm_login_proceed_button);
            if (confirmLoginProceedButton == null) {
                break missingId;
            }

            id = pl.melrinex.R.id.confirm_login_sms_container;
            LinearLayout confirmLoginSmsContainer = ViewBindings.findChildViewById(rootView, pl.melrinex.R.id.confirm_login_sms_container);
            if (confirmLoginSmsContainer == null) {
                break missingId;
            }

            // The last required view; passing this check means every lookup found its view.
            id = pl.melrinex.R.id.confirm_login_sms_edit;
            EditText confirmLoginSmsEdit = ViewBindings.findChildViewById(rootView, pl.melrinex.R.id.confirm_login_sms_edit);
            if (confirmLoginSmsEdit == null) {
                break missingId;
            }

            // The root itself is not looked up by id; it is the given view cast to LinearLayout.
            return new ActivityConfirmLoginBinding((LinearLayout) rootView, confirmLoginAcceptRegulationsAndPrivacyPolicyContainer, confirmLoginAcceptRegulationsAndPrivacyPolicySwitch, confirmLoginAcceptRegulationsAndPrivacyPolicyText, confirmLoginAdminOfYourDataText, confirmLoginFirstNameContainer, confirmLoginFirstNameEdit, confirmLoginLastNameContainer, confirmLoginLastNameEdit, confirmLoginLogo, confirmLoginLogoIntroText, confirmLoginProceedButton, confirmLoginSmsContainer, confirmLoginSmsEdit);
        }
        // getResourceName gives the full package:type/entry name of the id, for example one ending
        // in id/confirm_login_sms_edit; an id with no resource name would raise
        // Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
