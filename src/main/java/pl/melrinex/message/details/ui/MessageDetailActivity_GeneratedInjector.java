/*
 * Declares the hook through which the dependency graph fills MessageDetailActivity's injected
 * members.
 */
package pl.melrinex.message.details.ui;

public interface MessageDetailActivity_GeneratedInjector {
  void injectMessageDetailActivity(MessageDetailActivity messageDetailActivity);
}
