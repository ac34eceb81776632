/*
 * Binds the views of the widget_filters_container layout. These are a filter name, a clear label,
 * a counter, an expandable section with its indicator and content container, and a recycler view
 * of items. inflate attaches the layout straight into the caller's parent and binds against that
 * parent. As a result, getRoot returns the parent rather than a view from the layout. bind
 * resolves all seven ids from pl.melrinex.R in turn and throws on the first one not found.
 */
package pl.quanenex.ajeanlouisdavid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import pl.quanenex.ajeanlouisdavid.R;
import pl.quanenex.ajeanlouisdavid.widgets.layout.expandable.ExpandableLayout;
import pl.quanenex.ajeanlouisdavid.widgets.text.CounterTextView;

public final class WidgetFiltersContainerBinding implements ViewBinding {
  /**
   * Held as a plain View with no cast, since it is whatever view bind receives; after inflate,
   * that is the caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView clearFilterNameTextView;

  @NonNull
  public final CounterTextView filterCounterTextView;

  @NonNull
  public final AppCompatImageView filterExpandableIndicator;

  @NonNull
  public final ExpandableLayout filterExpandableLayout;

  @NonNull
  public final LinearLayout filterExpandableLayoutContentContainer;

  @NonNull
  public final RecyclerView filterItemsRecyclerView;

  @NonNull
  public final TextView filterNameTextView;

  private WidgetFiltersContainerBinding(@NonNull View rootView,
      @NonNull TextView clearFilterNameTextView, @NonNull CounterTextView filterCounterTextView,
      @NonNull AppCompatImageView filterExpandableIndicator,
      @NonNull ExpandableLayout filterExpandableLayout,
      @NonNull LinearLayout filterExpandableLayoutContentContainer,
      @NonNull RecyclerView filterItemsRecyclerView, @NonNull TextView filterNameTextView) {
    this.rootView = rootView;
    this.clearFilterNameTextView = clearFilterNameTextView;
    this.filterCounterTextView = filterCounterTextView;
    this.filterExpandableIndicator = filterExpandableIndicator;
    this.filterExpandableLayout = filterExpandableLayout;
    this.filterExpandableLayoutContentContainer = filterExpandableLayoutContentContainer;
    this.filterItemsRecyclerView = filterItemsRecyclerView;
    this.filterNameTextView = filterNameTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Only this inflate exists, with a required parent, because bind searches the parent for the
   * views the layout adds to it.
   */
  @NonNull
  public static WidgetFiltersContainerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the message "parent" before anything is inflated.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate with a non-null root adds the inflated views to parent. Its return
    // value is dropped because the lookups run against parent.
    inflater.inflate(R.layout.widget_filters_container, parent);
    // The binding's root is the parent, so getRoot gives back the same ViewGroup passed in here.
    return bind(parent);
  }

  @NonNull
  public static WidgetFiltersContainerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Every id in this method comes from pl.melrinex.R while the layout comes from this
      // package's R. Each lookup succeeds only if those ints match the ids the inflated views
      // carry.
      id = pl.melrinex.R.id.clearFilterNameTextView;
      TextView clearFilterNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (clearFilterNameTextView == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.filterCounterTextView;
      CounterTextView filterCounterTextView = ViewBindings.findChildViewById(rootView, id);
      if (filterCounterTextView == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.filterExpandableIndicator;
      AppCompatImageView filterExpandableIndicator = ViewBindings.findChildViewById(rootView, id);
      if (filterExpandableIndicator == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.filterExpandableLayout;
      ExpandableLayout filterExpandableLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterExpandableLayout == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.filterExpandableLayoutContentContainer;
      LinearLayout filterExpandableLayoutContentContainer =
          ViewBindings.findChildViewById(rootView, id);
      if (filterExpandableLayoutContentContainer == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.filterItemsRecyclerView;
      RecyclerView filterItemsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (filterItemsRecyclerView == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.filterNameTextView;
      TextView filterNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (filterNameTextView == null) {
        break missingId;
      }

      // Uses rootView as given, with no cast, so any View whose descendants carry these seven ids
      // with compatible types binds.
      return new WidgetFiltersContainerBinding(rootView, clearFilterNameTextView,
          filterCounterTextView, filterExpandableIndicator, filterExpandableLayout,
          filterExpandableLayoutContentContainer, filterItemsRecyclerView, filterNameTextView);
    }
    // Reached only by a break, with id left at the lookup that failed, so the message names the
    // first missing view in the order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
