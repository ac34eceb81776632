/*
 * Orders salon items by ascending distance, treating a missing distance as Float.MAX_VALUE so
 * items without one sort after every item that has one.
 */
package pl.quanenex.ajeanlouisdavid.ui.search;

import java.util.Comparator;

import pl.quanenex.ajeanlouisdavid.model.wrappers.SalonItem;

public class SalonItemComparator
{
    public static class StatusComparator implements Comparator<SalonItem>
    {
        @Override
        public int compare(SalonItem one, SalonItem another)
        {
            // Nulls become the largest float, so two items that both lack a distance compare as
            // equal.
            Float distanceOne = one.getDistance() == null ? Float.MAX_VALUE : one.getDistance();
            Float distanceTwo = another.getDistance() == null ? Float.MAX_VALUE : another.getDistance();

            return Float.compare(distanceOne, distanceTwo);
        }
    }
}
