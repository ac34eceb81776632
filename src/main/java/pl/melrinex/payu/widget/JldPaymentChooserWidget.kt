/*
 * Hosts PayU's view-based payment chooser inside Compose, tints its text, and passes the chosen
 * payment method and BLIK code to the caller. The method comes from the widget's LiveData and goes
 * straight to onPaymentMethodChanged. The BLIK code has no such stream, so it is polled from the
 * view into saveable state, and a LaunchedEffect keyed on that state reports each new value. When
 * a Google Pay service is given, the update block installs an adapter for it.
 */
package pl.melrinex.payu.widget

import android.content.Context
import android.widget.TextView
import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.core.view.allViews
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.payu.android.front.sdk.payment_library_google_pay_adapter.GooglePayAdapter
import com.payu.android.front.sdk.payment_library_google_pay_module.service.GooglePayService
import com.payu.android.front.sdk.payment_library_payment_chooser.payment_method.external.widget.PaymentChooserWidget
import com.payu.android.front.sdk.payment_library_payment_chooser.payment_method.internal.selected_method.SelectedPaymentMethodPersistenceStorage
import com.payu.android.front.sdk.payment_library_payment_methods.model.PaymentMethod
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import pl.melrinex.payu.R

@Composable
fun JldPaymentChooserWidget(
    googlePayService: GooglePayService?,
    onPaymentMethodChanged: (PaymentMethod?) -> Unit,
    onBlikCodeChanged: (String?) -> Unit,
    modifier: Modifier = Modifier,
) {
    // This throws if the hosting activity is absent or is not a LifecycleOwner, so the composable
    // must run inside such an activity.
    val activity = LocalActivity.current as LifecycleOwner
    val scope = rememberCoroutineScope()
    // rememberSaveable keeps the last polled code across configuration changes such as rotation.
    val blik = rememberSaveable { mutableStateOf<String?>(null) }
    // Runs on first composition, reporting null, and again on each change; writing an equal value
    // does not restart it.
    LaunchedEffect(blik.value) {
        onBlikCodeChanged(blik.value)
    }
    AndroidView(
        factory = { ctx: Context ->
            val paymentChooserWidget =
                object : PaymentChooserWidget(ctx, null) {
                    init {
                        // A view built in code is not inflated from XML, so onFinishInflate is
                        // called by hand.
                        onFinishInflate()
                        // Re-save the stored selection so the widget picks it up again.
                        val storage = SelectedPaymentMethodPersistenceStorage(ctx)
                        val stored = storage.selectedMethodHash.orNull()
                        if (stored != null) storage.saveSelectedPaymentMethodHash(stored)
                    }
                }
            paymentChooserWidget.paymentMethod.observe(
                activity
            ) { method: PaymentMethod? ->
                onPaymentMethodChanged(method)
            }
            paymentChooserWidget.setBackgroundColor(ContextCompat.getColor(ctx, R.color.white_color))
            paymentChooserWidget
                .findViewById<TextView?>(R.id.selected_payment_header_textView)
                ?.setTextColor(
                    ContextCompat.getColor(ctx, R.color.black_two_color)
                )
            paymentChooserWidget
                .findViewById<TextView?>(R.id.selected_payment_content_textView)
                ?.setTextColor(
                    ContextCompat.getColor(ctx, R.color.black_two_color)
                )
            paymentChooserWidget
                .findViewById<TextView?>(R.id.blik_bank_save_payment_information_textView)
                ?.setTextColor(
                    ContextCompat.getColor(ctx, R.color.black_two_color)
                )
            paymentChooserWidget.findViewById<TextInputLayout?>(R.id.blik_textInputLayout)
                ?.allViews
                ?.forEach { input ->
                    if (input is TextInputEditText)
                        // Only TextInputEditText descendants are recolored; the layout itself,
                        // which allViews also yields, is skipped.
                        input.setTextColor(
                            ContextCompat.getColor(ctx, R.color.black_two_color)
                        )
                }
            paymentChooserWidget
        },
        modifier = modifier,
        update = { view ->
            // Poll the widget for the BLIK code, since it offers no change callback.
            scope.launch {
                // The loop ends only when the remembered scope is cancelled as this composable
                // leaves composition; each run of update launches its own loop.
                while (true) {
                    // At 500 ms, a typed six-digit code reaches onBlikCodeChanged within about
                    // half a second of the last digit.
                    delay(500)
                    blik.value = view.blikAuthorizationCode
                }
            }
            googlePayService?.let { view.setPaymentMethodsAdapter(GooglePayAdapter(it)) }
        },
    )
}
