/*
 * Connects Android layout resource ids and root view tags to the binding classes for 22 layouts.
 * getDataBinder turns a resource id into a local constant from 1 to 22 through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the view's tag against one exact string, and builds the
 * matching binding. getLayoutId does the reverse step: it turns a tag string into a resource id
 * through InnerLayoutIdLookup. convertBrIdToString turns numeric variable ids into names through
 * InnerBrLookup, and collectDependencies lists three further mappers to consult. Every table is
 * static and filled once, so instances hold no state of their own.
 */
package pl.quanenex.ajeanlouisdavid;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pl.quanenex.ajeanlouisdavid.databinding.ActivityCityListBookingBindingImpl;
import pl.quanenex.ajeanlouisdavid.databinding.ActivityDetailsMyReservationBindingImpl;
import pl.quanenex.ajeanlouisdavid.databinding.ActivityNoteReservationBindingImpl;
import pl.quanenex.ajeanlouisdavid.databinding.ActivityReservationBindingImpl;
import pl.quanenex.ajeanlouisdavid.databinding.ActivityRewriteSalonBindingImpl;
import pl.quanenex.ajeanlouisdavid.databinding.ActivitySalonMapBindingImpl;
import pl.quanenex.ajeanlouisdavid.databinding.ActivitySalonOrCityListBindingImpl;
import pl.quanenex.ajeanlouisdavid.databinding.ActivitySalonSearchBindingImpl;
import pl.quanenex.ajeanlouisdavid.databinding.AreaCodeItemDropdownBindingImpl;
import pl.quanenex.ajeanlouisdavid.databinding.BindingVariablePlaceholderBindingImpl;
import pl.quanenex.ajeanlouisdavid.databinding.FragmentCityListBindingImpl;
import pl.quanenex.ajeanlouisdavid.databinding.FragmentSalonListBindingImpl;
import pl.quanenex.ajeanlouisdavid.databinding.ItemButtonSalonAndHoursBindingImpl;
import pl.quanenex.ajeanlouisdavid.databinding.ItemCityListBindingImpl;
import pl.quanenex.ajeanlouisdavid.databinding.ItemCityListSeparatorBindingImpl;
import pl.quanenex.ajeanlouisdavid.databinding.ItemSalonAndHoursBindingImpl;
import pl.quanenex.ajeanlouisdavid.databinding.ItemSalonListBindingImpl;
import pl.quanenex.ajeanlouisdavid.databinding.ItemSalonServiceBindingImpl;
import pl.quanenex.ajeanlouisdavid.databinding.ItemVisitDateBindingImpl;
import pl.quanenex.ajeanlouisdavid.databinding.ItemVisitHourAvailableBindingImpl;
import pl.quanenex.ajeanlouisdavid.databinding.ItemVisitHourUnavailableBindingImpl;
import pl.quanenex.ajeanlouisdavid.databinding.ToolbarRewriteBackBindingImpl;

