/*
 * Gives typed access to the five child views of the result screen layout, whose root is a
 * ScrollView, so callers reach the icon, two buttons and two texts without repeated lookups. Both
 * inflate overloads inflate the layout and pass the root to bind. bind finds each required child
 * by id and throws if any is absent. getRoot then supplies the ScrollView, for example as an
 * activity's content view.
 */
package pl.quanenex.ajeanlouisdavid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.quanenex.ajeanlouisdavid.R;

public final class ActivityResultBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView resultIconIv;

  @NonNull
  public final Button resultPrimaryBtn;

  @NonNull
  public final Button resultSecondaryBtn;

  @NonNull
  public final TextView resultSubtitleTv;

  @NonNull
  public final TextView resultTitleTv;

  /**
   * Private so that instances come only from bind, after every view has been found non-null.
   */
  private ActivityResultBinding(@NonNull ScrollView rootView, @NonNull ImageView resultIconIv,
      @NonNull Button resultPrimaryBtn, @NonNull Button resultSecondaryBtn,
      @NonNull TextView resultSubtitleTv, @NonNull TextView resultTitleTv) {
    this.rootView = rootView;
    this.resultIconIv = resultIconIv;
    this.resultPrimaryBtn = resultPrimaryBtn;
    this.resultSecondaryBtn = resultSecondaryBtn;
    this.resultSubtitleTv = resultSubtitleTv;
    this.resultTitleTv = resultTitleTv;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so no container supplies layout params for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view afterwards, so parent only supplies layout params unless
    // attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.activity_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Any null lookup breaks out of this block to the throw below, and a full match returns from
    // inside it, so the code after the block runs only on failure.
    missingId: {
      id = pl.melrinex.R.id.resultIconIv;
      ImageView resultIconIv = ViewBindings.findChildViewById(rootView, id);
      if (resultIconIv == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.resultPrimaryBtn;
      Button resultPrimaryBtn = ViewBindings.findChildViewById(rootView, id);
      if (resultPrimaryBtn == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.resultSecondaryBtn;
      Button resultSecondaryBtn = ViewBindings.findChildViewById(rootView, id);
      if (resultSecondaryBtn == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.resultSubtitleTv;
      TextView resultSubtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (resultSubtitleTv == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.resultTitleTv;
      TextView resultTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (resultTitleTv == null) {
        break missingId;
      }

      // The root must be a ScrollView, or this cast throws ClassCastException.
      return new ActivityResultBinding((ScrollView) rootView, resultIconIv, resultPrimaryBtn,
          resultSecondaryBtn, resultSubtitleTv, resultTitleTv);
    }
    // id still holds the first id that failed; with the icon found but the primary button absent,
    // for example, it is the primary button's id, turned here into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
