/*
 * Declares, inside an abstract item decoration, the interface an adapter implements so that a list
 * can find, inflate and fill the header for any row.
 */
package pl.quanenex.ajeanlouisdavid.widgets.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the contract of an adapter whose lists pin their current header row.
 */
public abstract class StickHeaderItemDecoration extends RecyclerView.ItemDecoration {

    public interface StickyHeaderInterface {
        /**
         * The position of the header above itemPosition, or -1 when there is none.
         */
        int getHeaderPositionForItem(int itemPosition);

        /**
         * Returns the layout resource to inflate for the header at headerPosition.
         */
        int getHeaderLayout(int headerPosition);

        /**
         * Fills an already inflated header view with the data of headerPosition.
         */
        void bindHeaderData(View header, int headerPosition);

        boolean isHeader(int itemPosition);
    }
}
