/*
 * View binding for item_service_tab, whose root view is itself the RecyclerView, so one view is
 * exposed both as the root and as itemServiceTabList. Inflation never attaches directly; the root
 * is added to the parent only when asked, and then bind wraps it.
 */
package pl.quanenex.ajeanlouisdavid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import pl.quanenex.ajeanlouisdavid.R;

public final class ItemServiceTabBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView itemServiceTabList;

  private ItemServiceTabBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView itemServiceTabList) {
    this.rootView = rootView;
    this.itemServiceTabList = itemServiceTabList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent with attachToParent true would throw at addView.
    View root = inflater.inflate(R.layout.item_service_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceTabBinding bind(@NonNull View rootView) {
    // With no child lookup needed, the only check is for a null view; a root that is not a
    // RecyclerView fails at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The list field and the root are the same object.
    RecyclerView itemServiceTabList = (RecyclerView) rootView;

    return new ItemServiceTabBinding((RecyclerView) rootView, itemServiceTabList);
  }
}
