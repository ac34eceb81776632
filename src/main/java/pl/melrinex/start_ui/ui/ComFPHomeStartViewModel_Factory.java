/*
 * Builds ComFPHomeStartViewModel, which takes no dependencies. create() therefore returns one
 * shared factory, and every get() calls the no-argument constructor to make a new instance.
 */
package pl.melrinex.start_ui.ui;

import dagger.internal.Factory;

public final class ComFPHomeStartViewModel_Factory implements Factory<ComFPHomeStartViewModel> {
  @Override
  public ComFPHomeStartViewModel get() {
    return newInstance();
  }

  public static ComFPHomeStartViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ComFPHomeStartViewModel newInstance() {
    return new ComFPHomeStartViewModel();
  }

  private static final class InstanceHolder {
    static final ComFPHomeStartViewModel_Factory INSTANCE = new ComFPHomeStartViewModel_Factory();
  }
}
