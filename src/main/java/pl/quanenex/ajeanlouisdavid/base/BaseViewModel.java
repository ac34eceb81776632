/*
 * Base view model for screens that use data binding. It holds observable flags and a title that
 * drive which toolbar controls are shown, and gives empty click handlers that subclasses override.
 * A few handlers do work here: closing the reservation flow after confirmation, opening contact,
 * and opening the profile. It tracks whether the screen is resumed so that loader dismissal is
 * guarded. It also turns an activity or fragment lifecycle subject, injected through a setter,
 * into RxLifecycle transformers, so one setter must be called before any bind method.
 */
package pl.quanenex.ajeanlouisdavid.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.RxLifecycle;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.trello.rxlifecycle3.android.RxLifecycleAndroid;

import io.reactivex.subjects.BehaviorSubject;

import pl.melrinex.base.analytics.AnalyticsComposition;
import pl.melrinex.base.ipc.Broadcast;
import pl.melrinex.contact.ui.ContactActivity;
import pl.melrinex.user_ui.show.UserProfileActivity;
import pl.melrinex.user_ui.show.UserProfileArgs;
import pl.quanenex.ajeanlouisdavid.R;
import pl.quanenex.ajeanlouisdavid.base.viewmodelbinding.ViewModel;
import pl.quanenex.ajeanlouisdavid.util.HawkManager;
import pl.quanenex.ajeanlouisdavid.util.view.JLDLoader;

public class BaseViewModel extends ViewModel {

    /**
     * Set through setActivityLifecycle; when non-null it wins over the fragment subject in
     * bindToLifecycle.
     */
    private BehaviorSubject<ActivityEvent> activityLifecycle;
    private BehaviorSubject<FragmentEvent> fragmentLifecycle;
    /**
     * True only between onResume and onPause; hideLoader dismisses the loader only while this is
     * true.
     */
    private boolean resumed = false;
    public BaseFragment currentFragment;
    protected JLDLoader loader;
    /**
     * Toolbar visibility flags, all false by default; a subclass sets the ones its screen needs
     * and the bound views follow them.
     */
    public ObservableBoolean showLogo = new ObservableBoolean(false);
    public ObservableBoolean showBackButton = new ObservableBoolean(false);
    public ObservableBoolean showSearchIcon = new ObservableBoolean(false);
    public ObservableBoolean showMapIcon = new ObservableBoolean(false);
    public ObservableBoolean showListIcon = new ObservableBoolean(false);
    public ObservableBoolean showMenuButton = new ObservableBoolean(false);
    public ObservableBoolean showCloseButton = new ObservableBoolean(false);
    public ObservableBoolean showContactLeftButton = new ObservableBoolean(false);
    public ObservableBoolean showContactRightButton = new ObservableBoolean(false);
    public ObservableBoolean showLoginButton = new ObservableBoolean(false);
    public ObservableBoolean showLoginLeftButton = new ObservableBoolean(false);
    public ObservableBoolean showLogoutButton = new ObservableBoolean(false);
    public ObservableBoolean showEditButton = new ObservableBoolean(false);
    public ObservableBoolean showProfileRightButton = new ObservableBoolean(false);
    public ObservableBoolean showProfileLeftButton = new ObservableBoolean(false);
    public ObservableBoolean showNotificationButton = new ObservableBoolean(false);
    public ObservableBoolean showNotificationBadge = new ObservableBoolean(false);
    public ObservableBoolean showSkipButton = new ObservableBoolean(false);
    public ObservableBoolean showTrashButton = new ObservableBoolean(false);
    /**
     * Unread notification count held as text, starting at "0".
     */
    public ObservableField<String> noReadNotificationText = new ObservableField<>("0");
    public ObservableField<String> titleText = new ObservableField<>("");

    /**
     * Empty default handlers; a subclass overrides the ones whose control it shows.
     */
    public void onBackArrowClick(View v) {}
    public void onListButtonClick(View v) {}
    public void onSearchButtonClick(View v) {}
    public void onMapButtonClick(View v) {}

