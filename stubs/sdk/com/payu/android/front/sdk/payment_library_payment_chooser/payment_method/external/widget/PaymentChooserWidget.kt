// Stand-in for the PayU SDK's payment chooser, which no registry serves: a plain list of the
// methods that the app's PaymentMethodActions provides, plus BLIK with a code field and, once an
// adapter is set, Google Pay. The choice is kept in SelectedPaymentMethodPersistenceStorage. Its
// views carry the ids that the app looks up (ids_payu.xml).
package com.payu.android.front.sdk.payment_library_payment_chooser.payment_method.external.widget

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.payu.android.front.sdk.payment_library_google_pay_adapter.GooglePayAdapter
import com.payu.android.front.sdk.payment_library_payment_chooser.payment_method.external.listener.PaymentMethodsCallback
import com.payu.android.front.sdk.payment_library_payment_chooser.payment_method.internal.providers.PaymentMethodConfigurationProviderFactory
import com.payu.android.front.sdk.payment_library_payment_chooser.payment_method.internal.selected_method.SelectedPaymentMethodPersistenceStorage
import com.payu.android.front.sdk.payment_library_payment_methods.model.PaymentMethod
import com.payu.android.front.sdk.payment_library_payment_methods.model.PaymentType

open class PaymentChooserWidget(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private val configuration = PaymentMethodConfigurationProviderFactory.createProvider(context)
    private val storage = SelectedPaymentMethodPersistenceStorage(context)
    private val themed = configuration.styleConfiguration?.let { ContextThemeWrapper(context, it.payuStyle()) } ?: context
    private val selected = MutableLiveData<PaymentMethod?>()
    private val content = TextView(themed).withId("selected_payment_content_textView")
    private val methodsGroup = RadioGroup(themed)
    private val blikInput = TextInputEditText(themed)
    private val blikLayout = TextInputLayout(themed).withId("blik_textInputLayout")
    private val blikInfo = TextView(themed).withId("blik_bank_save_payment_information_textView")
    private var googlePayAdapter: GooglePayAdapter? = null
    private var providedMethods: List<PaymentMethod> = emptyList()

    val paymentMethod: LiveData<PaymentMethod?>
        get() = selected

    /** The typed code while BLIK is chosen, else null. */
    val blikAuthorizationCode: String?
        get() = blikInput.text?.toString()?.takeIf { it.isNotEmpty() && selected.value?.paymentType == PaymentType.BLIK_GENERIC }

    init {
        orientation = VERTICAL
        configuration.styleConfiguration?.let { addView(ImageView(themed).apply { setImageResource(it.payuLibraryIcon()) }) }
        addView(TextView(themed).withId("selected_payment_header_textView").apply { text = "Metoda płatności" })
        addView(content)
        addView(methodsGroup)
        blikInput.inputType = InputType.TYPE_CLASS_NUMBER
        blikInput.filters = arrayOf(InputFilter.LengthFilter(6))
        blikLayout.hint = "Kod BLIK"
        blikLayout.addView(blikInput)
        addView(blikLayout)
        blikInfo.text = "Wpisz 6-cyfrowy kod z aplikacji banku"
        addView(blikInfo)
        show(null)
    }

    /** Loads the methods; called once the widget is built. */
    public override fun onFinishInflate() {
        super.onFinishInflate()
        loadMethods()
    }

    /** The methods may have changed while the widget was away. */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        loadMethods()
    }

    private fun loadMethods() {
        configuration.paymentMethodsActions.providePaymentMethods(object : PaymentMethodsCallback {
            override fun onFetched(paymentMethods: List<PaymentMethod>) {
                if (paymentMethods == providedMethods && methodsGroup.childCount > 0) return
                providedMethods = paymentMethods
                fillMethods()
            }
        })
    }

    fun setPaymentMethodsAdapter(adapter: GooglePayAdapter) {
        if (googlePayAdapter?.googlePayService === adapter.googlePayService) return
        googlePayAdapter = adapter
        fillMethods()
    }

    private fun fillMethods() {
        val methods = providedMethods + BLIK + listOfNotNull(googlePayAdapter?.paymentMethod)
        val stored = storage.selectedMethodHash.orNull()
        methodsGroup.setOnCheckedChangeListener(null)
        methodsGroup.removeAllViews()
        methods.forEach { method ->
            methodsGroup.addView(RadioButton(themed).apply {
                id = generateViewId()
                text = method.name
                tag = method
            })
        }
        methodsGroup.setOnCheckedChangeListener { group, checkedId ->
            (group.findViewById<View>(checkedId)?.tag as? PaymentMethod)?.let(::select)
        }
        val index = methods.indexOfFirst { hash(it) == stored }
        if (index >= 0) {
            methodsGroup.check(methodsGroup.getChildAt(index).id)
        } else if (selected.value != null) {
            show(null)
            selected.value = null
        }
    }

    private fun select(method: PaymentMethod) {
        storage.saveSelectedPaymentMethodHash(hash(method))
        show(method)
        selected.value = method
    }

    private fun show(method: PaymentMethod?) {
        content.text = method?.name ?: "Wybierz metodę płatności"
        val blik = if (method?.paymentType == PaymentType.BLIK_GENERIC) VISIBLE else GONE
        blikLayout.visibility = blik
        blikInfo.visibility = blik
    }

    private fun hash(method: PaymentMethod) = "${method.paymentType}:${method.value}"

    private fun <V : View> V.withId(name: String): V = apply {
        id = context.resources.getIdentifier(name, "id", context.packageName).takeIf { it != 0 } ?: generateViewId()
    }

    private companion object {
        val BLIK = PaymentMethod("BLIK", "GENERIC_BLIK_PAYMENT_ID", PaymentType.BLIK_GENERIC)
    }
}
