/*
 * Compares strings with Polish collation, so for example "Łódź" sorts after "Lublin" and before
 * "Opole".
 */
package pl.quanenex.ajeanlouisdavid.util;

import java.text.Collator;
import java.util.Locale;

public class StringCompareUtil
{

    public static int comparePolishCharacters(String o1, String o2)
    {
        Collator coll = Collator.getInstance(new Locale("pl", "PL"));
        return coll.compare(o1, o2);
    }
}
