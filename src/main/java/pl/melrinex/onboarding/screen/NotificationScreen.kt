/*
 * Drives an onboarding step that asks for the notification permission and shows a title, body and
 * buttons matching the current NotificationUiState. The public NotificationScreen holds that state
 * and a request flag. The primary button sets the flag, which composes NotificationPermission; it
 * either reports a state at once or launches the system dialog, whose callback writes the result
 * back and clears the flag. The private NotificationScreen overload only renders a given state, so
 * the preview can call it directly. NotificationContent and NotificationBell draw the picture, the
 * animated bell and the texts.
 */
package pl.melrinex.onboarding.screen

import android.Manifest
import android.os.Build
import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import com.google.accompanist.permissions.shouldShowRationale
import pl.melrinex.base.navigator.SystemDestination
import pl.melrinex.base.ui.compose.navigator
import pl.melrinex.core.ext.isNotificationPermissionGranted
import pl.melrinex.design.redesign.composable.JldPrimaryButton
import pl.melrinex.design.redesign.composable.JldScaffold
import pl.melrinex.design.redesign.composable.JldSecondaryButton
import pl.melrinex.design.redesign.composable.JldTopAppBarTypeB
import pl.melrinex.design.redesign.composable.layout.JldBottomContentTypeA
import pl.melrinex.design.redesign.composable.layout.JldScreenLayoutTypeA
import pl.melrinex.design.redesign.composable.text.JldText
import pl.melrinex.design.redesign.effect.OnResumeEffect
import pl.melrinex.design.redesign.preview.JldPreview
import pl.melrinex.design.redesign.preview.JldPreviewParameterProvider
import pl.melrinex.design.redesign.preview.PreviewLayout
import pl.melrinex.design.redesign.theme.JldTheme
import pl.melrinex.onboarding.R

@Composable
internal fun NotificationScreen(
    onClose: () -> Unit = {}
) {
    val context = LocalContext.current
    // Remembered once per entry into composition, so later changes come only from
    // NotificationPermission and the resume check, not from recomputing initialState.
    var uiState by remember { mutableStateOf(NotificationUiState.initialState(context)) }
    // While true, NotificationPermission stays in composition; the permission callback resets it,
    // so a later press of the primary button composes it again and reruns its one-shot check.
    var permissionRequest by remember { mutableStateOf(false) }

    if (permissionRequest) {
        NotificationPermission(
            onNewState = { uiState = it },
            onDismiss = { permissionRequest = false },
        )
    }

    BackHandler(enabled = false) {
        onClose()
    }
    // Whenever OnResumeEffect runs this block, the system permission is re-checked, so a grant
    // made elsewhere, such as in the app settings opened by the secondary button, switches the
    // screen to the granted state; without a grant the state is left as it is.
    OnResumeEffect {
        if (context.isNotificationPermissionGranted()) {
            uiState = NotificationUiState.PERMISSION_GRANTED
        }
    }

    NotificationScreen(
        state = uiState,
        onSkip = onClose,
        onButtonClick = {
            when (uiState) {
                // Only the request state asks for the permission; every other state ends the step
                // through onClose, the same callback as the skip action.
                NotificationUiState.PERMISSION_REQUEST -> permissionRequest = true
                else -> onClose()
            }
        },
        onGoToSettings = {
            context.navigator
                .navigateTo(SystemDestination.AppSettings)
        }
    )
}

@OptIn(ExperimentalPermissionsApi::class)
@Composable
private fun NotificationPermission(
    onNewState: (NotificationUiState) -> Unit,
    onDismiss: () -> Unit,
) {
    // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices are reported
    // as granted without any dialog.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
        onNewState(NotificationUiState.PERMISSION_GRANTED)
        return
    }

    // Runs with the answer from the system dialog: a grant moves to the granted state, a refusal
    // leaves the state unchanged, and in both cases onDismiss clears the request flag.
    val permissionState = rememberPermissionState(
        Manifest.permission.POST_NOTIFICATIONS
    ) { granted ->
        if (granted) {
            onNewState(NotificationUiState.PERMISSION_GRANTED)
        }
        onDismiss()
    }

    // The constant key runs this check once each time NotificationPermission enters composition.
    // Example: after one refusal shouldShowRationale is usually true, so the screen moves to the
    // denied state, which adds the settings button, instead of opening the dialog again.
    LaunchedEffect(null) {
        when {
            permissionState.status.isGranted -> {
                onNewState(NotificationUiState.PERMISSION_GRANTED)
            }

            permissionState.status.shouldShowRationale -> {
                onNewState(NotificationUiState.PERMISSION_DENIED)
            }

            else -> {
                // Neither granted nor needing a rationale, for example on the first request, so
                // the system dialog is shown and its answer arrives in the callback above.
                permissionState.launchPermissionRequest()
            }
        }
    }
}

