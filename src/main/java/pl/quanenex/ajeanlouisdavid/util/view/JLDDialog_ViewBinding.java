/*
 * Connects a JLDDialog's view fields and click handlers to the views inside its window. The
 * one-argument constructor searches the dialog's decor view. The two-argument constructor looks up
 * each id, checks its type and stores it in the dialog's field, and it attaches to each button a
 * debouncing listener that calls onClick or onSecondButtonClick. unbind() reverses all of this and
 * may run only once.
 */
package pl.quanenex.ajeanlouisdavid.util.view;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import pl.quanenex.ajeanlouisdavid.R;

public class JLDDialog_ViewBinding implements Unbinder {
  private JLDDialog target;

  /**
   * Kept apart from the button fields so that unbind can still remove the click listeners after it
   * has nulled the target's fields.
   */
  private View button1View;
  private View button2View;

  public JLDDialog_ViewBinding(JLDDialog target) {
    // The layout must already be set on the window for the ids to be found, which is why JLDDialog
    // binds right after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public JLDDialog_ViewBinding(final JLDDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // or the view has another type, so a layout mismatch fails at bind time.
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.home_dialog_title, "field 'titleTextView'", TextView.class);
    target.contentTextView = Utils.findRequiredViewAsType(source, R.id.home_dialog_content_text, "field 'contentTextView'", TextView.class);
    target.imageSDV = Utils.findRequiredViewAsType(source, R.id.home_dialog_content_image, "field 'imageSDV'", SimpleDraweeView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.home_dialog_btn_1, "field 'button1' and method 'onClick'");
    target.button1 = Utils.castView(view, R.id.home_dialog_btn_1, "field 'button1'", Button.class);
    button1View = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been handled,
    // so a fast double tap reaches the listener once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_dialog_btn_2, "field 'button2' and method 'onSecondButtonClick'");
    target.button2 = Utils.castView(view, R.id.home_dialog_btn_2, "field 'button2'", Button.class);
    button2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSecondButtonClick(p0);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollDialog, "field 'scrollView'", ScrollView.class);
  }

  @Override
  public void unbind() {
    JLDDialog target = this.target;
    // Nulling target first makes a second unbind throw here instead of working on fields that were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.contentTextView = null;
    target.imageSDV = null;
    target.button1 = null;
    target.button2 = null;
    target.scrollView = null;

    button1View.setOnClickListener(null);
    button1View = null;
    button2View.setOnClickListener(null);
    button2View = null;
  }
}
