/*
 * Holds the layout resource and view model class a screen passes to setupViewModel; neither can
 * change. BaseActivity and BaseFragment read both and create the class reflectively, so that class
 * needs a public no-argument constructor.
 */
package pl.quanenex.ajeanlouisdavid.base.rxmvvm;

import androidx.annotation.LayoutRes;

/**
 * The layout a screen binds and the class of the view model it binds to it.
 */
public class RxLifecycleViewModelBindingConfig<S> {
    @LayoutRes
    private final int layoutResource;
    private final Class<S> viewModelClass;

    public RxLifecycleViewModelBindingConfig(@LayoutRes int layoutResource, Class<S> viewModelClass) {
        this.layoutResource = layoutResource;
        this.viewModelClass = viewModelClass;
    }

    @LayoutRes
    public int getLayoutResource() {
        return layoutResource;
    }

    public Class<S> getViewModelClass() {
        return viewModelClass;
    }
}
