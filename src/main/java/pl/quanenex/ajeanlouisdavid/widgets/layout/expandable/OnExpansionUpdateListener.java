/*
 * Callback that receives the current expansion progress as a float fraction.
 */
package pl.quanenex.ajeanlouisdavid.widgets.layout.expandable;

public interface OnExpansionUpdateListener {
    void onExpansionUpdate(float expansionFraction);
}
