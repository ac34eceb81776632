/*
 * Callback with no arguments, signalling that an expandable layout's size changed.
 */
package pl.quanenex.ajeanlouisdavid.widgets.layout.expandable;

public interface OnExpansionSizeChangeListener {
    void onExpandableSizeChanged();
}
