/*
 * Gives typed access to the views of the fragment_service_category layout: a LinearLayout root
 * holding a ViewPager2 and a TabLayout. Either inflate overload builds the view tree and hands its
 * root to bind. bind looks up each required view by id and either builds the holder or throws,
 * naming the first id it could not find.
 */
package pl.quanenex.ajeanlouisdavid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import pl.quanenex.ajeanlouisdavid.R;

public final class FragmentServiceCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 serviceCategoryPager;

  @NonNull
  public final TabLayout serviceCategoryTab;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private FragmentServiceCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager2 serviceCategoryPager, @NonNull TabLayout serviceCategoryTab) {
    this.rootView = rootView;
    this.serviceCategoryPager = serviceCategoryPager;
    this.serviceCategoryTab = serviceCategoryTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiceCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's
    // layout_* attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that fit it. Attaching is left
    // false here and done by addView below, so calling with attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_service_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceCategoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.service_category_pager;
      ViewPager2 serviceCategoryPager = ViewBindings.findChildViewById(rootView, id);
      if (serviceCategoryPager == null) {
        break missingId;
      }

      id = R.id.service_category_tab;
      TabLayout serviceCategoryTab = ViewBindings.findChildViewById(rootView, id);
      if (serviceCategoryTab == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type raises
      // ClassCastException here.
      return new FragmentServiceCategoryBinding((LinearLayout) rootView, serviceCategoryPager,
          serviceCategoryTab);
    }
    // Reached only through a break, with id still holding the lookup that failed. For example, a
    // layout lacking the tab passes the pager check, sets id to service_category_tab, and produces
    // a message ending in id/service_category_tab.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
