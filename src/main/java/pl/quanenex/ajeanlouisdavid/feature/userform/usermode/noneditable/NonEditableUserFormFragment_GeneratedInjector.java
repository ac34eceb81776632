/*
 * Declares the one method through which an implementing component injects a
 * NonEditableUserFormFragment.
 */
package pl.quanenex.ajeanlouisdavid.feature.userform.usermode.noneditable;

public interface NonEditableUserFormFragment_GeneratedInjector {
  void injectNonEditableUserFormFragment(NonEditableUserFormFragment fragment);
}
