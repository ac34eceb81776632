/*
 * Splits and validates phone numbers against a fixed table of country calling codes written as
 * "name;+code" lines. Both list getters reparse the table on every call.
 * splitPhoneNumberToAreaCodeAndNumber takes the first code that prefixes the input, and the
 * two-argument isValidPhoneNumber passes code and remainder to libphonenumber. Any parse or
 * library exception becomes false.
 */
package pl.melrinex.base.util

import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber

object PhoneUtil {
    /**
     * Entry order decides prefix matching, because the first code that prefixes the input wins.
     */
    private const val countryWithAreaCode =
        "Polska;+48\n" +
                "Albania;+355\n" +
                "Austria;+43\n" +
                "Belgia;+32\n" +
                "Białoruś;+375\n" +
                "Bułgaria;+359\n" +
                "Chorwacja;+385\n" +
                "Cypr;+357\n" +
                "Czechy;+420\n" +
                "Dania;+45\n" +
                "Estonia;+372\n" +
                "Finlandia;+358\n" +
                "Francja;+33\n" +
                "Grecja;+30\n" +
                "Hiszpania;+34\n" +
                "Holandia;+31\n" +
                "Irlandia;+353\n" +
                "Islandia;+354\n" +
                "Litwa;+370\n" +
                "Luksemburg;+352\n" +
                "Łotwa;+371\n" +
                "Malta;+356\n" +
                "Niemcy;+49\n" +
                "Norwegia;+47\n" +
                "Portugalia;+351\n" +
                "Rosja;+7\n" +
                "Szwajcaria;+41\n" +
                "Szwecja;+46\n" +
                "Słowacja;+421\n" +
                "Słowenia;+386\n" +
                "Ukraina ;+380\n" +
                "Wielka Brytania;+44\n" +
                "Węgry;+36\n" +
                "Włochy;+39"

    fun getAreaCodeWithCountryList(): List<Pair<String, String>> =
        countryWithAreaCode.split("\n").map {
            // Yields code-to-name pairs such as "+48" to "Polska"; substringBefore keeps any space
            // before the semicolon.
            it.substringAfterLast(';') to it.substringBefore(';')
        }

    fun getAreaCodeList(): List<String> = countryWithAreaCode.split("\n").map {
        it.substringAfterLast(';')
    }

    fun splitPhoneNumberToAreaCodeAndNumber(phoneNumber: String): Pair<String, String> {
        var areaCode: String? = null
        val areaCodes = getAreaCodeList()
        // For example, "+48123456789" gives ("+48", "123456789"), and input with no matching
        // prefix gives an empty code with the whole input as the number.
        for (code in areaCodes) {
            if (phoneNumber.startsWith(code)) {
                areaCode = code
                break
            }
        }
        val number = phoneNumber.drop(areaCode.orEmpty().length)
        return areaCode.orEmpty() to number
    }

    fun isValidPhoneNumber(phoneNumber: String): Boolean {
        splitPhoneNumberToAreaCodeAndNumber(phoneNumber).let {
            return isValidPhoneNumber(it.first, it.second)
        }
    }


    fun isValidPhoneNumber(areaCode: String, phoneNumber: String): Boolean {
        return runCatching<Boolean> {
            val number = Phonenumber.PhoneNumber(
            ).apply {
                // toInt accepts the leading '+', while an empty code or a non-numeric number
                // throws and runCatching turns that into false.
                setCountryCode(areaCode.toInt())
                setNationalNumber(phoneNumber.toLong())
            }
            val phoneUtil: PhoneNumberUtil = PhoneNumberUtil.getInstance()
            phoneUtil.isValidNumber(number)
        }.getOrDefault(false)
    }

}
