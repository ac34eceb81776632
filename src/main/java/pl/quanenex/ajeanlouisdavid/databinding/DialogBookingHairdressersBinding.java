/*
 * Binds the booking hairdressers dialog layout to typed view fields. inflate builds the view tree
 * from the layout resource and passes it to bind. bind walks the tree once, looks up each child by
 * id, and fails on the first one it cannot find. The resulting object only holds references, and
 * callers read the public fields directly. The NestedScrollView root is exposed both through
 * getRoot and as scrollableContainer. Most ids come from pl.melrinex.R, while the layout and the
 * title id come from the app's own R.
 */
package pl.quanenex.ajeanlouisdavid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.quanenex.ajeanlouisdavid.R;
import pl.quanenex.ajeanlouisdavid.widgets.text.UnderlinedTextView;

/**
 * Holds one final reference per view in the dialog. Every field is set in the private constructor,
 * which only bind calls, and only after each lookup has succeeded.
 */
public final class DialogBookingHairdressersBinding implements ViewBinding {
  /**
   * Same object as scrollableContainer; kept private and returned through getRoot to meet the
   * ViewBinding contract.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView dialogBookingHairdressersCloseButton;

  @NonNull
  public final TextView dialogBookingHairdressersDate;

  @NonNull
  public final RecyclerView dialogBookingHairdressersList;

  @NonNull
  public final TextView dialogBookingHairdressersNoServiceMessage;

  @NonNull
  public final TextView dialogBookingHairdressersNoServiceNames;

  /**
   * Typed as plain View, so any view class declared with this id is accepted.
   */
  @NonNull
  public final View dialogBookingHairdressersNoServiceSeparator;

  @NonNull
  public final TextView dialogBookingHairdressersNoServiceTitle;

  @NonNull
  public final TextView dialogBookingHairdressersNoSlotsMessage;

  @NonNull
  public final TextView dialogBookingHairdressersNoSlotsNames;

  @NonNull
  public final View dialogBookingHairdressersNoSlotsSeparator;

  @NonNull
  public final TextView dialogBookingHairdressersNoSlotsTitle;

  @NonNull
  public final TextView dialogBookingHairdressersSalonName;

  /**
   * Uses the custom UnderlinedTextView type; its id is the only one in this class resolved through
   * the app's own R.
   */
  @NonNull
  public final UnderlinedTextView dialogBookingHairdressersTitle;

  /**
   * Refers to the root itself, not a child; bind fills it by casting rootView.
   */
  @NonNull
  public final NestedScrollView scrollableContainer;

