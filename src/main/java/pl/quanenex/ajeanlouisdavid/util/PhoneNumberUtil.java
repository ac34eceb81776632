/*
 * Enum singleton that wraps libphonenumber to check whether a country prefix and national digits
 * form a valid number.
 */
package pl.quanenex.ajeanlouisdavid.util;

import com.google.i18n.phonenumbers.Phonenumber;

public enum PhoneNumberUtil
{
    INSTANCE;

    private final com.google.i18n.phonenumbers.PhoneNumberUtil phoneUtil = com.google.i18n.phonenumbers.PhoneNumberUtil.getInstance();

    public boolean isValidateNumber(String prefix, String number)
    {
        try
        {
            // Example: the prefix "+48" and the number "123456789" give country code 48 and
            // national number 123456789. A null, non-numeric or overflowing input throws and ends
            // as false.
            Phonenumber.PhoneNumber phoneNumber = new Phonenumber.PhoneNumber()
                    .setCountryCode(Integer.parseInt(prefix.replace("+", "")))
                    .setNationalNumber(Long.parseLong(number));

            return phoneUtil.isValidNumber(phoneNumber);
        } catch (Exception e)
        {
        }

        return false;
    }
}
