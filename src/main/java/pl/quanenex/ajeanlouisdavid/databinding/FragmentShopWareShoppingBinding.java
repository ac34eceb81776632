/*
 * Binds the shopping layout, whose ConstraintLayout root holds a tab strip, its container and a
 * ViewPager, and exposes all three as typed final fields. inflate creates the root and hands it to
 * bind, which looks up the children in order, stops at the first missing one and reports its ID by
 * resource name. A binding is built only when all three views are found.
 */
package pl.quanenex.ajeanlouisdavid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import pl.quanenex.ajeanlouisdavid.R;
import pl.quanenex.ajeanlouisdavid.widgets.layout.tab.JldTabLayout;

/**
 * A view binding class for the layout R.layout.fragment_shop_ware_shopping
 */
public final class FragmentShopWareShoppingBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;
    /**
     * The lookup casts to this type, so the view under home_tabs must be a JldTabLayout or a
     * subclass.
     */
    @NonNull
    public final JldTabLayout homeTabs;
    @NonNull
    public final RelativeLayout homeTabsContainer;
    @NonNull
    public final ViewPager homeViewPager;

    private FragmentShopWareShoppingBinding(@NonNull ConstraintLayout rootView,
                                            @NonNull JldTabLayout homeTabs, @NonNull RelativeLayout homeTabsContainer,
                                            @NonNull ViewPager homeViewPager) {
        this.rootView = rootView;
        this.homeTabs = homeTabs;
        this.homeTabsContainer = homeTabsContainer;
        this.homeViewPager = homeViewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentShopWareShoppingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentShopWareShoppingBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the layout root, not the parent, is returned; when
        // attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.fragment_shop_ware_shopping, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentShopWareShoppingBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this block skips the return, and id still holds the lookup that failed.
        // With home_tabs present but home_tabs_container absent, the message names
        // home_tabs_container and home_view_pager is never searched.
        missingId:
        {
            id = pl.melrinex.R.id.home_tabs;
            JldTabLayout homeTabs = ViewBindings.findChildViewById(rootView, id);
            if (homeTabs == null) {
                break missingId;
            }

            // This ID is from this module's R, while the other two are from pl.melrinex.R.
            // Changing a layout ID needs the matching R class.
            id = R.id.home_tabs_container;
            RelativeLayout homeTabsContainer = ViewBindings.findChildViewById(rootView, id);
            if (homeTabsContainer == null) {
                break missingId;
            }

            id = pl.melrinex.R.id.home_view_pager;
            ViewPager homeViewPager = ViewBindings.findChildViewById(rootView, id);
            if (homeViewPager == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all three lookups pass.
            return new FragmentShopWareShoppingBinding((ConstraintLayout) rootView, homeTabs,
                    homeTabsContainer, homeViewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
