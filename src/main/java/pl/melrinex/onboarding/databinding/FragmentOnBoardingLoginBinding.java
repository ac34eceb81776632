/*
 * Binds the onboarding login page layout, whose root is a ScrollView, to typed fields. The fields
 * cover an area code spinner, a phone number input, labels, a privacy policy text and a next
 * button. The inflate overloads create the tree, optionally attach it to a parent and delegate to
 * bind. bind resolves each required child in order and throws NullPointerException naming the
 * first one absent, so a successfully built instance has no null fields.
 */
package pl.melrinex.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.melrinex.onboarding.R;

public final class FragmentOnBoardingLoginBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Spinner areaCodeSpinner;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView onBoardingLoginIcon;

  @NonNull
  public final TextView onBoardingLoginMessage;

  @NonNull
  public final Button onBoardingLoginNext;

  @NonNull
  public final EditText onBoardingPhoneNumber;

  @NonNull
  public final ScrollView onBoardingScrollView;

  @NonNull
  public final TextView phoneNumberLabel;

  @NonNull
  public final TextView privacyPolicyTv;

  private FragmentOnBoardingLoginBinding(@NonNull ScrollView rootView,
      @NonNull Spinner areaCodeSpinner, @NonNull LinearLayout container,
      @NonNull ImageView onBoardingLoginIcon, @NonNull TextView onBoardingLoginMessage,
      @NonNull Button onBoardingLoginNext, @NonNull EditText onBoardingPhoneNumber,
      @NonNull ScrollView onBoardingScrollView, @NonNull TextView phoneNumberLabel,
      @NonNull TextView privacyPolicyTv) {
    this.rootView = rootView;
    this.areaCodeSpinner = areaCodeSpinner;
    this.container = container;
    this.onBoardingLoginIcon = onBoardingLoginIcon;
    this.onBoardingLoginMessage = onBoardingLoginMessage;
    this.onBoardingLoginNext = onBoardingLoginNext;
    this.onBoardingPhoneNumber = onBoardingPhoneNumber;
    this.onBoardingScrollView = onBoardingScrollView;
    this.phoneNumberLabel = phoneNumberLabel;
    this.privacyPolicyTv = privacyPolicyTv;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnBoardingLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no container layout params and is not attached; the
    // caller adds it to a hierarchy later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnBoardingLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the explicit addView rather than by the inflater, so attachToParent
    // true with a null parent fails there with NullPointerException.
    View root = inflater.inflate(R.layout.fragment_on_boarding_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnBoardingLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On the first null lookup the break leaves id at that view; for example, a missing
    // on_boarding_login_next skips the phone number, label and privacy policy lookups and reports
    // on_boarding_login_next.
    missingId: {
      id = R.id.area_code_spinner;
      Spinner areaCodeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (areaCodeSpinner == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.on_boarding_login_icon;
      ImageView onBoardingLoginIcon = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingLoginIcon == null) {
        break missingId;
      }

      id = R.id.on_boarding_login_message;
      TextView onBoardingLoginMessage = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingLoginMessage == null) {
        break missingId;
      }

      id = R.id.on_boarding_login_next;
      Button onBoardingLoginNext = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingLoginNext == null) {
        break missingId;
      }

      id = R.id.on_boarding_phone_number;
      EditText onBoardingPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingPhoneNumber == null) {
        break missingId;
      }

      // The scroll view field is the root itself, taken by cast rather than by a child search, so
      // it is the same object getRoot returns. A non-ScrollView root throws ClassCastException at
      // this point, before the label and privacy policy lookups run.
      ScrollView onBoardingScrollView = (ScrollView) rootView;

      id = R.id.phone_number_label;
      TextView phoneNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberLabel == null) {
        break missingId;
      }

      id = R.id.privacy_policy_tv;
      TextView privacyPolicyTv = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyTv == null) {
        break missingId;
      }

      return new FragmentOnBoardingLoginBinding((ScrollView) rootView, areaCodeSpinner, container,
          onBoardingLoginIcon, onBoardingLoginMessage, onBoardingLoginNext, onBoardingPhoneNumber,
          onBoardingScrollView, phoneNumberLabel, privacyPolicyTv);
    }
    // Reached only through a break, so id always holds a lookup that returned null, never a view
    // that was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
