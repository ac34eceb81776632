/*
 * Holds typed references to the views of the favourites screen layout, so callers skip repeated
 * findViewById lookups. Both inflate overloads inflate R.layout.activity_favourites and pass the
 * root to bind, which resolves ten child views by id and hands them, with the root, to the private
 * constructor. The lookups run in a fixed order, and the first id that matches no view stops
 * binding with a NullPointerException naming that id. An instance therefore exists only when every
 * view was found, and its final fields stay tied to that one view tree.
 */
package pl.quanenex.ajeanlouisdavid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.quanenex.ajeanlouisdavid.R;
import pl.quanenex.ajeanlouisdavid.ui.favourites.widget.SalonInfo;

public final class ActivityFavouritesBinding implements ViewBinding {
  /**
   * Root returned by getRoot; it is the view passed to bind itself, not a looked-up child.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout emptyFavProductsContainer;

  @NonNull
  public final Button emptyFavProductsSelectNew;

  @NonNull
  public final LinearLayout emptyFavSalonContainer;

  @NonNull
  public final Button emptyFavSalonSelectNew;

  @NonNull
  public final LinearLayout emptyFavouritesContainer;

  @NonNull
  public final RecyclerView favProductsRecyclerView;

  @NonNull
  public final SalonInfo favSalonInfoView;

  @NonNull
  public final LinearLayout favouritesContainer;

  @NonNull
  public final Button showProductsButton;

  @NonNull
  public final Button showSalonsButton;

  private ActivityFavouritesBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout emptyFavProductsContainer, @NonNull Button emptyFavProductsSelectNew,
      @NonNull LinearLayout emptyFavSalonContainer, @NonNull Button emptyFavSalonSelectNew,
      @NonNull LinearLayout emptyFavouritesContainer, @NonNull RecyclerView favProductsRecyclerView,
      @NonNull SalonInfo favSalonInfoView, @NonNull LinearLayout favouritesContainer,
      @NonNull Button showProductsButton, @NonNull Button showSalonsButton) {
    this.rootView = rootView;
    this.emptyFavProductsContainer = emptyFavProductsContainer;
    this.emptyFavProductsSelectNew = emptyFavProductsSelectNew;
    this.emptyFavSalonContainer = emptyFavSalonContainer;
    this.emptyFavSalonSelectNew = emptyFavSalonSelectNew;
    this.emptyFavouritesContainer = emptyFavouritesContainer;
    this.favProductsRecyclerView = favProductsRecyclerView;
    this.favSalonInfoView = favSalonInfoView;
    this.favouritesContainer = favouritesContainer;
    this.showProductsButton = showProductsButton;
    this.showSalonsButton = showSalonsButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFavouritesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFavouritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater uses parent only to build the root's layout params, and
    // attaching happens explicitly below. When attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_favourites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a lookup fails the inflated root has already been added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityFavouritesBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after any break it still holds the id of the
    // view that was not found.
    int id;
    // Each lookup sets id first and breaks out on null, so the return is reached only when all ten
    // views exist. Example: if emptyFavSalonSelectNew is absent, the three earlier lookups
    // succeed, id holds its id, and the six later lookups are never attempted.
    missingId: {
      id = R.id.emptyFavProductsContainer;
      LinearLayout emptyFavProductsContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyFavProductsContainer == null) {
        break missingId;
      }

      id = R.id.emptyFavProductsSelectNew;
      Button emptyFavProductsSelectNew = ViewBindings.findChildViewById(rootView, id);
      if (emptyFavProductsSelectNew == null) {
        break missingId;
      }

      // Ids from pl.melrinex.R are looked up and checked exactly like those from this package's R.
      id = pl.melrinex.R.id.emptyFavSalonContainer;
      LinearLayout emptyFavSalonContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyFavSalonContainer == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.emptyFavSalonSelectNew;
      Button emptyFavSalonSelectNew = ViewBindings.findChildViewById(rootView, id);
      if (emptyFavSalonSelectNew == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.emptyFavouritesContainer;
      LinearLayout emptyFavouritesContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyFavouritesContainer == null) {
        break missingId;
      }

      id = R.id.favProductsRecyclerView;
      RecyclerView favProductsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (favProductsRecyclerView == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.favSalonInfoView;
      SalonInfo favSalonInfoView = ViewBindings.findChildViewById(rootView, id);
      if (favSalonInfoView == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.favouritesContainer;
      LinearLayout favouritesContainer = ViewBindings.findChildViewById(rootView, id);
      if (favouritesContainer == null) {
        break missingId;
      }

      id = R.id.showProductsButton;
      Button showProductsButton = ViewBindings.findChildViewById(rootView, id);
      if (showProductsButton == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.showSalonsButton;
      Button showSalonsButton = ViewBindings.findChildViewById(rootView, id);
      if (showSalonsButton == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new ActivityFavouritesBinding((FrameLayout) rootView, emptyFavProductsContainer,
          emptyFavProductsSelectNew, emptyFavSalonContainer, emptyFavSalonSelectNew,
          emptyFavouritesContainer, favProductsRecyclerView, favSalonInfoView, favouritesContainer,
          showProductsButton, showSalonsButton);
    }
    // Turns the failing numeric id into its resource name so the exception message names the view
    // instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
