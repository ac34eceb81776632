/*
 * Shows the empty state for promotions as a 72 dp icon above a centred, localised notice; it holds
 * no state and takes no callbacks.
 */
package pl.melrinex.promotion

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import pl.melrinex.design.redesign.composable.text.JldText
import pl.melrinex.design.redesign.theme.padding42

/**
 * Empty state: the icon and message are centred in the space the scaffold leaves beneath its app
 * bar.
 */
@Composable
fun PromotionEmptyContent(modifier: Modifier = Modifier) =
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // This inner column fills the outer one and centres its children both ways, so the outer
        // column's Top and Start settings have no visible effect.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // Icon and text sit in one column, so they are centred together as a block rather than
            // each on its own.
            Image(
                painter = painterResource(id = R.drawable.icon_72_offers_default),
                contentDescription = "",
                modifier = Modifier.size(72.dp)
            )

            // padding42 puts space between the icon and the text, and TextAlign.Center keeps each
            // wrapped line of a long message centred under the icon.
            JldText(
                text = stringResource(id = R.string.label_no_promotions_available_please_check_back_soon),
                modifier = Modifier.padding(top = padding42),
                textAlign = TextAlign.Center
            )
        }
    }
