/*
 * Binds the item_showcase_bubble layout: a ConstraintLayout root with a content text, next and
 * skip texts, an indicator container, and step views. inflate builds the tree, and bind resolves
 * each child by id in field order through this package's R before constructing the binding. Step
 * views are required for the ids of steps 1, 3, 4, 5 and 6, and are held as plain View. A missing
 * id ends bind with a NullPointerException naming that id.
 */
package pl.quanenex.ajeanlouisdavid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.quanenex.ajeanlouisdavid.R;

/**
 * Each field is set once in the constructor and refers to a view inside the root that getRoot
 * returns.
 */
public final class ItemShowcaseBubbleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemBubbleContent;

  @NonNull
  public final LinearLayout itemBubbleIndicator;

  @NonNull
  public final TextView itemBubbleNext;

  @NonNull
  public final TextView itemBubbleSkip;

  /**
   * Typed as View, so any widget class carrying this id is accepted and its assignment cannot fail
   * a type check.
   */
  @NonNull
  public final View itemBubbleStep1;

  @NonNull
  public final View itemBubbleStep3;

  @NonNull
  public final View itemBubbleStep4;

  @NonNull
  public final View itemBubbleStep5;

  @NonNull
  public final View itemBubbleStep6;

  /**
   * Private, reached only from bind once all nine children have been found.
   */
  private ItemShowcaseBubbleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemBubbleContent, @NonNull LinearLayout itemBubbleIndicator,
      @NonNull TextView itemBubbleNext, @NonNull TextView itemBubbleSkip,
      @NonNull View itemBubbleStep1, @NonNull View itemBubbleStep3, @NonNull View itemBubbleStep4,
      @NonNull View itemBubbleStep5, @NonNull View itemBubbleStep6) {
    this.rootView = rootView;
    this.itemBubbleContent = itemBubbleContent;
    this.itemBubbleIndicator = itemBubbleIndicator;
    this.itemBubbleNext = itemBubbleNext;
    this.itemBubbleSkip = itemBubbleSkip;
    this.itemBubbleStep1 = itemBubbleStep1;
    this.itemBubbleStep3 = itemBubbleStep3;
    this.itemBubbleStep4 = itemBubbleStep4;
    this.itemBubbleStep5 = itemBubbleStep5;
    this.itemBubbleStep6 = itemBubbleStep6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShowcaseBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShowcaseBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; when attachToParent is true, the root is added by
    // hand and parent must be non-null.
    View root = inflater.inflate(R.layout.item_showcase_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShowcaseBubbleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Example: if item_bubble_step4 is missing, the first six lookups succeed and id holds step4's
    // id when the break happens. Steps 5 and 6 are never searched.
    missingId: {
      id = R.id.item_bubble_content;
      TextView itemBubbleContent = ViewBindings.findChildViewById(rootView, id);
      if (itemBubbleContent == null) {
        break missingId;
      }

      id = R.id.item_bubble_indicator;
      LinearLayout itemBubbleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (itemBubbleIndicator == null) {
        break missingId;
      }

      id = R.id.item_bubble_next;
      TextView itemBubbleNext = ViewBindings.findChildViewById(rootView, id);
      if (itemBubbleNext == null) {
        break missingId;
      }

      id = R.id.item_bubble_skip;
      TextView itemBubbleSkip = ViewBindings.findChildViewById(rootView, id);
      if (itemBubbleSkip == null) {
        break missingId;
      }

      id = R.id.item_bubble_step1;
      View itemBubbleStep1 = ViewBindings.findChildViewById(rootView, id);
      if (itemBubbleStep1 == null) {
        break missingId;
      }

      id = R.id.item_bubble_step3;
      View itemBubbleStep3 = ViewBindings.findChildViewById(rootView, id);
      if (itemBubbleStep3 == null) {
        break missingId;
      }

      id = R.id.item_bubble_step4;
      View itemBubbleStep4 = ViewBindings.findChildViewById(rootView, id);
      if (itemBubbleStep4 == null) {
        break missingId;
      }

      id = R.id.item_bubble_step5;
      View itemBubbleStep5 = ViewBindings.findChildViewById(rootView, id);
      if (itemBubbleStep5 == null) {
        break missingId;
      }

      id = R.id.item_bubble_step6;
      View itemBubbleStep6 = ViewBindings.findChildViewById(rootView, id);
      if (itemBubbleStep6 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemShowcaseBubbleBinding((ConstraintLayout) rootView, itemBubbleContent,
          itemBubbleIndicator, itemBubbleNext, itemBubbleSkip, itemBubbleStep1, itemBubbleStep3,
          itemBubbleStep4, itemBubbleStep5, itemBubbleStep6);
    }
    // Reached only through a break, with id still set to the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
