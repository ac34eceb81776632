/*
 * Wraps the activity_shop_ware_comment layout in an object holding its root and four widgets.
 * inflate creates the tree from this package's layout resource and hands it to bind. bind resolves
 * the cancel and save buttons, the edit text and the counter text one after another. It stops at
 * the first child it cannot find and throws, so any binding it returns has every field filled.
 */
package pl.quanenex.ajeanlouisdavid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.quanenex.ajeanlouisdavid.R;

/**
 * Binding for activity_shop_ware_comment. It has a NestedScrollView root and four required
 * children, all with IDs from pl.melrinex.R.
 */
public final class ActivityShopWareCommentBinding implements ViewBinding {

  @NonNull
  private final NestedScrollView rootView;

  public final @NonNull Button buttonCancel;

  public final @NonNull Button buttonSave;

  public final @NonNull EditText codeEditText;

  public final @NonNull TextView textinputCounter;

  private ActivityShopWareCommentBinding(@NonNull NestedScrollView rootView,
      @NonNull Button buttonCancel, @NonNull Button buttonSave, @NonNull EditText codeEditText,
      @NonNull TextView textinputCounter) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonSave = buttonSave;
    this.codeEditText = codeEditText;
    this.textinputCounter = textinputCounter;
  }

  @Override
  public @NonNull NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopWareCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopWareCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to derive layout params. Adding the root to parent is done by
    // hand afterwards and only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_shop_ware_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopWareCommentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run cancel, save, edit text, then counter, and id is updated before each one so the
    // failing ID survives the break. If code_edit_text is absent, both buttons have already been
    // found and the message names code_edit_text.
    missingId: {
      id = pl.melrinex.R.id.button_cancel;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.button_save;
      Button buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.code_edit_text;
      EditText codeEditText = ViewBindings.findChildViewById(rootView, id);
      if (codeEditText == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.textinput_counter;
      TextView textinputCounter = ViewBindings.findChildViewById(rootView, id);
      if (textinputCounter == null) {
        break missingId;
      }

      // This is reached only after all four lookups returned non-null views. The cast requires the
      // layout's top element to be a NestedScrollView.
      return new ActivityShopWareCommentBinding((NestedScrollView) rootView, buttonCancel,
          buttonSave, codeEditText, textinputCounter);
    }
    // getResourceName turns the numeric ID back into its "package:type/name" text, so the
    // exception shows the view's resource name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
