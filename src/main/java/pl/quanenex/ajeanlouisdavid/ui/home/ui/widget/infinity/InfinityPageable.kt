/*
 * Contract for looping pagers: start position, real count, position mapping.
 */
package pl.quanenex.ajeanlouisdavid.ui.home.ui.widget.infinity

interface InfinityPageable {
	val startPosition: Int
	val realCount: Int
	fun getRealPosition(position: Int): Int
}
