/*
 * Wraps the reservations screen layout so callers reach its eleven child views through typed final
 * fields instead of repeated lookups. Callers either inflate the layout, which hands the new root
 * to bind, or call bind on a root they already hold. bind looks up each child in a fixed order and
 * fails on the first one absent, so a binding object exists only when every field is filled. The
 * root must be a ConstraintLayout, and getRoot hands it back for use as the fragment's view.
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
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.quanenex.ajeanlouisdavid.R;

/**
 * A view binding class for the layout R.layout.fragment_shop_ware_reservations
 */
public final class FragmentShopWareReservationsBinding implements ViewBinding {

    /**
     * This is the view given to bind, not a child found by ID; callers reach it only through
     * getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final LinearLayout dataStateView;
    @NonNull
    public final ConstraintLayout emptyStateView;
    @NonNull
    public final LinearLayout emptyStateWithLastVisit;
    @NonNull
    public final TextView homeMenuTextContact;
    @NonNull
    public final ComposeView lastVisitButton;
    @NonNull
    public final Button lastVisitReserveNew;
    @NonNull
    public final TextView loginToBetterManageReservations;
    @NonNull
    public final Button reservationButton;
    @NonNull
    public final ImageView reservationEmptyIcon;
    @NonNull
    public final RecyclerView reservationList;
    @NonNull
    public final Button visitsReserveNew;

    /**
     * Only bind calls this, and only after all eleven lookups returned non-null views.
     */
    private FragmentShopWareReservationsBinding(@NonNull ConstraintLayout rootView,
                                                @NonNull LinearLayout dataStateView, @NonNull ConstraintLayout emptyStateView,
                                                @NonNull LinearLayout emptyStateWithLastVisit,
                                                @NonNull TextView homeMenuTextContact, @NonNull ComposeView lastVisitButton,
                                                @NonNull Button lastVisitReserveNew,
                                                @NonNull TextView loginToBetterManageReservations,
                                                @NonNull Button reservationButton, @NonNull ImageView reservationEmptyIcon,
                                                @NonNull RecyclerView reservationList, @NonNull Button visitsReserveNew) {
        this.rootView = rootView;
        this.dataStateView = dataStateView;
        this.emptyStateView = emptyStateView;
        this.emptyStateWithLastVisit = emptyStateWithLastVisit;
        this.homeMenuTextContact = homeMenuTextContact;
        this.lastVisitButton = lastVisitButton;
        this.lastVisitReserveNew = lastVisitReserveNew;
        this.loginToBetterManageReservations = loginToBetterManageReservations;
        this.reservationButton = reservationButton;
        this.reservationEmptyIcon = reservationEmptyIcon;
        this.reservationList = reservationList;
        this.visitsReserveNew = visitsReserveNew;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root gets no parent-derived layout params and stays detached.
     */
    @NonNull
    public static FragmentShopWareReservationsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * An attachToParent of true needs a non-null parent, since parent goes straight to addView.
     */
    @NonNull
    public static FragmentShopWareReservationsBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching because LayoutInflater would otherwise return
        // the parent instead of the layout root; the parent still supplies layout params, and
        // attaching happens explicitly below.
        View root = inflater.inflate(R.layout.fragment_shop_ware_reservations, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentShopWareReservationsBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up, so after a failed lookup it still names that view for the
        // throw below.
        int id;
        // Each null result breaks out of this labelled block, skipping the return and falling
        // through to the throw, so later views are never looked up. For example, with both
        // data_state_view and reservation_list absent, the message names data_state_view.
        missingId:
        {
            // IDs come from two R classes, pl.melrinex.R and this module's R. A renamed or
            // moved ID must be changed in the class that now defines it.
            id = pl.melrinex.R.id.data_state_view;
            // The result is cast to the variable's type at this assignment, so a view of another
            // class under this ID fails with ClassCastException rather than the missing-view
            // error.
            LinearLayout dataStateView = ViewBindings.findChildViewById(rootView, id);
            if (dataStateView == null) {
                break missingId;
            }

            id = pl.melrinex.R.id.empty_state_view;
            ConstraintLayout emptyStateView = ViewBindings.findChildViewById(rootView, id);
            if (emptyStateView == null) {
                break missingId;
            }

            id = pl.melrinex.R.id.empty_state_with_last_visit;
            LinearLayout emptyStateWithLastVisit = ViewBindings.findChildViewById(rootView, id);
            if (emptyStateWithLastVisit == null) {
                break missingId;
            }

            // One of only two lookups using this module's R; reservation_empty_icon is the other.
            id = R.id.home_menu_text_contact;
            TextView homeMenuTextContact = ViewBindings.findChildViewById(rootView, id);
            if (homeMenuTextContact == null) {
                break missingId;
            }

            // A ComposeView gets no content from the layout and shows nothing until setContent is
            // called on it.
            id = pl.melrinex.R.id.last_visit_button;
            ComposeView lastVisitButton = ViewBindings.findChildViewById(rootView, id);
            if (lastVisitButton == null) {
                break missingId;
            }

            id = pl.melrinex.R.id.last_visit_reserve_new;
            Button lastVisitReserveNew = ViewBindings.findChildViewById(rootView, id);
            if (lastVisitReserveNew == null) {
                break missingId;
            }

            id = pl.melrinex.R.id.login_to_better_manage_reservations;
            TextView loginToBetterManageReservations = ViewBindings.findChildViewById(rootView, id);
            if (loginToBetterManageReservations == null) {
                break missingId;
            }

            id = pl.melrinex.R.id.reservation_button;
            Button reservationButton = ViewBindings.findChildViewById(rootView, id);
            if (reservationButton == null) {
                break missingId;
            }

            id = R.id.reservation_empty_icon;
            ImageView reservationEmptyIcon = ViewBindings.findChildViewById(rootView, id);
            if (reservationEmptyIcon == null) {
                break missingId;
            }

            id = pl.melrinex.R.id.reservation_list;
            RecyclerView reservationList = ViewBindings.findChildViewById(rootView, id);
            if (reservationList == null) {
                break missingId;
            }

            id = pl.melrinex.R.id.visits_reserve_new;
            Button visitsReserveNew = ViewBindings.findChildViewById(rootView, id);
            if (visitsReserveNew == null) {
                break missingId;
            }

            // The root is cast only after every lookup succeeds, so a root that is not a
            // ConstraintLayout fails here with ClassCastException.
            return new FragmentShopWareReservationsBinding((ConstraintLayout) rootView, dataStateView,
                    emptyStateView, emptyStateWithLastVisit, homeMenuTextContact, lastVisitButton,
                    lastVisitReserveNew, loginToBetterManageReservations, reservationButton,
                    reservationEmptyIcon, reservationList, visitsReserveNew);
        }
        // Turns the failing numeric ID into its package-qualified resource name, so the error
        // names the view rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
