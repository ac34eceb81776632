/*
 * Declares one method that takes a ServiceCategoryFragment and injects its members.
 */
package pl.quanenex.ajeanlouisdavid.ui.booking.servicelist.fragment;

public interface ServiceCategoryFragment_GeneratedInjector {
  void injectServiceCategoryFragment(ServiceCategoryFragment serviceCategoryFragment);
}