  /**
   * Stores the references as given, with no checks of its own; bind has already ruled out nulls
   * before calling it.
   */
  private DialogBookingHairdressersBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView dialogBookingHairdressersCloseButton,
      @NonNull TextView dialogBookingHairdressersDate,
      @NonNull RecyclerView dialogBookingHairdressersList,
      @NonNull TextView dialogBookingHairdressersNoServiceMessage,
      @NonNull TextView dialogBookingHairdressersNoServiceNames,
      @NonNull View dialogBookingHairdressersNoServiceSeparator,
      @NonNull TextView dialogBookingHairdressersNoServiceTitle,
      @NonNull TextView dialogBookingHairdressersNoSlotsMessage,
      @NonNull TextView dialogBookingHairdressersNoSlotsNames,
      @NonNull View dialogBookingHairdressersNoSlotsSeparator,
      @NonNull TextView dialogBookingHairdressersNoSlotsTitle,
      @NonNull TextView dialogBookingHairdressersSalonName,
      @NonNull UnderlinedTextView dialogBookingHairdressersTitle,
      @NonNull NestedScrollView scrollableContainer) {
    this.rootView = rootView;
    this.dialogBookingHairdressersCloseButton = dialogBookingHairdressersCloseButton;
    this.dialogBookingHairdressersDate = dialogBookingHairdressersDate;
    this.dialogBookingHairdressersList = dialogBookingHairdressersList;
    this.dialogBookingHairdressersNoServiceMessage = dialogBookingHairdressersNoServiceMessage;
    this.dialogBookingHairdressersNoServiceNames = dialogBookingHairdressersNoServiceNames;
    this.dialogBookingHairdressersNoServiceSeparator = dialogBookingHairdressersNoServiceSeparator;
    this.dialogBookingHairdressersNoServiceTitle = dialogBookingHairdressersNoServiceTitle;
    this.dialogBookingHairdressersNoSlotsMessage = dialogBookingHairdressersNoSlotsMessage;
    this.dialogBookingHairdressersNoSlotsNames = dialogBookingHairdressersNoSlotsNames;
    this.dialogBookingHairdressersNoSlotsSeparator = dialogBookingHairdressersNoSlotsSeparator;
    this.dialogBookingHairdressersNoSlotsTitle = dialogBookingHairdressersNoSlotsTitle;
    this.dialogBookingHairdressersSalonName = dialogBookingHairdressersSalonName;
    this.dialogBookingHairdressersTitle = dialogBookingHairdressersTitle;
    this.scrollableContainer = scrollableContainer;
  }

  /**
   * Narrows the return type to NestedScrollView, so callers need no cast to use the root as a
   * scroll container.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBookingHairdressersBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and is not attached
    // anywhere; the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBookingHairdressersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root itself rather
    // than the parent. Passing parent still lets it build layout params for that root.
    View root = inflater.inflate(R.layout.dialog_booking_hairdressers, parent, false);
    // When the flag is true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view is reported only once the root is already
    // inside the parent.
    return bind(root);
  }

  @NonNull
  public static DialogBookingHairdressersBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A labeled block is used instead of nested ifs: each break skips past the return straight to
    // the error path below.
    missingId: {
      // Ids here resolve through two R classes, pl.melrinex.R and
      // pl.quanenex.ajeanlouisdavid.R. Each must match the id the layout declares, or the lookup
      // returns null.
      id = pl.melrinex.R.id.dialog_booking_hairdressers_close_button;
      ImageView dialogBookingHairdressersCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogBookingHairdressersCloseButton == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.dialog_booking_hairdressers_date;
      TextView dialogBookingHairdressersDate = ViewBindings.findChildViewById(rootView, id);
      if (dialogBookingHairdressersDate == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.dialog_booking_hairdressers_list;
      RecyclerView dialogBookingHairdressersList = ViewBindings.findChildViewById(rootView, id);
      if (dialogBookingHairdressersList == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.dialog_booking_hairdressers_no_service_message;
      TextView dialogBookingHairdressersNoServiceMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogBookingHairdressersNoServiceMessage == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.dialog_booking_hairdressers_no_service_names;
      TextView dialogBookingHairdressersNoServiceNames = ViewBindings.findChildViewById(rootView, id);
      if (dialogBookingHairdressersNoServiceNames == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.dialog_booking_hairdressers_no_service_separator;
      View dialogBookingHairdressersNoServiceSeparator = ViewBindings.findChildViewById(rootView, id);
      if (dialogBookingHairdressersNoServiceSeparator == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.dialog_booking_hairdressers_no_service_title;
      TextView dialogBookingHairdressersNoServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogBookingHairdressersNoServiceTitle == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.dialog_booking_hairdressers_no_slots_message;
      TextView dialogBookingHairdressersNoSlotsMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogBookingHairdressersNoSlotsMessage == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.dialog_booking_hairdressers_no_slots_names;
      TextView dialogBookingHairdressersNoSlotsNames = ViewBindings.findChildViewById(rootView, id);
      if (dialogBookingHairdressersNoSlotsNames == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.dialog_booking_hairdressers_no_slots_separator;
      View dialogBookingHairdressersNoSlotsSeparator = ViewBindings.findChildViewById(rootView, id);
      if (dialogBookingHairdressersNoSlotsSeparator == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.dialog_booking_hairdressers_no_slots_title;
      TextView dialogBookingHairdressersNoSlotsTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogBookingHairdressersNoSlotsTitle == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.dialog_booking_hairdressers_salon_name;
      TextView dialogBookingHairdressersSalonName = ViewBindings.findChildViewById(rootView, id);
      if (dialogBookingHairdressersSalonName == null) {
        break missingId;
      }

      // This is the only lookup here that uses the app's own R class.
      id = R.id.dialog_booking_hairdressers_title;
      UnderlinedTextView dialogBookingHairdressersTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogBookingHairdressersTitle == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. The cast throws ClassCastException if the
      // root is not a NestedScrollView, and that root also serves as scrollableContainer.
      NestedScrollView scrollableContainer = (NestedScrollView) rootView;

      // The same cast root is passed twice, as rootView and as scrollableContainer.
      return new DialogBookingHairdressersBinding((NestedScrollView) rootView,
          dialogBookingHairdressersCloseButton, dialogBookingHairdressersDate,
          dialogBookingHairdressersList, dialogBookingHairdressersNoServiceMessage,
          dialogBookingHairdressersNoServiceNames, dialogBookingHairdressersNoServiceSeparator,
          dialogBookingHairdressersNoServiceTitle, dialogBookingHairdressersNoSlotsMessage,
          dialogBookingHairdressersNoSlotsNames, dialogBookingHairdressersNoSlotsSeparator,
          dialogBookingHairdressersNoSlotsTitle, dialogBookingHairdressersSalonName,
          dialogBookingHairdressersTitle, scrollableContainer);
    }
    // getResourceName turns the integer id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning means bind never yields a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
