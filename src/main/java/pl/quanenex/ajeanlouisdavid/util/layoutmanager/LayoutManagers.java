/*
 * Returns LayoutManagerFactory lambdas; each one builds a fresh LinearLayoutManager from the
 * recycler's context when it is called.
 */
package pl.quanenex.ajeanlouisdavid.util.layoutmanager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Layout manager factories for the layoutManager binding attribute; each builds a new layout
 * manager for the recycler it is bound to.
 */
public class LayoutManagers {

    /**
     * Receives the recycler being bound, so each layout manager is created only then and only for
     * that recycler.
     */
    public interface LayoutManagerFactory {
        RecyclerView.LayoutManager create(RecyclerView recyclerView);
    }

    /**
     * Vertical and not reversed.
     */
    public static LayoutManagerFactory linear() {
        return recyclerView -> new LinearLayoutManager(recyclerView.getContext());
    }

    public static LayoutManagerFactory linear(final int orientation, final boolean reverseLayout) {
        // Orientation expects RecyclerView.VERTICAL or HORIZONTAL; reverseLayout true lays items
        // out from the end.
        return recyclerView -> new LinearLayoutManager(recyclerView.getContext(), orientation, reverseLayout);
    }
}
