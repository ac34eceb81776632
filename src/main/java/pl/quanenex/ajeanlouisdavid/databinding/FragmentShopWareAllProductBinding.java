/*
 * Gives typed access to a product listing layout, fragment_shop_ware_all_product. It holds a
 * filters button, a chip list, a product RecyclerView inside a swipe-to-refresh layout, and an
 * empty-state block with an image and two text views. inflate creates the view tree and passes it
 * to bind. bind resolves all nine child views in a fixed order and stops at the first one that is
 * absent, throwing with that id's resource name. Every field of an instance that is returned is
 * therefore non-null, and getRoot yields the LinearLayout at the top of the tree.
 */
package pl.quanenex.ajeanlouisdavid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.quanenex.ajeanlouisdavid.R;

public final class FragmentShopWareAllProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonFilters;

  @NonNull
  public final RecyclerView chipsList;

  @NonNull
  public final ImageView emptyStateImage;

  @NonNull
  public final TextView emptyStateQuery;

  @NonNull
  public final TextView emptyStateText;

  @NonNull
  public final LinearLayout productsContainer;

  @NonNull
  public final ConstraintLayout productsEmptyState;

  @NonNull
  public final RecyclerView productsRecyclerView;

  @NonNull
  public final SwipeRefreshLayout productsRefreshLayout;

  /**
   * Private, so the only way to get an instance is through bind, after every lookup has succeeded.
   */
  private FragmentShopWareAllProductBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonFilters, @NonNull RecyclerView chipsList,
      @NonNull ImageView emptyStateImage, @NonNull TextView emptyStateQuery,
      @NonNull TextView emptyStateText, @NonNull LinearLayout productsContainer,
      @NonNull ConstraintLayout productsEmptyState, @NonNull RecyclerView productsRecyclerView,
      @NonNull SwipeRefreshLayout productsRefreshLayout) {
    this.rootView = rootView;
    this.buttonFilters = buttonFilters;
    this.chipsList = chipsList;
    this.emptyStateImage = emptyStateImage;
    this.emptyStateQuery = emptyStateQuery;
    this.emptyStateText = emptyStateText;
    this.productsContainer = productsContainer;
    this.productsEmptyState = productsEmptyState;
    this.productsRecyclerView = productsRecyclerView;
    this.productsRefreshLayout = productsRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopWareAllProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a container: no parent supplies layout params, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopWareAllProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this method controls attachment itself through addView. A true
    // attachToParent with a null parent cannot be served.
    View root = inflater.inflate(R.layout.fragment_shop_ware_all_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopWareAllProductBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Ids here come partly from pl.melrinex.R and partly from this app's R. Each lookup
      // uses the class written next to it, and the view in the layout must carry that id.
      id = pl.melrinex.R.id.button_filters;
      // Lookup order decides which id gets reported when several are missing. If both
      // button_filters and chips_list are absent, the message names button_filters, because it is
      // checked first.
      Button buttonFilters = ViewBindings.findChildViewById(rootView, id);
      if (buttonFilters == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.chips_list;
      RecyclerView chipsList = ViewBindings.findChildViewById(rootView, id);
      if (chipsList == null) {
        break missingId;
      }

      id = R.id.empty_state_image;
      ImageView emptyStateImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateImage == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.empty_state_query;
      TextView emptyStateQuery = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateQuery == null) {
        break missingId;
      }

      id = R.id.empty_state_text;
      TextView emptyStateText = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateText == null) {
        break missingId;
      }

      // This id and the three after it are camelCase names, unlike the snake_case ids above. The
      // field names come out the same in either style, but the layout must use exactly these
      // spellings.
      id = pl.melrinex.R.id.productsContainer;
      LinearLayout productsContainer = ViewBindings.findChildViewById(rootView, id);
      if (productsContainer == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.productsEmptyState;
      ConstraintLayout productsEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (productsEmptyState == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.productsRecyclerView;
      RecyclerView productsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (productsRecyclerView == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.productsRefreshLayout;
      // This is the last lookup. Only when it succeeds does control reach the constructor; any
      // earlier failure skips straight past the block.
      SwipeRefreshLayout productsRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (productsRefreshLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; a different root type
      // throws ClassCastException rather than the missing-view error.
      return new FragmentShopWareAllProductBinding((LinearLayout) rootView, buttonFilters,
          chipsList, emptyStateImage, emptyStateQuery, emptyStateText, productsContainer,
          productsEmptyState, productsRecyclerView, productsRefreshLayout);
    }
    // id holds whichever lookup broke out. For example, if only productsRecyclerView is missing,
    // the first seven checks pass, id is set to pl.melrinex.R.id.productsRecyclerView, and the
    // message ends in id/productsRecyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
