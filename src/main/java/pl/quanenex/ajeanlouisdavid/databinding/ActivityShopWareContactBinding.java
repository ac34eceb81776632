/*
 * Gives typed access to the activity_shop_ware_contact layout. inflate builds the view tree and
 * passes it to bind, which resolves nine required children under a NestedScrollView root and
 * stores them in final fields. The child IDs come from two R classes, while the layout resource
 * itself comes from this package's R. A failed lookup aborts bind with an exception naming that
 * view, so no field of a returned binding is null.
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

public final class ActivityShopWareContactBinding implements ViewBinding {

  @NonNull
  private final NestedScrollView rootView;

  public final @NonNull Spinner areaCodeSpinner;

  public final @NonNull EditText contactPhoneNumber;

  public final @NonNull LinearLayout container;

  public final @NonNull EditText emailEdit;

  public final @NonNull EditText nameEditText;

  public final @NonNull TextView phoneNumberLabel;

  public final @NonNull Button saveButton;

  /**
   * Although it shares a prefix with surnameEditText, this field is typed as a LinearLayout; the
   * editable surname field is surnameEditText.
   */
  public final @NonNull LinearLayout surnameEdit;

  public final @NonNull EditText surnameEditText;

  private ActivityShopWareContactBinding(@NonNull NestedScrollView rootView,
      @NonNull Spinner areaCodeSpinner, @NonNull EditText contactPhoneNumber,
      @NonNull LinearLayout container, @NonNull EditText emailEdit, @NonNull EditText nameEditText,
      @NonNull TextView phoneNumberLabel, @NonNull Button saveButton,
      @NonNull LinearLayout surnameEdit, @NonNull EditText surnameEditText) {
    this.rootView = rootView;
    this.areaCodeSpinner = areaCodeSpinner;
    this.contactPhoneNumber = contactPhoneNumber;
    this.container = container;
    this.emailEdit = emailEdit;
    this.nameEditText = nameEditText;
    this.phoneNumberLabel = phoneNumberLabel;
    this.saveButton = saveButton;
    this.surnameEdit = surnameEdit;
    this.surnameEditText = surnameEditText;
  }

  @Override
  public @NonNull NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopWareContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopWareContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater takes parent only for layout params and never attaches. A true attachToParent
    // adds the root by hand afterwards, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.activity_shop_ware_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopWareContactBinding bind(@NonNull View rootView) {
    int id;
    // The nine lookups follow the field order, from area_code_spinner to surname_edit_text, and
    // each sets id before searching. If email_edit is absent, the spinner, phone field and
    // container have already passed, and the error names email_edit.
    missingId: {
      id = pl.melrinex.R.id.area_code_spinner;
      Spinner areaCodeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (areaCodeSpinner == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.contact_phone_number;
      EditText contactPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (contactPhoneNumber == null) {
        break missingId;
      }

      // container, phone_number_label and surname_edit use this package's R. The other six IDs use
      // pl.melrinex.R, so renaming an ID means changing the matching R reference.
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.email_edit;
      EditText emailEdit = ViewBindings.findChildViewById(rootView, id);
      if (emailEdit == null) {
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

      id = pl.melrinex.R.id.save_button;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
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

      // The found views are passed in the same order as the fields. The root cast fails with
      // ClassCastException if the layout's top element is not a NestedScrollView.
      return new ActivityShopWareContactBinding((NestedScrollView) rootView, areaCodeSpinner,
          contactPhoneNumber, container, emailEdit, nameEditText, phoneNumberLabel, saveButton,
          surnameEdit, surnameEditText);
    }
    // This is reached only through a break, so id holds the one view that was missing, and its
    // resource name goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
