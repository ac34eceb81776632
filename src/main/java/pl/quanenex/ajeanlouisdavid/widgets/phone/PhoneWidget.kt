/*
 * Shows an area code and a phone number in two read-only text views inflated from a layout. It
 * offers the same combined-string and validity accessors as EditPhoneWidget but has no change
 * listener.
 */
package pl.quanenex.ajeanlouisdavid.widgets.phone

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.util.AreaCodeUtil
import pl.quanenex.ajeanlouisdavid.util.PhoneNumberUtil

class PhoneWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
	: FrameLayout(context, attrs, defStyleAttr) {

	init {
		LayoutInflater.from(context).inflate(R.layout.widget_phone_container, this)
	}

	var areaCode: String
		get() = (findViewById<TextView>(R.id.area_code_spinner).text.toString())
		set(value) {
			findViewById<TextView>(R.id.area_code_spinner).text = (value)
		}

	var phoneNumber: String
		get() = findViewById<TextView>(R.id.phone_edit_text).text.toString()
		set(value) {
			findViewById<TextView>(R.id.phone_edit_text).text = value
		}

	var rawPhoneNumber : String
		get() = "${areaCode}$phoneNumber"
		set(value) {
			val listAC = AreaCodeUtil.getAreaCodeList(context)
			// Each entry is checked, so the last matching prefix wins. With no match, the text
			// views are left as they were.
			listAC.forEach { ac ->
				if (value.startsWith(ac)) {
					areaCode = ac
					phoneNumber = value.slice(ac.length until value.length)
				}
			}
		}

	/**
	 * Validity is decided by PhoneNumberUtil from the two displayed parts.
	 */
	val hasValidPhone : Boolean
		get() = PhoneNumberUtil.INSTANCE.isValidateNumber(areaCode, phoneNumber)

}
