/*
 * Callback for a click on a menu item, given the clicked view.
 */
package pl.melrinex.design.legacy.toolbar;

import android.view.View;

public interface MenuClickedActionListener {

    void onClickedItem(View v);
}
