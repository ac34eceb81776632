/*
 * Two callbacks without arguments: one for the contact list item and one for the contact news
 * item.
 */
package pl.quanenex.ajeanlouisdavid.model.listeners;

public interface OnTitleContactListItemClickListener {

    void onContactListViewItemClicked();

    void onContactNewsListViewItemClicked();
}
