/*
 * Fills JLDLoader's progress wheel and message fields from the views in its window, and clears
 * them on unbind. The one-argument constructor searches the dialog's decor view. Each lookup
 * throws if its id is missing or the view has another type. unbind() may run once, and a second
 * call throws IllegalStateException.
 */
package pl.quanenex.ajeanlouisdavid.util.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pnikosis.materialishprogress.ProgressWheel;

import pl.quanenex.ajeanlouisdavid.R;

public class JLDLoader_ViewBinding implements Unbinder {
  private JLDLoader target;

  public JLDLoader_ViewBinding(JLDLoader target) {
    this(target, target.getWindow().getDecorView());
  }

  public JLDLoader_ViewBinding(JLDLoader target, View source) {
    this.target = target;

    target.loaderImage = Utils.findRequiredViewAsType(source, R.id.loader_image, "field 'loaderImage'", ProgressWheel.class);
    // This id is resolved through the pl.melrinex R class, and the view must exist in
    // dialog_loader.
    target.loaderText = Utils.findRequiredViewAsType(source, pl.melrinex.R.id.loader_text, "field 'loaderText'", TextView.class);
  }

  @Override
  public void unbind() {
    JLDLoader target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loaderImage = null;
    target.loaderText = null;
  }
}
