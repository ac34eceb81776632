/*
 * Finds and holds the views of the order history layout: a FrameLayout root with an empty-state
 * text, a RecyclerView and a SwipeRefreshLayout. The inflate helpers inflate the layout and pass
 * its root to bind, which looks up each child by id in a fixed order. The first child that is not
 * found stops the lookup, and the error then names that view's resource.
 */
package pl.quanenex.ajeanlouisdavid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.quanenex.ajeanlouisdavid.R;

public final class FragmentHistoryOfOrdersBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView emptyStateTextView;

  @NonNull
  public final RecyclerView historyOrdersRecyclerView;

  @NonNull
  public final SwipeRefreshLayout historyOrdersRefreshLayout;

  private FragmentHistoryOfOrdersBinding(@NonNull FrameLayout rootView,
      @NonNull TextView emptyStateTextView, @NonNull RecyclerView historyOrdersRecyclerView,
      @NonNull SwipeRefreshLayout historyOrdersRefreshLayout) {
    this.rootView = rootView;
    this.emptyStateTextView = emptyStateTextView;
    this.historyOrdersRecyclerView = historyOrdersRecyclerView;
    this.historyOrdersRefreshLayout = historyOrdersRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryOfOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryOfOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself; attaching, when asked for,
    // happens afterwards with addView.
    View root = inflater.inflate(R.layout.fragment_history_of_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryOfOrdersBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to the view being
    // searched for; reaching the return means all three views were found.
    missingId: {
      id = pl.melrinex.R.id.emptyStateTextView;
      TextView emptyStateTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateTextView == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.historyOrdersRecyclerView;
      RecyclerView historyOrdersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (historyOrdersRecyclerView == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.historyOrdersRefreshLayout;
      SwipeRefreshLayout historyOrdersRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (historyOrdersRefreshLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a FrameLayout.
      return new FragmentHistoryOfOrdersBinding((FrameLayout) rootView, emptyStateTextView,
          historyOrdersRecyclerView, historyOrdersRefreshLayout);
    }
    // Example: if emptyStateTextView is found but historyOrdersRecyclerView is not, id holds the
    // recycler's id and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
