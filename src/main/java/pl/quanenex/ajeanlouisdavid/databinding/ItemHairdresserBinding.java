/*
 * Gives typed access to the two children of an inflated item_hairdresser layout, a RecyclerView
 * and a TextView. Both inflate overloads load the layout and then pass its root to bind. bind
 * looks up each child by id and either returns a complete binding or throws an exception that
 * names the first view it could not find.
 */
package pl.quanenex.ajeanlouisdavid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.quanenex.ajeanlouisdavid.R;

public final class ItemHairdresserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView itemHairdresserHours;

  @NonNull
  public final TextView itemHairdresserName;

  private ItemHairdresserBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView itemHairdresserHours, @NonNull TextView itemHairdresserName) {
    this.rootView = rootView;
    this.itemHairdresserHours = itemHairdresserHours;
    this.itemHairdresserName = itemHairdresserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHairdresserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHairdresserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view to it. Attaching is done separately below, so a null parent combined
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_hairdresser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHairdresserBinding bind(@NonNull View rootView) {
    int id;
    // After each assignment, id holds the id being searched for, so a break out of this block
    // leaves it pointing at the view that was absent.
    missingId: {
      // The id constants come from pl.melrinex.R. A lookup matches only if that integer
      // equals the id used in this layout.
      id = pl.melrinex.R.id.item_hairdresser_hours;
      RecyclerView itemHairdresserHours = ViewBindings.findChildViewById(rootView, id);
      if (itemHairdresserHours == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.item_hairdresser_name;
      TextView itemHairdresserName = ViewBindings.findChildViewById(rootView, id);
      if (itemHairdresserName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemHairdresserBinding((LinearLayout) rootView, itemHairdresserHours,
          itemHairdresserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
