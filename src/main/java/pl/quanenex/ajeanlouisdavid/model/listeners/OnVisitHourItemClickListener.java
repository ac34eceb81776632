/*
 * Callback for a click on a visit hour item, given the view and item.
 */
package pl.quanenex.ajeanlouisdavid.model.listeners;

import android.view.View;

import pl.quanenex.ajeanlouisdavid.model.wrappers.BaseItem;

public interface OnVisitHourItemClickListener {

    void onHourClicked(View view, BaseItem baseItem);
}
