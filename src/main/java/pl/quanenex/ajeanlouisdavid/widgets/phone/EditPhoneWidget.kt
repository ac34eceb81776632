/*
 * Lets the user pick an area code from a spinner and type the rest of a phone number, then exposes
 * the two parts separately, joined as one string, and as a validity check. The spinner and the
 * text field are inflated children that are looked up by id on every access, so no view references
 * are held. Any spinner selection or text edit calls onPhoneChangeListener, which callers replace
 * to react to changes.
 */
package pl.quanenex.ajeanlouisdavid.widgets.phone

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.EditText
import android.widget.Spinner
import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.util.AreaCodeUtil
import pl.quanenex.ajeanlouisdavid.util.PhoneNumberUtil

class EditPhoneWidget @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

	/**
	 * Defaults to a no-op. Assigning it after init is enough, because both listeners read this
	 * property each time they fire.
	 */
	var onPhoneChangeListener = { ->  }

	init {
		// Must run before initSpinner, because the views looked up below are these
		// inflated children.
		LayoutInflater.from(context).inflate(R.layout.widget_edit_phone_container, this)
		initSpinner()
	}

	private fun initSpinner() {
		val countryList = AreaCodeUtil.getAreaCodeList(context)

		val adapter = ArrayAdapter(context, android.R.layout.simple_spinner_dropdown_item, countryList)
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
		findViewById<Spinner>(R.id.area_code_spinner).adapter = adapter

		findViewById<Spinner>(R.id.area_code_spinner).onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
			override fun onItemSelected(
				parent: AdapterView<*>?,
				view: View?,
				position: Int,
				id: Long
			) {
				onPhoneChangeListener.invoke()
			}

			override fun onNothingSelected(parent: AdapterView<*>?) {
			}

		}

		findViewById<EditText>(R.id.phone_edit_text).addTextChangedListener(object : TextWatcher {
			override fun afterTextChanged(s: Editable?) {
			}

			override fun beforeTextChanged(
				text: CharSequence?,
				start: Int,
				count: Int,
				after: Int
			) {

			}

			override fun onTextChanged(
				text: CharSequence?,
				start: Int,
				before: Int,
				count: Int
			) {
				// Fires on every character change, including changes made through the phoneNumber
				// setter.
				onPhoneChangeListener.invoke()
			}

		})
	}

	var areaCode: String
		get() = (findViewById<Spinner>(R.id.area_code_spinner).selectedItem as String)
		set(value) {
			// indexOf returns -1 when the value is not in the list.
			val index = AreaCodeUtil.getAreaCodeList(context).indexOf(value)
			findViewById<Spinner>(R.id.area_code_spinner).setSelection(index)
		}

	var phoneNumber: String
		get() = findViewById<EditText>(R.id.phone_edit_text).text.toString()
		set(value) {
			findViewById<EditText>(R.id.phone_edit_text).setText(value)
		}

	var rawPhoneNumber : String
		get() = "${areaCode}$phoneNumber"
		set(value) {
			val listAC = AreaCodeUtil.getAreaCodeList(context)
			// Every entry is tried in order, so when several entries are prefixes of the value,
			// the last one wins. When none is a prefix, both fields keep their old values. For
			// example, "+48123" with the entry "+48" sets the number to slice(3 until 6) = "123".
			listAC.forEach { ac ->
				if (value.startsWith(ac)) {
					areaCode = ac
					phoneNumber = value.slice(ac.length until value.length)
				}
			}
		}

	val hasValidPhone : Boolean
		get() = PhoneNumberUtil.INSTANCE.isValidateNumber(areaCode, phoneNumber)

}