    public void onCloseButtonClick(View v) {
        // The confirmation dialog cannot be cancelled by back press or outside touch. Only the
        // positive button sends the close-reservation broadcast; the negative button has no
        // callback.
        new MaterialDialog(getContext(),MaterialDialog.getDEFAULT_BEHAVIOR())
                .title(R.string.app_name,null)
                .message(R.string.cancel_reservation_process,null,null)
                .positiveButton(R.string.label_yes, null, dialog -> {
                    Broadcast.INSTANCE.sendCloseReservation(getContext());
                    // The callback has a Kotlin Unit return type, so the Java lambda returns null.
                    return null;
                })
                .negativeButton(R.string.no, null, null)
                .cancelable(false)
                .show();
    }
    public void onContactButtonClick(View v) {
        getActivity().startActivity(ContactActivity.Companion.intent(getContext()));
    }
    public void onLoginButtonClick(View v) {}
    public void onLogoutButtonClick(View v) {}
    public void onEditButtonClick(View v) {}
    public void onMenuButtonClick(View v) {}
    public void onProfileButtonClick(View v) {

        // The profile opens only for a logged-in user, with default UserProfileArgs; otherwise the
        // click does nothing.
        if ( HawkManager.getUser().isLoggedIn() ) {

            Intent intent = UserProfileActivity.Companion.intent(getContext(), new UserProfileArgs());
            getContext().startActivity(intent);
        }
    }
    public void onNextClick(View v) {}
    public void onNotificationButtonClick(View v) {}
    public void onTrashClick(View v){}

    @Override
    public void onResume() {
        super.onResume();
        // Set after super.onResume and cleared before super.onPause, so the flag is false during
        // the superclass's pause handling.
        resumed = true;
    }

    @Override
    public void onPause() {
        resumed = false;
        super.onPause();
    }

    protected void hideLoader() {
        if(loader != null) {
            // No-op when the host activity is missing, destroyed or finishing.
            if (getActivity() == null
                    || getActivity().isDestroyed()
                    || getActivity().isFinishing()) {
                return;
            }

            // While paused the loader is left showing, and a later call after resume is needed to
            // dismiss it.
            if (resumed) {
                // The loader's own owner activity is checked separately, since it may not be the
                // activity returned by getActivity.
                if (loader.getOwnerActivity() == null || loader.getOwnerActivity().isFinishing()) {
                    return;
                }

                loader.dismiss();
            }
        }
    }

    public void setActivityLifecycle(BehaviorSubject<ActivityEvent> lifecycle) {
        this.activityLifecycle = lifecycle;
    }

    public void setFragmentLifecycle(BehaviorSubject<FragmentEvent> lifecycle) {
        this.fragmentLifecycle = lifecycle;
    }

    /**
     * When both subjects are set, the activity one is used. With RxLifecycleAndroid, a stream
     * bound after RESUME completes at PAUSE, and one bound after CREATE completes at DESTROY.
     * Throws when neither setter has been called.
     */
    public final <Y> LifecycleTransformer<Y> bindToLifecycle() {

        if (activityLifecycle != null) {
            return RxLifecycleAndroid.bindActivity(activityLifecycle);
        } else if (fragmentLifecycle != null) {
            return RxLifecycleAndroid.bindFragment(fragmentLifecycle);
        } else {
            throw new RuntimeException("No lifecycles to bind!");
        }


    }

    /**
     * Completes the stream at the given activity event. Only the activity subject is used, so this
     * throws even when a fragment subject is set.
     */
    public final <T> LifecycleTransformer<T> bindUntilEvent(ActivityEvent event) {
        BehaviorSubject<ActivityEvent> lifecycle = activityLifecycle;

        if (lifecycle != null) {
            return RxLifecycle.bindUntilEvent(lifecycle, event);
        } else {
            throw new RuntimeException("No lifecycles to bind!");
        }
    }

    /**
     * Fragment counterpart of the overload above, using only the fragment subject.
     */
    public final <T> LifecycleTransformer<T> bindUntilEvent(FragmentEvent event) {
        BehaviorSubject<FragmentEvent> lifecycle = fragmentLifecycle;

        if (lifecycle != null) {
            return RxLifecycle.bindUntilEvent(lifecycle, event);
        } else {
            throw new RuntimeException("No lifecycles to bind!");
        }
    }

    public void sendScreenNameEvent(Activity activity, String screenName) {
        // A new AnalyticsComposition is built from the current context on every call.
        AnalyticsComposition analyticsComposition = new AnalyticsComposition(getContext());
        analyticsComposition.sendScreenNameEvent(activity, screenName);
    }

    public void sendScreenNameEvent(Fragment fragment, String screenName) {
        AnalyticsComposition analyticsComposition = new AnalyticsComposition(getContext());
        analyticsComposition.sendScreenNameEvent(fragment, screenName);
    }

    public void sendLog(String name, Bundle params){
        AnalyticsComposition analyticsComposition = new AnalyticsComposition(getContext());
        analyticsComposition.sendLog(name, params);
    }

    /**
     * Returns "1" when the stored user has a token, and "0" otherwise.
     */
    private String isLoginUser() {
        String user_login = "0";
        if(HawkManager.getUser().getToken() != null) {
            user_login = "1";
        }

        return user_login;
    }
}
