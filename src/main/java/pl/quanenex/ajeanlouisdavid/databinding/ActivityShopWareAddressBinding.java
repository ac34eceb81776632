/*
 * Holds the views of the address form layout. It either inflates the layout or takes an already
 * inflated root, then resolves each required child by id into a final field. bind looks the views
 * up one at a time and stops at the first one it cannot find, throwing a NullPointerException that
 * names that resource. Both inflate overloads end in bind, and the root must be a NestedScrollView
 * that callers reach through getRoot.
 */
package pl.quanenex.ajeanlouisdavid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.quanenex.ajeanlouisdavid.R;

/**
 * Keeps direct references so the view tree is searched once, in bind, instead of on every access.
 */
public final class ActivityShopWareAddressBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Spinner areaCodeSpinner;

  @NonNull
  public final EditText cityEditText;

  @NonNull
  public final EditText commentForAddressEditText;

  @NonNull
  public final LinearLayout companyEdit;

  @NonNull
  public final EditText companyEditText;

  @NonNull
  public final EditText contactPhoneNumber;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final EditText countryEditText;

  @NonNull
  public final TextView gdpr;

  @NonNull
  public final EditText nameEditText;

  @NonNull
  public final TextView phoneNumberLabel;

  @NonNull
  public final EditText postalCodeEditText;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final EditText streetEditText;

  @NonNull
  public final LinearLayout surnameEdit;

  @NonNull
  public final EditText surnameEditText;

  /**
   * Private; instances come only from bind, which has already checked that every view was found.
   */
  private ActivityShopWareAddressBinding(@NonNull NestedScrollView rootView,
      @NonNull Spinner areaCodeSpinner, @NonNull EditText cityEditText,
      @NonNull EditText commentForAddressEditText, @NonNull LinearLayout companyEdit,
      @NonNull EditText companyEditText, @NonNull EditText contactPhoneNumber,
      @NonNull LinearLayout container, @NonNull EditText countryEditText, @NonNull TextView gdpr,
      @NonNull EditText nameEditText, @NonNull TextView phoneNumberLabel,
      @NonNull EditText postalCodeEditText, @NonNull Button saveButton,
      @NonNull EditText streetEditText, @NonNull LinearLayout surnameEdit,
      @NonNull EditText surnameEditText) {
    this.rootView = rootView;
    this.areaCodeSpinner = areaCodeSpinner;
    this.cityEditText = cityEditText;
    this.commentForAddressEditText = commentForAddressEditText;
    this.companyEdit = companyEdit;
    this.companyEditText = companyEditText;
    this.contactPhoneNumber = contactPhoneNumber;
    this.container = container;
    this.countryEditText = countryEditText;
    this.gdpr = gdpr;
    this.nameEditText = nameEditText;
    this.phoneNumberLabel = phoneNumberLabel;
    this.postalCodeEditText = postalCodeEditText;
    this.saveButton = saveButton;
    this.streetEditText = streetEditText;
    this.surnameEdit = surnameEdit;
    this.surnameEditText = surnameEditText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same root view bind received, typed as a NestedScrollView.
    return rootView;
  }

  @NonNull
  public static ActivityShopWareAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout root's layout parameters have no parent to be
    // resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopWareAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are built for it; attaching
    // happens separately below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_shop_ware_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopWareAddressBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it still names the view that was
    // not found.
    int id;
    // The first lookup that returns null breaks out of this labeled block, skipping every later
    // lookup and the constructor. Example: if city_edit_text is absent, the message names it even
    // when later views are also missing.
    missingId: {
      id = pl.melrinex.R.id.area_code_spinner;
      // Searches the children of rootView for the id; a view of a different type under that id
      // fails at this assignment with a ClassCastException instead of producing null.
      Spinner areaCodeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (areaCodeSpinner == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.city_edit_text;
      EditText cityEditText = ViewBindings.findChildViewById(rootView, id);
      if (cityEditText == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.comment_for_address_edit_text;
      EditText commentForAddressEditText = ViewBindings.findChildViewById(rootView, id);
      if (commentForAddressEditText == null) {
        break missingId;
      }

      id = R.id.company_edit;
      LinearLayout companyEdit = ViewBindings.findChildViewById(rootView, id);
      if (companyEdit == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.company_edit_text;
      EditText companyEditText = ViewBindings.findChildViewById(rootView, id);
      if (companyEditText == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.contact_phone_number;
      EditText contactPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (contactPhoneNumber == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.country_edit_text;
      EditText countryEditText = ViewBindings.findChildViewById(rootView, id);
      if (countryEditText == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.gdpr;
      TextView gdpr = ViewBindings.findChildViewById(rootView, id);
      if (gdpr == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.name_edit_text;
      EditText nameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameEditText == null) {
        break missingId;
      }

      id = R.id.phone_number_label;
      TextView phoneNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberLabel == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.postal_code_edit_text;
      EditText postalCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (postalCodeEditText == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.save_button;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.street_edit_text;
      EditText streetEditText = ViewBindings.findChildViewById(rootView, id);
      if (streetEditText == null) {
        break missingId;
      }

      id = R.id.surname_edit;
      LinearLayout surnameEdit = ViewBindings.findChildViewById(rootView, id);
      if (surnameEdit == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.surname_edit_text;
      EditText surnameEditText = ViewBindings.findChildViewById(rootView, id);
      if (surnameEditText == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a NestedScrollView.
      return new ActivityShopWareAddressBinding((NestedScrollView) rootView, areaCodeSpinner,
          cityEditText, commentForAddressEditText, companyEdit, companyEditText,
          contactPhoneNumber, container, countryEditText, gdpr, nameEditText, phoneNumberLabel,
          postalCodeEditText, saveButton, streetEditText, surnameEdit, surnameEditText);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
