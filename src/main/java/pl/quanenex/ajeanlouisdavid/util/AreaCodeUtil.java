/*
 * Loads telephone area codes from a bundled CSV asset and uses them to split a phone number into a
 * leading area code and the rest. The list from getAreaCodeList is passed to
 * splitPhoneNumberToAreaCodeAndNumber, which joins it into one start-anchored regex alternation.
 */
package pl.quanenex.ajeanlouisdavid.util;

import android.content.Context;

import com.orhanobut.logger.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import pl.quanenex.ajeanlouisdavid.model.PhoneNumberWithAreaCode;

public class AreaCodeUtil
{
    public static List<String> getAreaCodeList(Context context)
    {
        try
        {
            return getAreaCodesFromCsv(context, context.getAssets().open("numery_kierunkowe.csv"));

        } catch (IOException e)
        {
            // A read failure is logged and an empty list is returned.
            Logger.e(e, "sd");
        }
        return new ArrayList<>();
    }

    private static List<String> getAreaCodesFromCsv(Context context, InputStream ifs) throws IOException
    {
        List<String> areaCodesList = new ArrayList<>();

        CsvReader reader = new CsvReader(ifs);

        List<String> row = reader.readNext();
        while (row != null)
        {

            // Each row contributes its second column, including the first row.
            areaCodesList.add(row.get(1));

            row = reader.readNext();
        }

        return areaCodesList;
    }

    /**
     * Example: with the list ["+48"] and the phone "+48123456789", the pattern is "^\+48|" and the
     * match is "+48". The result is ("+48", "123456789").
     */
    public static PhoneNumberWithAreaCode splitPhoneNumberToAreaCodeAndNumber(List<String> areaCodeList, String phoneNumber)
    {
        String phone = phoneNumber != null ? phoneNumber : "";
        StringBuilder catchRegex = new StringBuilder();
        for (String areaCode : areaCodeList)
        {
            // escape the leading character of the area code (e.g. '+')
            catchRegex.append("^\\").append(areaCode).append("|");
        }

        Pattern patten = Pattern.compile(catchRegex.toString());

        Matcher matcher = patten.matcher(phone);
        if (matcher.find())
        {
            String foundAreaCode = phone.substring(matcher.start(), matcher.end());
            // String.replace removes every occurrence of the matched code in the number, not only
            // the leading one.
            String number = phone.replace(foundAreaCode, "");

            Logger.d(foundAreaCode + " " + number);

            return new PhoneNumberWithAreaCode(foundAreaCode, number);
        }

        // When nothing matches, the original argument is returned as the number, so it can be
        // null.
        return new PhoneNumberWithAreaCode("", phoneNumber);
    }
}