/**
 * Stateless rendering of one NotificationUiState: the top bar's text action calls onSkip, and the
 * primary button takes its label from state.buttonResId and leaves the click to the caller.
 */
@Composable
private fun NotificationScreen(
    state: NotificationUiState,
    onSkip: () -> Unit = {},
    onButtonClick: () -> Unit = {},
    onGoToSettings: () -> Unit = {}
) {
    JldScaffold(
        topBar = {
            JldTopAppBarTypeB(
                title = stringResource(id = R.string.label_notifications),
                textAction = stringResource(id = R.string.label_skip),
                onClick = onSkip
            )
        },
    ) { paddings ->
        JldScreenLayoutTypeA(
            modifier = Modifier.padding(paddings),
            content = {
                NotificationContent(state)
            },
            hasContentVerticalScroll = false,
            contentPaddingValues = PaddingValues(),
            bottomSection = {
                JldBottomContentTypeA {
                    Column(
                        verticalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        JldPrimaryButton(
                            modifier = Modifier
                                .fillMaxWidth(),
                            textResId = state.buttonResId,
                            onClick = onButtonClick
                        )

                        // Only the denied state offers the route to the app settings, where the
                        // permission can still be granted after a refusal.
                        if (state == NotificationUiState.PERMISSION_DENIED) {
                            JldSecondaryButton(
                                modifier = Modifier.fillMaxWidth(),
                                textResId = R.string.label_go_to_settings,
                                onClick = onGoToSettings
                            )
                        }
                    }
                }
            }
        )
    }
}

/**
 * Shows the full-width picture, then the bell and the state's title and body, inset by 40 dp on
 * both sides.
 */
@Composable
private fun NotificationContent(
    state: NotificationUiState,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
    ) {
        Image(
            painter = painterResource(id = R.drawable.wallpaper_onboarding_notification),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth,
        )

        Column(
            modifier = Modifier.padding(horizontal = 40.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            NotificationBell()
            JldText(
                text = stringResource(id = state.titleResId),
                color = JldTheme.colors.textBlack,
                style = JldTheme.typography.headerBold.copy(fontSize = 20.sp)
            )
            JldText(
                text = stringResource(state.bodyResId),
                color = JldTheme.colors.textBlack,
                style = JldTheme.typography.textNormal.copy(fontSize = 16.sp)
            )
        }
    }
}

@Composable
private fun NotificationBell() {
    var rotationZ by remember { mutableFloatStateOf(0f) }
    // Serves as the LaunchedEffect key: incrementing it at the end of a run relaunches the effect,
    // which is how the swings repeat.
    var counter by remember { mutableIntStateOf(0) }
    var finished by remember { mutableStateOf(false) }

    // Swings the bell back and forth a few times, then settles it back to rest.
    LaunchedEffect(counter) {
        if (finished) { return@LaunchedEffect }

        val animationSpec = tween<Float>(100)
        val rotationEndValue = 10f
        val targetValue = -rotationEndValue

        // Trace: the runs with counter 0, 1 and 2 each swing from -10 to 10 and back to -10
        // degrees in two 100 ms tweens; the run with counter 3 eases from -10 to 0 in 100 ms and
        // marks the bell finished, about 700 ms in all.
        if (counter >= 3) {
            animate(
                initialValue = rotationZ,
                targetValue = 0f,
                animationSpec = animationSpec
            ) { value: Float, _: Float ->
                rotationZ = value
            }
            finished = true
            return@LaunchedEffect
        }

        animate(
            initialValue = targetValue,
            targetValue = rotationEndValue,
            animationSpec = animationSpec
        ) { value, _ ->
            rotationZ = value
        }

        animate(
            initialValue = rotationEndValue,
            targetValue = targetValue,
            animationSpec = animationSpec
        ) { value, _ ->
            rotationZ = value
        }

        counter += 1
    }

    Image(
        painter = painterResource(id = R.drawable.icon_72_notification_default),
        contentDescription = "Bell",
        modifier = Modifier
            .size(32.dp)
            .graphicsLayer {
                // Pivots at the top centre, so the bell swings from its top rather than turning
                // about its middle.
                transformOrigin = TransformOrigin(0.5f, 0f)
                // The state is read inside the graphicsLayer block, so each animation frame
                // updates only the layer without recomposing the Image.
                this.rotationZ = rotationZ
            },
    )
}

/**
 * Renders the stateless overload with the state and brand supplied by
 * NotificationScreenParamProvider, so the preview needs neither the permission logic nor a real
 * context.
 */
@JldPreview
@Composable
private fun NotificationScreenPreview(
    @PreviewParameter(NotificationScreenParamProvider::class)
    parameter: JldPreviewParameterProvider.JldPreviewParameter<NotificationUiState>
) {
    PreviewLayout(
        coreBrand = parameter.coreBrand
    ) {
        NotificationScreen(
            state = parameter.data
        )
    }
}
