/*
 * Binds the loader dialog layout, a RelativeLayout holding a ProgressWheel and a text view, to two
 * typed fields. inflate creates the tree unattached and passes it to bind. bind looks up both
 * children and throws on the first one missing.
 */
package pl.quanenex.ajeanlouisdavid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pnikosis.materialishprogress.ProgressWheel;

import pl.quanenex.ajeanlouisdavid.R;

public final class DialogLoaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressWheel loaderImage;

  @NonNull
  public final TextView loaderText;

  private DialogLoaderBinding(@NonNull RelativeLayout rootView, @NonNull ProgressWheel loaderImage,
      @NonNull TextView loaderText) {
    this.rootView = rootView;
    this.loaderImage = loaderImage;
    this.loaderText = loaderText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_loader, parent, false);
    // With attachToParent true, a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoaderBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // The wheel's id comes from the app's R, while the text's id comes from pl.melrinex.R. Each
      // must equal the id used in the layout, or its lookup returns null.
      id = R.id.loader_image;
      ProgressWheel loaderImage = ViewBindings.findChildViewById(rootView, id);
      if (loaderImage == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.loader_text;
      TextView loaderText = ViewBindings.findChildViewById(rootView, id);
      if (loaderText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, even when both
      // children were found.
      return new DialogLoaderBinding((RelativeLayout) rootView, loaderImage, loaderText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
