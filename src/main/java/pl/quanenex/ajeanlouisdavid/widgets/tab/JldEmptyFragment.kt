/*
 * Fragment with no behaviour of its own; it only supplies the fragment_empty layout to
 * JldFragment.
 */
package pl.quanenex.ajeanlouisdavid.widgets.tab

import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.infrastructure.fragment.JldFragment

class JldEmptyFragment : JldFragment<JldEmptyFragment>() {

		override fun specifyLayoutResId(): Int {
			return R.layout.fragment_empty
		}
}
