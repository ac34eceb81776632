/*
 * Holds typed references into the payment status screen: two status texts, an image, two buttons,
 * and the two linear layouts that contain the texts and the buttons, all under a ConstraintLayout
 * root. The inflate overloads build the view tree and delegate to bind, which also accepts a tree
 * inflated elsewhere. bind resolves the seven children in a fixed order and calls the private
 * constructor only when all of them are found, so every public field of a returned instance is
 * non-null.
 */
package pl.quanenex.ajeanlouisdavid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.quanenex.ajeanlouisdavid.R;

public final class ActivityShopWarePaymentStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView paymentStatus2Text;

  @NonNull
  public final Button paymentStatusButton;

  @NonNull
  public final Button paymentStatusButton2;

  @NonNull
  public final LinearLayout paymentStatusButtonContainer;

  @NonNull
  public final ImageView paymentStatusImage;

  @NonNull
  public final TextView paymentStatusText;

  @NonNull
  public final LinearLayout paymentStatusTextContainer;

  private ActivityShopWarePaymentStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView paymentStatus2Text, @NonNull Button paymentStatusButton,
      @NonNull Button paymentStatusButton2, @NonNull LinearLayout paymentStatusButtonContainer,
      @NonNull ImageView paymentStatusImage, @NonNull TextView paymentStatusText,
      @NonNull LinearLayout paymentStatusTextContainer) {
    this.rootView = rootView;
    this.paymentStatus2Text = paymentStatus2Text;
    this.paymentStatusButton = paymentStatusButton;
    this.paymentStatusButton2 = paymentStatusButton2;
    this.paymentStatusButtonContainer = paymentStatusButtonContainer;
    this.paymentStatusImage = paymentStatusImage;
    this.paymentStatusText = paymentStatusText;
    this.paymentStatusTextContainer = paymentStatusTextContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopWarePaymentStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater gives the root no layout params from a parent, so the
    // layout's own root width and height attributes are not applied until the view is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopWarePaymentStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflating so that bind receives the layout root and not the
    // parent. A true attachToParent with a null parent fails in addView with NullPointerException.
    View root = inflater.inflate(R.layout.activity_shop_ware_payment_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopWarePaymentStatusBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its id before searching, and a missing view breaks straight to the throw
    // below. For example, if both buttons exist but payment_status_button_container does not, the
    // message names that container and the image and text lookups are skipped.
    missingId: {
      id = pl.melrinex.R.id.payment_status2_text;
      TextView paymentStatus2Text = ViewBindings.findChildViewById(rootView, id);
      if (paymentStatus2Text == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.payment_status_button;
      Button paymentStatusButton = ViewBindings.findChildViewById(rootView, id);
      if (paymentStatusButton == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.payment_status_button2;
      Button paymentStatusButton2 = ViewBindings.findChildViewById(rootView, id);
      if (paymentStatusButton2 == null) {
        break missingId;
      }

      // This id and the text container id come from this module's R class, while the other lookups
      // use pl.melrinex.R.
      id = R.id.payment_status_button_container;
      LinearLayout paymentStatusButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentStatusButtonContainer == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.payment_status_image;
      ImageView paymentStatusImage = ViewBindings.findChildViewById(rootView, id);
      if (paymentStatusImage == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.payment_status_text;
      TextView paymentStatusText = ViewBindings.findChildViewById(rootView, id);
      if (paymentStatusText == null) {
        break missingId;
      }

      id = R.id.payment_status_text_container;
      LinearLayout paymentStatusTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentStatusTextContainer == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // seven lookups have succeeded.
      return new ActivityShopWarePaymentStatusBinding((ConstraintLayout) rootView,
          paymentStatus2Text, paymentStatusButton, paymentStatusButton2, paymentStatusButtonContainer,
          paymentStatusImage, paymentStatusText, paymentStatusTextContainer);
    }
    // getResourceName expands the id left by the failed lookup into a package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
