/*
 * Declares the one method a component calls to fill a ReorderActivity's injected members.
 */
package pl.melrinex.reorder_ui;

public interface ReorderActivity_GeneratedInjector {
  void injectReorderActivity(ReorderActivity reorderActivity);
}
