/*
 * Gives typed access to every view in the onboarding info page layout, whose root is a
 * ConstraintLayout. The layout has four guidelines, a nested icons container, a header and a
 * message, several images and a next button. An instance exists only once bind has found every
 * required child, so each public field is non-null for callers. The inflate overloads create the
 * view tree, attach it if asked, and delegate to bind, which checks the views in a fixed order and
 * throws on the first one that is missing.
 */
package pl.melrinex.onboarding.databinding;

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

import pl.melrinex.onboarding.R;

public final class FragmentOnBoardingInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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
   * Private, so the only way to get an instance is through bind, which passes a non-null value for
   * every parameter.
   */
  private FragmentOnBoardingInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineEndContentContainer,
      @NonNull Guideline guidelineEndImageContainer,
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind received, which is the view a fragment should return
    // as its content.
    return rootView;
  }

  @NonNull
  public static FragmentOnBoardingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container and is not
    // attached, so the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnBoardingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while leaving attach false lets the inflater derive layout params from
    // it; the manual addView below does the attaching, so attachToParent true requires a non-null
    // parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_on_boarding_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnBoardingInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, so a break leaves id at the failing view. For example,
    // if the four guidelines, icons_container and on_boarding_image are found but
    // on_boarding_info_header is not, the block exits there, the later views are never searched,
    // and the thrown message ends with that id's full resource name.
    missingId: {
      id = R.id.guidelineEndContentContainer;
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

      // The cast runs only after every lookup has succeeded, so a layout whose root is not a
      // ConstraintLayout fails here with ClassCastException instead of the missing-view error.
      return new FragmentOnBoardingInfoBinding((ConstraintLayout) rootView,
          guidelineEndContentContainer, guidelineEndImageContainer, guidelineStartContentContainer,
          guidelineStartImageContainer, iconsContainer, onBoardingImage, onBoardingInfoHeader,
          onBoardingInfoIcon, onBoardingInfoMessage, onBoardingInfoNext,
          onBoardingReservationsHelperIcon, onBoardingVoucherHelperIcon);
    }
    // getResourceName turns the numeric id into its package:id/name form, which makes the error
    // readable without looking up the generated constant.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
