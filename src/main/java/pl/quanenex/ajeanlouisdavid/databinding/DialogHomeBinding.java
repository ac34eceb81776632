/*
 * Binds the home dialog layout to seven typed fields. The layout has a RelativeLayout root holding
 * a title, content text and image, a content container, two buttons and a ScrollView. inflate
 * creates the view tree without attaching it and hands it to bind. bind looks up the children by
 * id in a fixed order and throws on the first one absent. All ids and the layout come from the
 * app's own R class.
 */
package pl.quanenex.ajeanlouisdavid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.quanenex.ajeanlouisdavid.R;
import pl.quanenex.ajeanlouisdavid.util.view.WrapContentDraweeView;

public final class DialogHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button homeDialogBtn1;

  @NonNull
  public final Button homeDialogBtn2;

  @NonNull
  public final RelativeLayout homeDialogContent;

  @NonNull
  public final WrapContentDraweeView homeDialogContentImage;

  @NonNull
  public final TextView homeDialogContentText;

  @NonNull
  public final TextView homeDialogTitle;

  @NonNull
  public final ScrollView scrollDialog;

  private DialogHomeBinding(@NonNull RelativeLayout rootView, @NonNull Button homeDialogBtn1,
      @NonNull Button homeDialogBtn2, @NonNull RelativeLayout homeDialogContent,
      @NonNull WrapContentDraweeView homeDialogContentImage,
      @NonNull TextView homeDialogContentText, @NonNull TextView homeDialogTitle,
      @NonNull ScrollView scrollDialog) {
    this.rootView = rootView;
    this.homeDialogBtn1 = homeDialogBtn1;
    this.homeDialogBtn2 = homeDialogBtn2;
    this.homeDialogContent = homeDialogContent;
    this.homeDialogContentImage = homeDialogContentImage;
    this.homeDialogContentText = homeDialogContentText;
    this.homeDialogTitle = homeDialogTitle;
    this.scrollDialog = scrollDialog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps inflate returning the RelativeLayout itself; any attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.dialog_home, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.home_dialog_btn_1;
      Button homeDialogBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (homeDialogBtn1 == null) {
        break missingId;
      }

      id = R.id.home_dialog_btn_2;
      Button homeDialogBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (homeDialogBtn2 == null) {
        break missingId;
      }

      id = R.id.home_dialog_content;
      RelativeLayout homeDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (homeDialogContent == null) {
        break missingId;
      }

      id = R.id.home_dialog_content_image;
      WrapContentDraweeView homeDialogContentImage = ViewBindings.findChildViewById(rootView, id);
      if (homeDialogContentImage == null) {
        break missingId;
      }

      id = R.id.home_dialog_content_text;
      TextView homeDialogContentText = ViewBindings.findChildViewById(rootView, id);
      if (homeDialogContentText == null) {
        break missingId;
      }

      id = R.id.home_dialog_title;
      TextView homeDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeDialogTitle == null) {
        break missingId;
      }

      id = R.id.scrollDialog;
      ScrollView scrollDialog = ViewBindings.findChildViewById(rootView, id);
      if (scrollDialog == null) {
        break missingId;
      }

      // Reached only when every lookup found a view, so each constructor argument is non-null.
      return new DialogHomeBinding((RelativeLayout) rootView, homeDialogBtn1, homeDialogBtn2,
          homeDialogContent, homeDialogContentImage, homeDialogContentText, homeDialogTitle,
          scrollDialog);
    }
    // The integer id is turned into its resource name so the message shows the layout entry, not a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