/**
 * Every lookup table is static and read-only after its static initializer runs, so any number of
 * instances give the same answers and share no mutable state.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout constants start at 1, not 0. SparseIntArray.get returns 0 for a key it lacks, so
   * 0 must stay free to mean "not one of these layouts". The test localizedLayoutId > 0 in both
   * getDataBinder overloads depends on this, so no constant may be 0 or negative.
   */
  private static final int LAYOUT_ACTIVITYCITYLISTBOOKING = 1;

  private static final int LAYOUT_ACTIVITYDETAILSMYRESERVATION = 2;

  private static final int LAYOUT_ACTIVITYNOTERESERVATION = 3;

  private static final int LAYOUT_ACTIVITYRESERVATION = 4;

  private static final int LAYOUT_ACTIVITYREWRITESALON = 5;

  private static final int LAYOUT_ACTIVITYSALONMAP = 6;

  private static final int LAYOUT_ACTIVITYSALONORCITYLIST = 7;

  private static final int LAYOUT_ACTIVITYSALONSEARCH = 8;

  private static final int LAYOUT_AREACODEITEMDROPDOWN = 9;

  private static final int LAYOUT_BINDINGVARIABLEPLACEHOLDER = 10;

  private static final int LAYOUT_FRAGMENTCITYLIST = 11;

  private static final int LAYOUT_FRAGMENTSALONLIST = 12;

  private static final int LAYOUT_ITEMBUTTONSALONANDHOURS = 13;

  private static final int LAYOUT_ITEMCITYLIST = 14;

  private static final int LAYOUT_ITEMCITYLISTSEPARATOR = 15;

  private static final int LAYOUT_ITEMSALONANDHOURS = 16;

  private static final int LAYOUT_ITEMSALONLIST = 17;

  private static final int LAYOUT_ITEMSALONSERVICE = 18;

  private static final int LAYOUT_ITEMVISITDATE = 19;

  private static final int LAYOUT_ITEMVISITHOURAVAILABLE = 20;

  private static final int LAYOUT_ITEMVISITHOURUNAVAILABLE = 21;

  private static final int LAYOUT_TOOLBARREWRITEBACK = 22;

  /**
   * Maps an R.layout resource id to the local constant above. Its capacity of 22 matches the 22
   * put calls in the static block. A layout added to the switch must also get an entry here, or
   * its id resolves to 0 and getDataBinder returns null for it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

  static {
    // For example, the resource id of activity_city_list_booking maps to 1. getDataBinder then
    // takes the LAYOUT_ACTIVITYCITYLISTBOOKING case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.quanenex.ajeanlouisdavid.R.layout.activity_city_list_booking, LAYOUT_ACTIVITYCITYLISTBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.quanenex.ajeanlouisdavid.R.layout.activity_details_my_reservation, LAYOUT_ACTIVITYDETAILSMYRESERVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.quanenex.ajeanlouisdavid.R.layout.activity_note_reservation, LAYOUT_ACTIVITYNOTERESERVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.quanenex.ajeanlouisdavid.R.layout.activity_reservation, LAYOUT_ACTIVITYRESERVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.quanenex.ajeanlouisdavid.R.layout.activity_rewrite_salon, LAYOUT_ACTIVITYREWRITESALON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.quanenex.ajeanlouisdavid.R.layout.activity_salon_map, LAYOUT_ACTIVITYSALONMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.quanenex.ajeanlouisdavid.R.layout.activity_salon_or_city_list, LAYOUT_ACTIVITYSALONORCITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.quanenex.ajeanlouisdavid.R.layout.activity_salon_search, LAYOUT_ACTIVITYSALONSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.quanenex.ajeanlouisdavid.R.layout.area_code_item_dropdown, LAYOUT_AREACODEITEMDROPDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.quanenex.ajeanlouisdavid.R.layout.binding_variable_placeholder, LAYOUT_BINDINGVARIABLEPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.quanenex.ajeanlouisdavid.R.layout.fragment_city_list, LAYOUT_FRAGMENTCITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.quanenex.ajeanlouisdavid.R.layout.fragment_salon_list, LAYOUT_FRAGMENTSALONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.quanenex.ajeanlouisdavid.R.layout.item_button_salon_and_hours, LAYOUT_ITEMBUTTONSALONANDHOURS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.quanenex.ajeanlouisdavid.R.layout.item_city_list, LAYOUT_ITEMCITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.quanenex.ajeanlouisdavid.R.layout.item_city_list_separator, LAYOUT_ITEMCITYLISTSEPARATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.quanenex.ajeanlouisdavid.R.layout.item_salon_and_hours, LAYOUT_ITEMSALONANDHOURS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.quanenex.ajeanlouisdavid.R.layout.item_salon_list, LAYOUT_ITEMSALONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.quanenex.ajeanlouisdavid.R.layout.item_salon_service, LAYOUT_ITEMSALONSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.quanenex.ajeanlouisdavid.R.layout.item_visit_date, LAYOUT_ITEMVISITDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.quanenex.ajeanlouisdavid.R.layout.item_visit_hour_available, LAYOUT_ITEMVISITHOURAVAILABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.quanenex.ajeanlouisdavid.R.layout.item_visit_hour_unavailable, LAYOUT_ITEMVISITHOURUNAVAILABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.quanenex.ajeanlouisdavid.R.layout.toolbar_rewrite_back, LAYOUT_TOOLBARREWRITEBACK);
  }

  /**
   * Returns a binding only when layoutId is in the lookup and the root view's tag is exactly the
   * matching "layout/<name>_0" string. For a layout id that is not in the table, it returns null
   * without reading the view at all.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId, including 0, yields 0 here because SparseIntArray.get has a default of
    // 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to belong here, so views of other layouts
      // may carry no tag without causing an error.
      final Object tag = view.getTag();
      // A known layout whose root has no tag is an error, not a null result. The RuntimeException
      // is thrown before any case runs.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its own tag string. A tag from another layout, or with another
      // suffix such as "layout/item_visit_date_1", falls through to the IllegalArgumentException
      // of that case.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCITYLISTBOOKING: {
          // The call runs equals on the literal, not on the tag. A non-string tag such as an
          // Integer therefore just fails to match and goes on to the throw.
          if ("layout/activity_city_list_booking_0".equals(tag)) {
            return new ActivityCityListBookingBindingImpl(component, view);
          }
          // The message names the layout and the tag actually received, so a mismatch can be
          // traced from the stack trace alone.
          throw new IllegalArgumentException("The tag for activity_city_list_booking is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDETAILSMYRESERVATION: {
          if ("layout/activity_details_my_reservation_0".equals(tag)) {
            return new ActivityDetailsMyReservationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_details_my_reservation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTERESERVATION: {
          if ("layout/activity_note_reservation_0".equals(tag)) {
            return new ActivityNoteReservationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_note_reservation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESERVATION: {
          if ("layout/activity_reservation_0".equals(tag)) {
            return new ActivityReservationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reservation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREWRITESALON: {
          if ("layout/activity_rewrite_salon_0".equals(tag)) {
            return new ActivityRewriteSalonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rewrite_salon is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSALONMAP: {
          if ("layout/activity_salon_map_0".equals(tag)) {
            return new ActivitySalonMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_salon_map is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSALONORCITYLIST: {
          if ("layout/activity_salon_or_city_list_0".equals(tag)) {
            return new ActivitySalonOrCityListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_salon_or_city_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSALONSEARCH: {
          if ("layout/activity_salon_search_0".equals(tag)) {
            return new ActivitySalonSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_salon_search is invalid. Received: " + tag);
        }
        case  LAYOUT_AREACODEITEMDROPDOWN: {
          if ("layout/area_code_item_dropdown_0".equals(tag)) {
            return new AreaCodeItemDropdownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for area_code_item_dropdown is invalid. Received: " + tag);
        }
        // The same check-then-construct pattern repeats for every layout. Only the tag literal and
        // the binding class change from case to case.
        case  LAYOUT_BINDINGVARIABLEPLACEHOLDER: {
          if ("layout/binding_variable_placeholder_0".equals(tag)) {
            return new BindingVariablePlaceholderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for binding_variable_placeholder is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCITYLIST: {
          if ("layout/fragment_city_list_0".equals(tag)) {
            return new FragmentCityListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_city_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSALONLIST: {
          if ("layout/fragment_salon_list_0".equals(tag)) {
            return new FragmentSalonListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_salon_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBUTTONSALONANDHOURS: {
          if ("layout/item_button_salon_and_hours_0".equals(tag)) {
            return new ItemButtonSalonAndHoursBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_button_salon_and_hours is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCITYLIST: {
          if ("layout/item_city_list_0".equals(tag)) {
            return new ItemCityListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_city_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCITYLISTSEPARATOR: {
          if ("layout/item_city_list_separator_0".equals(tag)) {
            return new ItemCityListSeparatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_city_list_separator is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSALONANDHOURS: {
          if ("layout/item_salon_and_hours_0".equals(tag)) {
            return new ItemSalonAndHoursBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_salon_and_hours is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSALONLIST: {
          if ("layout/item_salon_list_0".equals(tag)) {
            return new ItemSalonListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_salon_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSALONSERVICE: {
          if ("layout/item_salon_service_0".equals(tag)) {
            return new ItemSalonServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_salon_service is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVISITDATE: {
          if ("layout/item_visit_date_0".equals(tag)) {
            return new ItemVisitDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_visit_date is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVISITHOURAVAILABLE: {
          if ("layout/item_visit_hour_available_0".equals(tag)) {
            return new ItemVisitHourAvailableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_visit_hour_available is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVISITHOURUNAVAILABLE: {
          if ("layout/item_visit_hour_unavailable_0".equals(tag)) {
            return new ItemVisitHourUnavailableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_visit_hour_unavailable is invalid. Received: " + tag);
        }
        // LAYOUT_TOOLBARREWRITEBACK, value 22, is the last case. A known id always matches one
        // case, so control leaves the switch only by a return or a throw.
        case  LAYOUT_TOOLBARREWRITEBACK: {
          if ("layout/toolbar_rewrite_back_0".equals(tag)) {
            return new ToolbarRewriteBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_rewrite_back is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, which means layoutId belongs to none of the 22 layouts.
    return null;
  }

  /**
   * The multi-view overload builds no binding on any path. It returns null for a null or empty
   * array and for unknown layouts. For a known layout it only checks that the first view has a
   * tag, and then still returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This guard comes before views[0] is read, so an empty array returns null instead of throwing
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. Tags on the other views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here with null, whether the layout is known or unknown.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder. A tag string gives its R.layout id, and null or any
   * unlisted tag gives 0. For example, "layout/item_visit_date_0" returns
   * R.layout.item_visit_date, while "layout/item_visit_date_1" returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered directly with 0, which is the same value returned for a tag that is
    // not in the map.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an absent key. The result is held as an Integer so the ternary
    // below can test it; unboxing it directly would throw a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the variable name for a numeric id in InnerBrLookup. Ids 0 through 13 give names, for
   * example 13 gives "viewModel" and 0 gives "_all". Any other id gives null, because
   * SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on each call, holding new instances of three other mappers in a fixed order.
   * The initial capacity of 3 matches the three add calls, and the list is mutable, so callers can
   * change their copy without touching later results.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The base adapters mapper from the data binding library comes first.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Next come the two mappers from the bindingcollectionadapter2 library: the core one, then the
    // recyclerview one.
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in its own nested class so its table is built only when the class is first used, on the
   * first call to convertBrIdToString. Loading the outer mapper does not build it.
   */
  private static class InnerBrLookup {
    /**
     * Its capacity of 14 matches the keys 0 through 13 put below. The ids are dense and start at
     * 0, so a SparseArray fits them without gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
      // Id 0 is bound to "_all", and the names for ids 1 to 13 follow in alphabetical order.
      sKeys.put(0, "_all");
      sKeys.put(1, "available");
      sKeys.put(2, "cityClickListener");
      sKeys.put(3, "clickListener");
      sKeys.put(4, "defaultSalon");
      sKeys.put(5, "distance");
      sKeys.put(6, "franchise");
      sKeys.put(7, "hours");
      sKeys.put(8, "item");
      sKeys.put(9, "listener");
      sKeys.put(10, "other");
      sKeys.put(11, "selected");
      sKeys.put(12, "view");
      sKeys.put(13, "viewModel");
    }
  }

  /**
   * Holds the same 22 layouts as INTERNAL_LAYOUT_ID_LOOKUP, keyed the other way: by tag string
   * instead of resource id. Each key must equal the literal compared in getDataBinder for that
   * layout, or getLayoutId and getDataBinder will disagree about which tags are valid.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the full tag strings, including the "layout/" prefix and the "_0" suffix. Lookups
     * are exact and case-sensitive, with no trimming.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(22);

    static {
      // For example, the tag "layout/activity_city_list_booking_0" maps to
      // R.layout.activity_city_list_booking. That resource id in turn maps to 1 in
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/activity_city_list_booking_0", pl.quanenex.ajeanlouisdavid.R.layout.activity_city_list_booking);
      sKeys.put("layout/activity_details_my_reservation_0", pl.quanenex.ajeanlouisdavid.R.layout.activity_details_my_reservation);
      sKeys.put("layout/activity_note_reservation_0", pl.quanenex.ajeanlouisdavid.R.layout.activity_note_reservation);
      sKeys.put("layout/activity_reservation_0", pl.quanenex.ajeanlouisdavid.R.layout.activity_reservation);
      sKeys.put("layout/activity_rewrite_salon_0", pl.quanenex.ajeanlouisdavid.R.layout.activity_rewrite_salon);
      sKeys.put("layout/activity_salon_map_0", pl.quanenex.ajeanlouisdavid.R.layout.activity_salon_map);
      sKeys.put("layout/activity_salon_or_city_list_0", pl.quanenex.ajeanlouisdavid.R.layout.activity_salon_or_city_list);
      sKeys.put("layout/activity_salon_search_0", pl.quanenex.ajeanlouisdavid.R.layout.activity_salon_search);
      sKeys.put("layout/area_code_item_dropdown_0", pl.quanenex.ajeanlouisdavid.R.layout.area_code_item_dropdown);
      sKeys.put("layout/binding_variable_placeholder_0", pl.quanenex.ajeanlouisdavid.R.layout.binding_variable_placeholder);
      sKeys.put("layout/fragment_city_list_0", pl.quanenex.ajeanlouisdavid.R.layout.fragment_city_list);
      sKeys.put("layout/fragment_salon_list_0", pl.quanenex.ajeanlouisdavid.R.layout.fragment_salon_list);
      sKeys.put("layout/item_button_salon_and_hours_0", pl.quanenex.ajeanlouisdavid.R.layout.item_button_salon_and_hours);
      sKeys.put("layout/item_city_list_0", pl.quanenex.ajeanlouisdavid.R.layout.item_city_list);
      sKeys.put("layout/item_city_list_separator_0", pl.quanenex.ajeanlouisdavid.R.layout.item_city_list_separator);
      sKeys.put("layout/item_salon_and_hours_0", pl.quanenex.ajeanlouisdavid.R.layout.item_salon_and_hours);
      sKeys.put("layout/item_salon_list_0", pl.quanenex.ajeanlouisdavid.R.layout.item_salon_list);
      sKeys.put("layout/item_salon_service_0", pl.quanenex.ajeanlouisdavid.R.layout.item_salon_service);
      sKeys.put("layout/item_visit_date_0", pl.quanenex.ajeanlouisdavid.R.layout.item_visit_date);
      sKeys.put("layout/item_visit_hour_available_0", pl.quanenex.ajeanlouisdavid.R.layout.item_visit_hour_available);
      sKeys.put("layout/item_visit_hour_unavailable_0", pl.quanenex.ajeanlouisdavid.R.layout.item_visit_hour_unavailable);
      // This is the last of the 22 entries, one for each case in getDataBinder.
      sKeys.put("layout/toolbar_rewrite_back_0", pl.quanenex.ajeanlouisdavid.R.layout.toolbar_rewrite_back);
    }
  }
}
