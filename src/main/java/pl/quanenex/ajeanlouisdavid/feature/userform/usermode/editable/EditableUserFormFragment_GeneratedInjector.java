/*
 * Declares the one method through which an implementing component injects an
 * EditableUserFormFragment.
 */
package pl.quanenex.ajeanlouisdavid.feature.userform.usermode.editable;

public interface EditableUserFormFragment_GeneratedInjector {
  void injectEditableUserFormFragment(EditableUserFormFragment fragment);
}
