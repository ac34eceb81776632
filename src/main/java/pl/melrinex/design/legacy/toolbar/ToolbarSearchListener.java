/*
 * Callback that receives the new query text when a search query changes.
 */
package pl.melrinex.design.legacy.toolbar;

public interface ToolbarSearchListener {

    void onQueryTextChange(String newText);
}
