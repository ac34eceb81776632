/*
 * Shows a screen where the user adds, edits or deletes the comment on a checkout. The view-model
 * overload collects the checkout and comment flows and renders nothing until checkout data exists.
 * It then passes the loading flag and `modifyComment` down to a stateless overload. That overload
 * wraps `CommentContent` in a scaffold with a close bar. The content keeps the typed text locally,
 * caps it at 255 characters and sends a Params value back through `onModifyComment`. When the
 * comment flow later reports success, the outer effect resets that state and closes the screen.
 */
package pl.melrinex.checkout_ui.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.melrinex.checkout_data.domain.Checkout
import pl.melrinex.checkout_data.usecase.ModifyCommentUseCase
import pl.melrinex.checkout_ui.CheckoutViewModel
import pl.melrinex.checkout_ui.R
import pl.melrinex.design.redesign.composable.JldLockableProgress
import pl.melrinex.design.redesign.composable.JldPrimaryButton
import pl.melrinex.design.redesign.composable.JldScaffold
import pl.melrinex.design.redesign.composable.JldSecondaryButton
import pl.melrinex.design.redesign.composable.JldTextFieldBordered
import pl.melrinex.design.redesign.composable.JldTopAppBarTypeE
import pl.melrinex.design.redesign.composable.text.JldText
import pl.melrinex.design.redesign.theme.JldTheme
import pl.melrinex.design.redesign.theme.dimen20dp
import pl.melrinex.design.redesign.theme.dimen40dp
import pl.melrinex.design.redesign.theme.dimen8dp
import pl.melrinex.design.redesign.theme.fontSize12sp

@Composable
fun CommentScreen(
    checkoutViewModel: CheckoutViewModel,
    onCloseClick: () -> Unit,
) {
    // `collectAsState` recomposes this function on every new emission, so loading and success
    // changes reach the UI without extra wiring.
    val checkoutState = checkoutViewModel.checkoutFlow.collectAsState()
    val commentState = checkoutViewModel.commentFlow.collectAsState()
    // Once the comment change succeeded, reset its state and close the screen
    LaunchedEffect(commentState.value) {
        if (commentState.value.isSuccess) {
            checkoutViewModel.modifyComment(null)
            onCloseClick()
        }
    }
    // Returns before emitting any UI while `maybeData` is null. The `LaunchedEffect` above is
    // already registered, so a success still closes the screen.
    val checkout = checkoutState.value.maybeData ?: return
    CommentScreen(
        checkout = checkout,
        isLoading = commentState.value.isLoading,
        onModifyComment = checkoutViewModel::modifyComment,
        onCloseClick = onCloseClick,
    )
}

@Composable
fun CommentScreen(
    checkout: Checkout,
    isLoading: Boolean,
    onModifyComment: (ModifyCommentUseCase.Params) -> Unit,
    onCloseClick: () -> Unit,
) {
    JldScaffold(
        contentColor = JldTheme.colors.content,
        containerColor = JldTheme.colors.container,
        topBar = {
            JldTopAppBarTypeE(
                title = stringResource(R.string.label_add_comment),
                iconRes = R.drawable.icon_20_close_white,
                onClick = onCloseClick,
            )
        },
    ) {
        // `it` is the scaffold's inner padding; applying it first keeps the content out from under
        // the top bar.
        CommentContent(
            checkout = checkout,
            isLoading = isLoading,
            onModifyComment = onModifyComment,
            modifier = Modifier.padding(it),
        )
    }
}

@Composable
fun CommentContent(
    checkout: Checkout,
    isLoading: Boolean,
    onModifyComment: (ModifyCommentUseCase.Params) -> Unit,
    modifier: Modifier,
) {
    // The progress composable is emitted as a sibling before the column and is driven only by
    // `isLoading`.
    JldLockableProgress(isLoading)
    Column(
        modifier = modifier
            .padding(dimen20dp)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Without a key, `remember` reads `checkout.comment` only on first composition, so a later
        // checkout change does not overwrite what the user typed. A null comment starts as "".
        var comment by remember { mutableStateOf(checkout.comment.orEmpty()) }
        Box(
            Modifier
                .fillMaxWidth()
                .height(142.dp),
            contentAlignment = Alignment.BottomEnd,
        ) {
            JldTextFieldBordered(
                value = comment,
                onValueChange = { if (it.length <= 255) comment = it },
                modifier = Modifier.fillMaxSize(),
                innerModifier = Modifier.fillMaxSize(),
                placeholderValue = stringResource(R.string.label_type_your_message),
                singleLine = false,
            )
            // The counter sits in the box's bottom-end corner over the field, reading for example
            // "12/255".
            JldText(
                text = "${comment.length}/255",
                modifier = Modifier.padding(dimen8dp),
                color = JldTheme.colors.textGrayGrayishBrown,
                style = JldTheme.typography.textMedium.copy(
                    fontSize = fontSize12sp,
                ),
            )
        }
        Spacer(Modifier.padding(top = dimen40dp))
        JldPrimaryButton(
            modifier = Modifier
                .padding(horizontal = dimen20dp)
                .fillMaxWidth(),
            text = stringResource(R.string.label_save),
            enabled = comment.isNotEmpty() && comment != checkout.comment,
        ) {
            onModifyComment(
                when {
                    // `hasComment` selects Update for an existing comment and Add otherwise; both
                    // carry the current field text.
                    checkout.hasComment -> ModifyCommentUseCase.Params.UpdateComment(comment = comment)
                    else -> ModifyCommentUseCase.Params.AddComment(comment = comment)
                },
            )
        }
        Spacer(Modifier.padding(top = dimen8dp))
        // Deletion sends `DeleteComment` with no text, whatever the field currently holds.
        JldSecondaryButton(
            modifier = Modifier
                .padding(horizontal = dimen20dp)
                .fillMaxWidth(),
            text = stringResource(R.string.label_delete_comment),
            onClick = {
                onModifyComment(ModifyCommentUseCase.Params.DeleteComment)
            },
        )
    }
}
