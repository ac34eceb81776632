/*
 * Finds and holds the views of the points history layout: a FrameLayout root, a transactions
 * RecyclerView and a SwipeRefreshLayout. The inflate helpers inflate the layout and pass its root
 * to bind, which looks up the two children by id in order and throws on the first one missing.
 */
package pl.quanenex.ajeanlouisdavid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.quanenex.ajeanlouisdavid.R;

public final class FragmentHistoryOfPointsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView transactionsRecyclerView;

  @NonNull
  public final SwipeRefreshLayout transactionsRefreshLayout;

  private FragmentHistoryOfPointsBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView transactionsRecyclerView,
      @NonNull SwipeRefreshLayout transactionsRefreshLayout) {
    this.rootView = rootView;
    this.transactionsRecyclerView = transactionsRecyclerView;
    this.transactionsRefreshLayout = transactionsRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryOfPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryOfPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root itself comes back; it is added to parent afterwards
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_history_of_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryOfPointsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view
    int id;
    // A missing view breaks out of this block with id still naming it; falling through to the
    // return means both views were found.
    missingId: {
      id = pl.melrinex.R.id.transactionsRecyclerView;
      RecyclerView transactionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (transactionsRecyclerView == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.transactionsRefreshLayout;
      SwipeRefreshLayout transactionsRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (transactionsRefreshLayout == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a different root type fails here with
      // ClassCastException.
      return new FragmentHistoryOfPointsBinding((FrameLayout) rootView, transactionsRecyclerView,
          transactionsRefreshLayout);
    }
    // Example: if transactionsRecyclerView exists but transactionsRefreshLayout does not, id holds
    // the refresh layout's id and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
