/*
 * View binding for the booking service list layout. It holds the LinearLayout root and fourteen
 * required child views: a SexSwitchWidget, a FrameLayout, three RelativeLayouts, two ImageViews,
 * two plain Views and five TextViews. inflate builds the tree and passes it to bind, which looks
 * up every id in turn and fails with a NullPointerException naming the first one it cannot find.
 * Callers reach the views through getRoot and the final fields.
 */
package pl.quanenex.ajeanlouisdavid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.quanenex.ajeanlouisdavid.R;
import pl.quanenex.ajeanlouisdavid.ui.booking.servicelist.widget.SexSwitchWidget;

/**
 * A view binding class for the layout <code>res/layout/activity_booking_service_list.xml</code>.
 */
public final class ActivityBookingServiceListBinding implements ViewBinding {
  /**
   * Returned by getRoot. The cast in bind requires the layout root to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SexSwitchWidget activityBookingServiceListSexSwitch;

  @NonNull
  public final ImageView cityEditImageView;

  @NonNull
  public final RelativeLayout reservationCity;

  @NonNull
  public final RelativeLayout reservationSalon;

  @NonNull
  public final RelativeLayout row1;

  @NonNull
  public final FrameLayout salonDetailsContainer;

  @NonNull
  public final ImageView salonsEditImageView;

  /**
   * sep1 and shadow1 are exposed as plain View, so callers get only View methods, such as changing
   * visibility, without casting.
   */
  @NonNull
  public final View sep1;

  @NonNull
  public final View shadow1;

  @NonNull
  public final TextView textCity;

  /**
   * Both value TextViews are required by bind; removing either one from the layout makes binding
   * fail.
   */
  @NonNull
  public final TextView textCityValueActive;

  @NonNull
  public final TextView textCityValueDisabled;

  @NonNull
  public final TextView textSalon;

  @NonNull
  public final TextView textSalonValue;

  /**
   * Private: only bind calls it, after every lookup has succeeded, so no field is ever null.
   */
  private ActivityBookingServiceListBinding(@NonNull LinearLayout rootView,
      @NonNull SexSwitchWidget activityBookingServiceListSexSwitch,
      @NonNull ImageView cityEditImageView, @NonNull RelativeLayout reservationCity,
      @NonNull RelativeLayout reservationSalon, @NonNull RelativeLayout row1,
      @NonNull FrameLayout salonDetailsContainer, @NonNull ImageView salonsEditImageView,
      @NonNull View sep1, @NonNull View shadow1, @NonNull TextView textCity,
      @NonNull TextView textCityValueActive, @NonNull TextView textCityValueDisabled,
      @NonNull TextView textSalon, @NonNull TextView textSalonValue) {
    this.rootView = rootView;
    this.activityBookingServiceListSexSwitch = activityBookingServiceListSexSwitch;
    this.cityEditImageView = cityEditImageView;
    this.reservationCity = reservationCity;
    this.reservationSalon = reservationSalon;
    this.row1 = row1;
    this.salonDetailsContainer = salonDetailsContainer;
    this.salonsEditImageView = salonsEditImageView;
    this.sep1 = sep1;
    this.shadow1 = shadow1;
    this.textCity = textCity;
    this.textCityValueActive = textCityValueActive;
    this.textCityValueDisabled = textCityValueDisabled;
    this.textSalon = textSalon;
    this.textSalonValue = textSalonValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and with no parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static ActivityBookingServiceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookingServiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root itself and parent only supplies
    // layout params. The root is added to parent by hand when requested, which throws
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_booking_service_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so lookup failures surface here on both
    // paths.
    return bind(root);
  }

  @NonNull
  public static ActivityBookingServiceListBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up, so after a break it identifies the missing view.
    int id;
    // Every lookup that returns null breaks out of this block, skipping the constructor and
    // falling through to the error below.
    missingId: {
      // Lookups follow a fixed order; if several views are missing, only the first one is
      // reported.
      id = R.id.activity_booking_service_list_sex_switch;
      SexSwitchWidget activityBookingServiceListSexSwitch = ViewBindings.findChildViewById(rootView, id);
      if (activityBookingServiceListSexSwitch == null) {
        break missingId;
      }

      id = R.id.city_edit_image_view;
      ImageView cityEditImageView = ViewBindings.findChildViewById(rootView, id);
      if (cityEditImageView == null) {
        break missingId;
      }

      id = R.id.reservation_city;
      RelativeLayout reservationCity = ViewBindings.findChildViewById(rootView, id);
      if (reservationCity == null) {
        break missingId;
      }

      id = R.id.reservation_salon;
      RelativeLayout reservationSalon = ViewBindings.findChildViewById(rootView, id);
      if (reservationSalon == null) {
        break missingId;
      }

      id = R.id.row_1;
      RelativeLayout row1 = ViewBindings.findChildViewById(rootView, id);
      if (row1 == null) {
        break missingId;
      }

      id = R.id.salon_details_container;
      FrameLayout salonDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (salonDetailsContainer == null) {
        break missingId;
      }

      id = R.id.salons_edit_image_view;
      ImageView salonsEditImageView = ViewBindings.findChildViewById(rootView, id);
      if (salonsEditImageView == null) {
        break missingId;
      }

      id = R.id.sep_1;
      View sep1 = ViewBindings.findChildViewById(rootView, id);
      if (sep1 == null) {
        break missingId;
      }

      id = R.id.shadow_1;
      View shadow1 = ViewBindings.findChildViewById(rootView, id);
      if (shadow1 == null) {
        break missingId;
      }

      id = R.id.text_city;
      TextView textCity = ViewBindings.findChildViewById(rootView, id);
      if (textCity == null) {
        break missingId;
      }

      id = R.id.text_city_value_active;
      TextView textCityValueActive = ViewBindings.findChildViewById(rootView, id);
      if (textCityValueActive == null) {
        break missingId;
      }

      id = R.id.text_city_value_disabled;
      TextView textCityValueDisabled = ViewBindings.findChildViewById(rootView, id);
      if (textCityValueDisabled == null) {
        break missingId;
      }

      id = R.id.text_salon;
      TextView textSalon = ViewBindings.findChildViewById(rootView, id);
      if (textSalon == null) {
        break missingId;
      }

      id = R.id.text_salon_value;
      TextView textSalonValue = ViewBindings.findChildViewById(rootView, id);
      if (textSalonValue == null) {
        break missingId;
      }

      // Reached only when all fourteen views were found.
      return new ActivityBookingServiceListBinding((LinearLayout) rootView,
          activityBookingServiceListSexSwitch, cityEditImageView, reservationCity,
          reservationSalon, row1, salonDetailsContainer, salonsEditImageView, sep1, shadow1,
          textCity, textCityValueActive, textCityValueDisabled, textSalon, textSalonValue);
    }
    // Resolves the id to its full resource name, e.g.
    // pl.quanenex.ajeanlouisdavid:id/text_salon_value.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown only after a break, carrying the full resource name of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
