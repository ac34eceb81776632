/*
 * Binds the shop start screen, whose NestedScrollView root holds a banner slider, a blog category
 * slider, four product RecyclerViews and a YtLinkSlider. The root is cast first and kept in two
 * fields, rootView and forYouContainer, which therefore refer to the same object. bind then looks
 * up the seven children in a fixed order, stops at the first missing one and throws with its
 * resource name, so a binding exists only with all seven present. inflate is the usual entry,
 * passing a new root to bind.
 */
package pl.quanenex.ajeanlouisdavid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.melrinex.ytlinks_ui.component.YtLinkSlider;
import pl.quanenex.ajeanlouisdavid.R;
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.tabs.start.widget.ShopWareStartBannerSlider;
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.tabs.start.widget.ShopWareStartBlogCategorySlider;

/**
 * A view binding class for the layout R.layout.fragment_shop_ware_start
 */
public final class FragmentShopWareStartBinding implements ViewBinding {

    /**
     * The same object as forYouContainer; getRoot returns this one.
     */
    @NonNull
    private final NestedScrollView rootView;
    /**
     * No ID lookup is done for this field, since findChildViewById searches only below the root
     * and the root itself fills it.
     */
    @NonNull
    public final NestedScrollView forYouContainer;
    @NonNull
    public final ShopWareStartBlogCategorySlider shopWareStartInspire;
    @NonNull
    public final RecyclerView shopWareStartProductSliderBestsellers;
    @NonNull
    public final RecyclerView shopWareStartProductSliderNews;
    @NonNull
    public final RecyclerView shopWareStartProductSliderSelectedBundles;
    @NonNull
    public final RecyclerView shopWareStartProductSliderVouchers;
    @NonNull
    public final ShopWareStartBannerSlider shopWareStartSlider;
    @NonNull
    public final YtLinkSlider shopWareStartYtlinkSlider;

    /**
     * Only bind calls this, passing the root twice, once as rootView and once as forYouContainer.
     */
    private FragmentShopWareStartBinding(@NonNull NestedScrollView rootView,
                                         @NonNull NestedScrollView forYouContainer,
                                         @NonNull ShopWareStartBlogCategorySlider shopWareStartInspire,
                                         @NonNull RecyclerView shopWareStartProductSliderBestsellers,
                                         @NonNull RecyclerView shopWareStartProductSliderNews,
                                         @NonNull RecyclerView shopWareStartProductSliderSelectedBundles,
                                         @NonNull RecyclerView shopWareStartProductSliderVouchers,
                                         @NonNull ShopWareStartBannerSlider shopWareStartSlider,
                                         @NonNull YtLinkSlider shopWareStartYtlinkSlider) {
        this.rootView = rootView;
        this.forYouContainer = forYouContainer;
        this.shopWareStartInspire = shopWareStartInspire;
        this.shopWareStartProductSliderBestsellers = shopWareStartProductSliderBestsellers;
        this.shopWareStartProductSliderNews = shopWareStartProductSliderNews;
        this.shopWareStartProductSliderSelectedBundles = shopWareStartProductSliderSelectedBundles;
        this.shopWareStartProductSliderVouchers = shopWareStartProductSliderVouchers;
        this.shopWareStartSlider = shopWareStartSlider;
        this.shopWareStartYtlinkSlider = shopWareStartYtlinkSlider;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentShopWareStartBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentShopWareStartBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the layout root comes back; an attachToParent of true needs a
        // non-null parent for addView.
        View root = inflater.inflate(R.layout.fragment_shop_ware_start, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentShopWareStartBinding bind(@NonNull View rootView) {
        // The root view itself is the "for you" container
        NestedScrollView forYouContainer = (NestedScrollView) rootView;

        int id;
        // The first null lookup leaves this block with id naming that view, and later lookups are
        // skipped. For example, if the bestsellers and vouchers sliders are both absent, only the
        // bestsellers ID is reported.
        missingId:
        {
            // All seven child IDs here come from pl.melrinex.R, none from this module's R.
            id = pl.melrinex.R.id.shop_ware_start_inspire;
            // The result is cast to the slider type at this assignment, so a view of another class
            // under this ID throws ClassCastException, not the missing-view error.
            ShopWareStartBlogCategorySlider shopWareStartInspire = ViewBindings.findChildViewById(rootView, id);
            if (shopWareStartInspire == null) {
                break missingId;
            }

            id = pl.melrinex.R.id.shop_ware_start_product_slider_bestsellers;
            RecyclerView shopWareStartProductSliderBestsellers = ViewBindings.findChildViewById(rootView, id);
            if (shopWareStartProductSliderBestsellers == null) {
                break missingId;
            }

            id = pl.melrinex.R.id.shop_ware_start_product_slider_news;
            RecyclerView shopWareStartProductSliderNews = ViewBindings.findChildViewById(rootView, id);
            if (shopWareStartProductSliderNews == null) {
                break missingId;
            }

            id = pl.melrinex.R.id.shop_ware_start_product_slider_selected_bundles;
            RecyclerView shopWareStartProductSliderSelectedBundles = ViewBindings.findChildViewById(rootView, id);
            if (shopWareStartProductSliderSelectedBundles == null) {
                break missingId;
            }

            id = pl.melrinex.R.id.shop_ware_start_product_slider_vouchers;
            RecyclerView shopWareStartProductSliderVouchers = ViewBindings.findChildViewById(rootView, id);
            if (shopWareStartProductSliderVouchers == null) {
                break missingId;
            }

            id = pl.melrinex.R.id.shop_ware_start_slider;
            ShopWareStartBannerSlider shopWareStartSlider = ViewBindings.findChildViewById(rootView, id);
            if (shopWareStartSlider == null) {
                break missingId;
            }

            id = pl.melrinex.R.id.shop_ware_start_ytlink_slider;
            YtLinkSlider shopWareStartYtlinkSlider = ViewBindings.findChildViewById(rootView, id);
            if (shopWareStartYtlinkSlider == null) {
                break missingId;
            }

            // rootView is cast again here; it is the same object already held in forYouContainer.
            return new FragmentShopWareStartBinding((NestedScrollView) rootView, forYouContainer,
                    shopWareStartInspire, shopWareStartProductSliderBestsellers,
                    shopWareStartProductSliderNews, shopWareStartProductSliderSelectedBundles,
                    shopWareStartProductSliderVouchers, shopWareStartSlider, shopWareStartYtlinkSlider);
        }
        // getResourceName gives the package-qualified name, so the message says which view is
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
