/*
 * Callback for a click on a visit date item, given the view and item.
 */
package pl.quanenex.ajeanlouisdavid.model.listeners;

import android.view.View;

import pl.quanenex.ajeanlouisdavid.model.wrappers.BaseItem;

public interface OnVisitDateItemClickListener {

    void onDateClicked(View view, BaseItem baseItem);
}
