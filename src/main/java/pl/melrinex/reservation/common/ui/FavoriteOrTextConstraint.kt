/*
 * Places an element after the favourite marker when isFavorite is true, otherwise after the text,
 * with its top and bottom linked to the text's.
 */
package pl.melrinex.reservation.common.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class FavoriteOrTextConstraint(
    private val isFavorite: Boolean,
    private val fav: ConstrainedLayoutReference,
    private val text: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) = with(constrainAs) {
        start.linkTo((if (isFavorite) fav else text).end)
        top.linkTo(text.top)
        bottom.linkTo(text.bottom)
    }

}
