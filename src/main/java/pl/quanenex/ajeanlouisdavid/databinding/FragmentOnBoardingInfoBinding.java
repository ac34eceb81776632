/*
 * Wraps the onboarding info layout in an object with one typed field per required child view.
 * inflate loads the layout without attaching it, adds it to the parent if asked, and passes the
 * root to bind. bind looks up twelve child views by resource ID in a fixed order. Only when every
 * lookup succeeds does it call the private constructor, which stores each view in a final field.
 * Otherwise it throws a NullPointerException naming the first missing ID, so a caller gets either
 * a fully populated object or none.
 */
package pl.quanenex.ajeanlouisdavid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.quanenex.ajeanlouisdavid.R;

/**
 * Instances are built only through bind, and no field is reassigned after construction, so every
 * reference stays fixed for the object's lifetime.
 */
public final class FragmentOnBoardingInfoBinding implements ViewBinding {
  /**
   * getRoot returns this field; bind fills it by casting the view it was given to
   * ConstraintLayout, so the layout's top element must be that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four Guideline fields hold guideline views found by ID in bind and are exposed like any
   * other child.
   */
  @NonNull
  public final Guideline guidelineEndContentContainer;

  @NonNull
  public final Guideline guidelineEndImageContainer;

  @NonNull
  public final Guideline guidelineStartContentContainer;

  @NonNull
  public final Guideline guidelineStartImageContainer;

  @NonNull
  public final ConstraintLayout iconsContainer;

  @NonNull
  public final ImageView onBoardingImage;

  @NonNull
  public final TextView onBoardingInfoHeader;

  @NonNull
  public final ImageView onBoardingInfoIcon;

  @NonNull
  public final TextView onBoardingInfoMessage;

  @NonNull
  public final Button onBoardingInfoNext;

  @NonNull
  public final ImageView onBoardingReservationsHelperIcon;

  @NonNull
  public final ImageView onBoardingVoucherHelperIcon;

  /**
   * Private, so callers go through bind, which has already checked every argument for null before
   * calling it.
   */
  private FragmentOnBoardingInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineEndContentContainer, @NonNull Guideline guidelineEndImageContainer,
      @NonNull Guideline guidelineStartContentContainer,
      @NonNull Guideline guidelineStartImageContainer,
      @NonNull ConstraintLayout iconsContainer, @NonNull ImageView onBoardingImage,
      @NonNull TextView onBoardingInfoHeader, @NonNull ImageView onBoardingInfoIcon,
      @NonNull TextView onBoardingInfoMessage, @NonNull Button onBoardingInfoNext,
      @NonNull ImageView onBoardingReservationsHelperIcon,
      @NonNull ImageView onBoardingVoucherHelperIcon) {
    this.rootView = rootView;
    this.guidelineEndContentContainer = guidelineEndContentContainer;
    this.guidelineEndImageContainer = guidelineEndImageContainer;
    this.guidelineStartContentContainer = guidelineStartContentContainer;
    this.guidelineStartImageContainer = guidelineStartImageContainer;
    this.iconsContainer = iconsContainer;
    this.onBoardingImage = onBoardingImage;
    this.onBoardingInfoHeader = onBoardingInfoHeader;
    this.onBoardingInfoIcon = onBoardingInfoIcon;
    this.onBoardingInfoMessage = onBoardingInfoMessage;
    this.onBoardingInfoNext = onBoardingInfoNext;
    this.onBoardingReservationsHelperIcon = onBoardingReservationsHelperIcon;
    this.onBoardingVoucherHelperIcon = onBoardingVoucherHelperIcon;
  }

  /**
   * Returns exactly the view that was passed to bind, typed as ConstraintLayout.
   */
  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no LayoutParams from a container and is not attached anywhere.
   */
  @NonNull
  public static FragmentOnBoardingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only when attachToParent is false, because addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentOnBoardingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the parent only supplies layout parameters.
    // LayoutInflater would otherwise return the parent instead of the layout root, and bind needs
    // the root.
    View root = inflater.inflate(R.layout.fragment_on_boarding_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Static entry point used by inflate; it also accepts an already inflated view, as long as that
   * view contains all twelve IDs below.
   */
  @NonNull
  public static FragmentOnBoardingInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource ID.
    int id;
    // Each failed lookup breaks out of this labelled block and skips the constructor call. Because
    // id is assigned before every lookup, it still holds the ID that failed when control reaches
    // the error report.
    missingId: {
      id = R.id.guidelineEndContentContainer;
      // findChildViewById searches the root's descendants and returns null if none has this ID. A
      // found view of another class fails with ClassCastException on assignment rather than
      // producing null.
      Guideline guidelineEndContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEndContentContainer == null) {
        break missingId;
      }

      id = R.id.guidelineEndImageContainer;
      Guideline guidelineEndImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEndImageContainer == null) {
        break missingId;
      }

      id = R.id.guidelineStartContentContainer;
      Guideline guidelineStartContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStartContentContainer == null) {
        break missingId;
      }

      id = R.id.guidelineStartImageContainer;
      Guideline guidelineStartImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStartImageContainer == null) {
        break missingId;
      }

      id = R.id.icons_container;
      ConstraintLayout iconsContainer = ViewBindings.findChildViewById(rootView, id);
      if (iconsContainer == null) {
        break missingId;
      }

      id = R.id.on_boarding_image;
      ImageView onBoardingImage = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingImage == null) {
        break missingId;
      }

      id = R.id.on_boarding_info_header;
      TextView onBoardingInfoHeader = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingInfoHeader == null) {
        break missingId;
      }

      id = R.id.on_boarding_info_icon;
      ImageView onBoardingInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingInfoIcon == null) {
        break missingId;
      }

      id = R.id.on_boarding_info_message;
      TextView onBoardingInfoMessage = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingInfoMessage == null) {
        break missingId;
      }

      id = R.id.on_boarding_info_next;
      Button onBoardingInfoNext = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingInfoNext == null) {
        break missingId;
      }

      id = R.id.on_boarding_reservations_helper_icon;
      ImageView onBoardingReservationsHelperIcon = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingReservationsHelperIcon == null) {
        break missingId;
      }

      id = R.id.on_boarding_voucher_helper_icon;
      ImageView onBoardingVoucherHelperIcon = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingVoucherHelperIcon == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view given to bind is not a
      // ConstraintLayout; this check comes only after all twelve lookups have succeeded.
      return new FragmentOnBoardingInfoBinding((ConstraintLayout) rootView,
          guidelineEndContentContainer, guidelineEndImageContainer, guidelineStartContentContainer,
          guidelineStartImageContainer, iconsContainer, onBoardingImage, onBoardingInfoHeader,
          onBoardingInfoIcon, onBoardingInfoMessage, onBoardingInfoNext,
          onBoardingReservationsHelperIcon, onBoardingVoucherHelperIcon);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full
    // package:type/entry name, so a missing header reports a name ending in
    // id/on_boarding_info_header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
