/*
 * Reports whether there is an active, connected network. A null context, a missing connectivity
 * service and any exception thrown while checking all give false.
 */
package pl.quanenex.ajeanlouisdavid.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtil
{

    public static boolean isAvailable(Context context)
    {
        boolean isAvailable = false;
        if (context != null)
        {
            try
            {
                isAvailable = networkIsAvailable(context.getSystemService(Context.CONNECTIVITY_SERVICE));
            } catch (Exception e)
            {
            }
        }
        return isAvailable;
    }

    private static boolean networkIsAvailable(Object service)
    {
        if (service == null)
        {
            return false;
        }

        ConnectivityManager cm = (ConnectivityManager) service;
        // getActiveNetworkInfo returns null when there is no default network, which counts as
        // unavailable.
        NetworkInfo netInfo = cm != null ? cm.getActiveNetworkInfo() : null;

        return netInfo != null && netInfo.isConnected();
    }
}
