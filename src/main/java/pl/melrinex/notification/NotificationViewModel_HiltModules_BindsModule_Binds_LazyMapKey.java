/*
 * Holds the class name string that serves as BindsModule's lazy map key.
 */
package pl.melrinex.notification;

public final class NotificationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static NotificationViewModel keepFieldType;

  public static String lazyClassKeyName = "pl.melrinex.notification.NotificationViewModel";
}
