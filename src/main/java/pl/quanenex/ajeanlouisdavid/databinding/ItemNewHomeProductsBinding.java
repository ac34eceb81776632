/*
 * Binds the item_new_home_products layout to typed fields: a ConstraintLayout root, a guideline,
 * and two parallel groups of seven views each, prefixed left and right. Each group has an image, a
 * name, a plain and a crossed amount, a cart image, a container and an unavailable frame. Both
 * inflate overloads end in bind, and callers may also pass an existing view straight to bind. bind
 * looks up each child by id in a fixed order. It either returns a binding holding all fifteen
 * children and the root, or throws naming the first id it could not find.
 */
package pl.quanenex.ajeanlouisdavid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import pl.quanenex.ajeanlouisdavid.R;
import pl.quanenex.ajeanlouisdavid.widgets.text.AmountTextView;
import pl.quanenex.ajeanlouisdavid.widgets.text.CrossedAmountTextView;

/**
 * Every field is final and set once by the private constructor, so an instance only exists after
 * bind has found all fifteen children; callers read the public fields instead of calling
 * findViewById again.
 */
public final class ItemNewHomeProductsBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it typed as ConstraintLayout rather
   * than as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final SimpleDraweeView leftImage;

  @NonNull
  public final TextView leftNameTextView;

  @NonNull
  public final CrossedAmountTextView leftPriceCrossedTextView;

  @NonNull
  public final AmountTextView leftPriceTextView;

  @NonNull
  public final ImageView leftProductCartImage;

  @NonNull
  public final LinearLayout leftProductContainer;

  @NonNull
  public final FrameLayout leftProductUnavailableContainer;

  @NonNull
  public final SimpleDraweeView rightImage;

  @NonNull
  public final TextView rightNameTextView;

  @NonNull
  public final CrossedAmountTextView rightPriceCrossedTextView;

  @NonNull
  public final AmountTextView rightPriceTextView;

  @NonNull
  public final ImageView rightProductCartImage;

  @NonNull
  public final LinearLayout rightProductContainer;

  @NonNull
  public final FrameLayout rightProductUnavailableContainer;

  /**
   * Private so that bind is the only way to build an instance, which keeps the non-null promise on
   * every field.
   */
  private ItemNewHomeProductsBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull SimpleDraweeView leftImage, @NonNull TextView leftNameTextView,
      @NonNull CrossedAmountTextView leftPriceCrossedTextView, @NonNull AmountTextView leftPriceTextView,
      @NonNull ImageView leftProductCartImage, @NonNull LinearLayout leftProductContainer,
      @NonNull FrameLayout leftProductUnavailableContainer, @NonNull SimpleDraweeView rightImage,
      @NonNull TextView rightNameTextView, @NonNull CrossedAmountTextView rightPriceCrossedTextView,
      @NonNull AmountTextView rightPriceTextView, @NonNull ImageView rightProductCartImage,
      @NonNull LinearLayout rightProductContainer,
      @NonNull FrameLayout rightProductUnavailableContainer) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.leftImage = leftImage;
    this.leftNameTextView = leftNameTextView;
    this.leftPriceCrossedTextView = leftPriceCrossedTextView;
    this.leftPriceTextView = leftPriceTextView;
    this.leftProductCartImage = leftProductCartImage;
    this.leftProductContainer = leftProductContainer;
    this.leftProductUnavailableContainer = leftProductUnavailableContainer;
    this.rightImage = rightImage;
    this.rightNameTextView = rightNameTextView;
    this.rightPriceCrossedTextView = rightPriceCrossedTextView;
    this.rightPriceTextView = rightPriceTextView;
    this.rightProductCartImage = rightProductCartImage;
    this.rightProductContainer = rightProductContainer;
    this.rightProductUnavailableContainer = rightProductUnavailableContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the result is detached and the layout params of the root in the
   * XML are not resolved against any container.
   */
  @NonNull
  public static ItemNewHomeProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewHomeProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false on purpose. With true, LayoutInflater returns the parent
    // instead of the inflated root, and bind would then cast and search the wrong view. The parent
    // is still passed so the root gets layout params suited to it.
    View root = inflater.inflate(R.layout.item_new_home_products, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout that holds every id below, or the method throws a
   * ClassCastException at the cast or a NullPointerException for a missing child.
   */
  @NonNull
  public static ItemNewHomeProductsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Order matters only for the message: if both leftImage and rightImage are absent, the lookup
    // breaks at leftImage, so id still holds R.id.leftImage and only that name is reported.
    missingId: {
      id = R.id.guideline;
      // Searches the views below rootView for the id; null means no such view, which ends the
      // block.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.leftImage;
      SimpleDraweeView leftImage = ViewBindings.findChildViewById(rootView, id);
      if (leftImage == null) {
        break missingId;
      }

      id = R.id.leftNameTextView;
      TextView leftNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (leftNameTextView == null) {
        break missingId;
      }

      id = R.id.leftPriceCrossedTextView;
      CrossedAmountTextView leftPriceCrossedTextView = ViewBindings.findChildViewById(rootView, id);
      if (leftPriceCrossedTextView == null) {
        break missingId;
      }

      id = R.id.leftPriceTextView;
      AmountTextView leftPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (leftPriceTextView == null) {
        break missingId;
      }

      id = R.id.leftProductCartImage;
      ImageView leftProductCartImage = ViewBindings.findChildViewById(rootView, id);
      if (leftProductCartImage == null) {
        break missingId;
      }

      id = R.id.leftProductContainer;
      LinearLayout leftProductContainer = ViewBindings.findChildViewById(rootView, id);
      if (leftProductContainer == null) {
        break missingId;
      }

      id = R.id.left_product_unavailable_container;
      FrameLayout leftProductUnavailableContainer = ViewBindings.findChildViewById(rootView, id);
      if (leftProductUnavailableContainer == null) {
        break missingId;
      }

      id = R.id.rightImage;
      SimpleDraweeView rightImage = ViewBindings.findChildViewById(rootView, id);
      if (rightImage == null) {
        break missingId;
      }

      id = R.id.rightNameTextView;
      TextView rightNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (rightNameTextView == null) {
        break missingId;
      }

      id = R.id.rightPriceCrossedTextView;
      CrossedAmountTextView rightPriceCrossedTextView = ViewBindings.findChildViewById(rootView, id);
      if (rightPriceCrossedTextView == null) {
        break missingId;
      }

      id = R.id.rightPriceTextView;
      AmountTextView rightPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (rightPriceTextView == null) {
        break missingId;
      }

      id = R.id.rightProductCartImage;
      ImageView rightProductCartImage = ViewBindings.findChildViewById(rootView, id);
      if (rightProductCartImage == null) {
        break missingId;
      }

      id = R.id.rightProductContainer;
      LinearLayout rightProductContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightProductContainer == null) {
        break missingId;
      }

      id = R.id.right_product_unavailable_container;
      FrameLayout rightProductUnavailableContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightProductUnavailableContainer == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeeded; the cast is where a root of another type
      // fails.
      return new ItemNewHomeProductsBinding((ConstraintLayout) rootView, guideline, leftImage,
          leftNameTextView, leftPriceCrossedTextView, leftPriceTextView, leftProductCartImage,
          leftProductContainer, leftProductUnavailableContainer, rightImage, rightNameTextView,
          rightPriceCrossedTextView, rightPriceTextView, rightProductCartImage, rightProductContainer,
          rightProductUnavailableContainer);
    }
    // Converts the numeric id into its full resource name for the message; an id unknown to these
    // resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
