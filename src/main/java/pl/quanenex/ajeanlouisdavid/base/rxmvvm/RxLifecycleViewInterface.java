package pl.quanenex.ajeanlouisdavid.base.rxmvvm;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import pl.quanenex.ajeanlouisdavid.base.BaseViewModel;

/**
 * Strongly typed interface, should be implemented for any class that integrates with the MVVM framework.
 */
public interface RxLifecycleViewInterface<T extends ViewDataBinding, S extends BaseViewModel> {
    T getBinding();
    Bundle getBundle();
    Context getContext();
    Activity getActivity();
    RxLifecycleViewModelBindingConfig<S> getViewModelBindingConfig();

    /**
     * These match the Activity overloads, so the framework can launch screens for a result through
     * either form.
     */
    void startActivityForResult(Intent intent, int requestCode, Bundle options);
    void startActivityForResult(Intent intent, int requestCode);

}
