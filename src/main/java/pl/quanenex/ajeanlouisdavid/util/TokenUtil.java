/*
 * Prefixes a token with "Bearer " for the HTTP Bearer scheme, and returns null for a null or empty
 * token.
 */
package pl.quanenex.ajeanlouisdavid.util;

import android.text.TextUtils;

public class TokenUtil
{
    public static String getBearerToken(String token)
    {
        if (TextUtils.isEmpty(token))
        {
            return null;
        }

        return "Bearer " + token;
    }
}
