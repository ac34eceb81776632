/*
 * Hilt_AboutActivity casts its component to this type to inject AboutActivity's fields.
 */
package pl.melrinex.about;

/**
 * Hilt entry point through which AboutActivity asks its component for field injection.
 */
public interface AboutActivity_GeneratedInjector {
  void injectAboutActivity(AboutActivity aboutActivity);
}
