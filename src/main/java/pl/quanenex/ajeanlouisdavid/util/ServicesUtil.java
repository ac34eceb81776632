/*
 * Stores and queries the suggested service codes through HawkManager. The membership check reads
 * the stored list on each call and answers false when no list is stored.
 */
package pl.quanenex.ajeanlouisdavid.util;

import java.util.List;

public class ServicesUtil
{
    public static void saveSuggestedServices(List<String> servicesList)
    {
        HawkManager.saveSuggestedServices(servicesList);
    }

    public static List<String> getSuggestedServices()
    {
        return HawkManager.getSuggestedServices();
    }

    public static boolean isSuggestedServices(String servicesCode)
    {
        List<String> suggestedServices = HawkManager.getSuggestedServices();
        return suggestedServices != null && suggestedServices.contains(servicesCode);
    }

}
