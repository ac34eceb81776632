/*
 * Holds the integer ids that data binding uses to name layout variables; after _all the ids follow
 * the alphabetical order of the names.
 */
package pl.quanenex.ajeanlouisdavid;

/**
 * Binding variable ids, in the shape the DataBinding compiler gives them; DataBinderMapperImpl
 * names the same ids.
 */
public class BR {
  /**
   * Zero means all variables, so notifying with it refreshes every binding expression.
   */
  public static final int _all = 0;

  public static final int available = 1;

  public static final int cityClickListener = 2;

  public static final int clickListener = 3;

  public static final int defaultSalon = 4;

  public static final int distance = 5;

  public static final int franchise = 6;

  public static final int hours = 7;

  public static final int item = 8;

  public static final int listener = 9;

  public static final int other = 10;

  public static final int selected = 11;

  public static final int view = 12;

  public static final int viewModel = 13;
}
