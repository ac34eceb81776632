/*
 * RecyclerView binding adapters that add gray line decorations from boolean flags and install
 * layout managers, either from a flag or from a LayoutManagers factory.
 */
package pl.quanenex.ajeanlouisdavid.binding;

import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import pl.quanenex.ajeanlouisdavid.R;
import pl.quanenex.ajeanlouisdavid.ui.favourites.ui.LineItemDecorator;
import pl.quanenex.ajeanlouisdavid.util.layoutmanager.LayoutManagers;
import pl.quanenex.ajeanlouisdavid.util.layoutmanager.WrapContentLinearLayoutManager;

public class RecyclerBindingAdapter {

    /**
     * Each binding with true adds another LineItemDecorator, and false neither adds nor removes
     * one. A null Boolean throws NullPointerException when unboxed.
     */
    @BindingAdapter(value = {"lineItemDecoration"})
    public static void setLineItemDecoration(RecyclerView view, Boolean drawLine) {
        if (drawLine) {
            view.addItemDecoration(new LineItemDecorator(ContextCompat.getDrawable(view.getContext(), R.drawable.item_decor_gray_line)));
        }
    }

    @BindingAdapter(value = {"cityListSpacingItemDecoration"})
    public static void setCityListSpacingItemDecoration(RecyclerView view, Boolean drawLine) {
        if (drawLine) {
            // Passes the two values 0 and 4 to LineItemDecorator as margins; that class decides
            // how they are applied.
            List<Integer> margins = new ArrayList<Integer>();
            margins.add(0);
            margins.add(4);
            view.addItemDecoration(new LineItemDecorator(ContextCompat.getDrawable(view.getContext(), R.drawable.item_decor_gray_line), margins));
        }
    }

    @SuppressWarnings({ "deprecation", "RedundantSuppression" })
    @BindingAdapter(value = {"wrapContentLinearLayoutManager"})
    public static void setWrapContentLinearLayoutManager(RecyclerView view, Boolean wrapContent) {
        // Installs a vertical, non-reversed WrapContentLinearLayoutManager only when the flag is
        // true; false leaves the current layout manager in place.
        if (wrapContent) {
            view.setLayoutManager(new WrapContentLinearLayoutManager(view.getContext(), RecyclerView.VERTICAL, false));
        }
    }

    @SuppressWarnings("unchecked")
    @BindingAdapter(value = {"layoutManager"})
    public static void setLayoutManager(RecyclerView recyclerView, LayoutManagers.LayoutManagerFactory layoutManagerFactory) {
        // The factory receives the RecyclerView itself, and its result replaces any layout manager
        // already set.
        recyclerView.setLayoutManager(layoutManagerFactory.create(recyclerView));
    }

}
