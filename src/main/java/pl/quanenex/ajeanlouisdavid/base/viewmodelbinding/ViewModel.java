/*
 * Keeps a screen's state and logic together with the screen that created it. From that screen it
 * derives the activity, context, strings and root view. The screen calls bindView first, then the
 * lifecycle hooks. Permission requests go through the owned PermissionsManager, and activity
 * results arrive through dispatchActivityResult.
 */
package pl.quanenex.ajeanlouisdavid.base.viewmodelbinding;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.StringRes;
import androidx.databinding.BaseObservable;
import androidx.fragment.app.Fragment;

/**
 * A screen's state and logic, bound to the screen (BaseActivity or BaseFragment) that created it.
 * The screen calls the lifecycle methods below; bindings observe it as a whole.
 */
public abstract class ViewModel extends BaseObservable {

    private ViewInterface view;
    /**
     * One manager per view model, created with it, so pending permission requests last as long as
     * the view model.
     */
    private final PermissionsManager permissionsManager = new PermissionsManager(this);

    public void bindView(ViewInterface view) {
        this.view = view;
    }

    public ViewInterface getView() {
        return view;
    }

    public Activity getActivity() {
        // Gives null for a detached fragment's activity and for an unbound view.
        if (view instanceof Fragment) {
            return ((Fragment) view).getActivity();
        }
        return (Activity) view;
    }

    public Context getContext() {
        return view == null ? null : view.getContext();
    }

    public String getString(@StringRes int resId) {
        // Needs a bound view, as getContext returns null otherwise.
        return getContext().getString(resId);
    }

    public PermissionsManager getPermissionsManager() {
        return permissionsManager;
    }

    /**
     * The root view of the screen's window; null before the screen is bound.
     */
    public View getRootView() {
        Activity activity = getActivity();
        return activity == null ? null : activity.getWindow().getDecorView().getRootView();
    }

    /**
     * Runs action on the main thread after delayMillis; nothing runs before the screen is bound.
     */
    public void postDelayed(Runnable action, long delayMillis) {
        View rootView = getRootView();
        if (rootView != null) {
            rootView.postDelayed(action, delayMillis);
        }
    }

    /**
     * Called once, when the screen first starts, after it has handed the view model its extras.
     */
    public void onViewModelCreated() {}

    public void onViewAttached(boolean firstAttachment) {}

    public void onViewDetached(boolean finalDetachment) {}

    public void onResume() {}

    public void onPause() {}

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {}

    /**
     * The screens call this public entry point; subclasses override the protected
     * onActivityResult.
     */
    public final void dispatchActivityResult(int requestCode, int resultCode, Intent data) {
        onActivityResult(requestCode, resultCode, data);
    }
}
