/*
 * Switches between a data view and an empty-state view and runs the matching callback. The choice
 * comes either from whether a list is empty or from a supplied flag.
 */
package pl.quanenex.ajeanlouisdavid.util

import android.view.View
import pl.quanenex.ajeanlouisdavid.infrastructure.extension.setVisible

object EmptyStateUtil {

    /**
     * Both views are nullable here, so a caller can pass only callbacks; a null view is simply
     * skipped.
     */
    fun verifyList(
            list: List<*>,
            dataStateView: View? = null,
            emptyStateView: View? = null,
            onData: () -> Unit = {  },
            onEmpty: () -> Unit = {  }
    ) {
        if (list.isEmpty()) {
            dataStateView?.setVisible(false)
            emptyStateView?.setVisible(true)
            onEmpty()

        } else {
            dataStateView?.setVisible(true)
            emptyStateView?.setVisible(false)
            onData()
        }
    }


    fun verifyBoolean(
            isEmptyState: Boolean,
            dataStateView: View,
            emptyStateView: View,
            onData: () -> Unit = {  },
            onEmpty: () -> Unit = {  }
    ) {
        // Visibility is set before either callback runs, so callbacks see the final visibility
        // state.
        dataStateView.setVisible(!isEmptyState)
        emptyStateView.setVisible(isEmptyState)

        if (isEmptyState) {
            onEmpty()
        } else {
            onData()
        }
    }

}
