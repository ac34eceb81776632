/*
 * Wraps the onboarding login layout, whose root is a ScrollView, in an object with typed fields
 * for its spinner, edit text, button, icon and text views. inflate loads the layout unattached,
 * adds it to the parent if asked, and passes the root to bind. bind finds eight children by ID in
 * order and builds the object only when all are present. Otherwise it throws a
 * NullPointerException naming the first missing ID. The root view fills both getRoot and
 * onBoardingScrollView.
 */
package pl.quanenex.ajeanlouisdavid.databinding;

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

import pl.quanenex.ajeanlouisdavid.R;

/**
 * Built only through bind, with every reference fixed at construction.
 */
public final class FragmentOnBoardingLoginBinding implements ViewBinding {
  /**
   * Filled by casting the view passed to bind, so the layout root must be a ScrollView.
   */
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

  /**
   * The same object as rootView; bind takes it from the root itself instead of looking it up by
   * ID.
   */
  @NonNull
  public final ScrollView onBoardingScrollView;

  @NonNull
  public final TextView phoneNumberLabel;

  @NonNull
  public final TextView privacyPolicyTv;

  /**
   * Private, so instances come only from bind after every child has been found.
   */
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

  /**
   * Returns the view given to bind, typed as ScrollView.
   */
  @NonNull
  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and the root gets no container LayoutParams.
   */
  @NonNull
  public static FragmentOnBoardingLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since addView is called on it directly.
   */
  @NonNull
  public static FragmentOnBoardingLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root, not the parent; attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.fragment_on_boarding_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree containing the eight looked-up IDs, with a ScrollView as its root.
   */
  @NonNull
  public static FragmentOnBoardingLoginBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource ID.
    int id;
    // A break from any failed lookup skips the constructor call; id then still names the lookup
    // that failed.
    missingId: {
      // This ID comes from pl.melrinex.R, not from this package's R. Renaming or moving that
      // resource means changing this reference too.
      id = pl.melrinex.R.id.area_code_spinner;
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

      // Never null and not looked up: the root is cast directly. A root that is not a ScrollView
      // therefore fails here with ClassCastException, after the six lookups above have succeeded.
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

      // The root is cast a second time for rootView, so both root fields reference one object.
      return new FragmentOnBoardingLoginBinding((ScrollView) rootView, areaCodeSpinner, container,
          onBoardingLoginIcon, onBoardingLoginMessage, onBoardingLoginNext, onBoardingPhoneNumber,
          onBoardingScrollView, phoneNumberLabel, privacyPolicyTv);
    }
    // Reached only via break. getResourceName gives the full package:type/entry form of the failed
    // ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
