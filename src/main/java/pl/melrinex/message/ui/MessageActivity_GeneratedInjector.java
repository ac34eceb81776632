/*
 * Declares the hook through which the dependency graph fills MessageActivity's injected members.
 */
package pl.melrinex.message.ui;

public interface MessageActivity_GeneratedInjector {
  void injectMessageActivity(MessageActivity messageActivity);
}
