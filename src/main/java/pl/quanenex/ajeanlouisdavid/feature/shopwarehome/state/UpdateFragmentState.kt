/*
 * Switches the home activity's content to a new bottom-nav entry, sliding in from the right or
 * left depending on where the new and current entries sit among the nested classes of
 * ShopWareBottomNavEntry's superclass.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.state

import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.ShopWareBottomNavEntry
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.ShopWareHomeActivity
import pl.quanenex.ajeanlouisdavid.infrastructure.fragment.FragmentTransition

class UpdateFragmentState(private val newBottomEntry: ShopWareBottomNavEntry) :
    AbstractShopWareHomeActivityState() {

    override fun onAppliedState(stateContext: ShopWareHomeActivity) {
        super.onAppliedState(stateContext)

        // indexOfFirst gives -1 when a class is not among those nested classes.
        val newEntryIndex =
            ShopWareBottomNavEntry::class.java.superclass!!.classes.indexOfFirst { it == newBottomEntry::class.java }
        val oldEntryIndex =
            ShopWareBottomNavEntry::class.java.superclass!!.classes.indexOfFirst { it == stateContext.currentBottomNavEntry::class.java }

        // For example, new index 2 over old index 0 gives FROM_RIGHT; equal indices fall through
        // to FROM_LEFT.
        val transition =
            if (newEntryIndex > oldEntryIndex) FragmentTransition.FROM_RIGHT else FragmentTransition.FROM_LEFT

        stateContext.switchFragment(
            clz = newBottomEntry.fragmentClass,
            bundle = newBottomEntry.getBundle(),
            contentContainerId = R.id.fragment_container,
            transition = transition
        )
        // This is assigned only after both indices are read, so the old index reflects the entry
        // being left.
        stateContext.currentBottomNavEntry = newBottomEntry
    }
}
