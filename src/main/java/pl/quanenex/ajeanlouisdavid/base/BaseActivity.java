/*
 * Hosts one view model per activity instance and drives it through the activity lifecycle.
 * setupViewModel stores the layout and the view model class. onCreate creates the view model
 * reflectively, binds it to this activity, hands it the lifecycle subject and sets the inflated
 * layout's viewModel variable. Each later callback emits its ActivityEvent, then calls the
 * matching view model hook. Activity results and permission answers are forwarded to the view
 * model.
 */
package pl.quanenex.ajeanlouisdavid.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.trello.rxlifecycle3.android.ActivityEvent;

import io.reactivex.subjects.BehaviorSubject;

import pl.quanenex.ajeanlouisdavid.BR;
import pl.quanenex.ajeanlouisdavid.base.rxmvvm.RxLifecycleViewModelBindingConfig;
import pl.quanenex.ajeanlouisdavid.base.viewmodelbinding.ViewInterface;

/**
 * An activity whose content is the layout given to setupViewModel, bound to a new view model of
 * the given class. Call setupViewModel before super.onCreate.
 */
public abstract class BaseActivity<B extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity
        implements ViewInterface {

    /**
     * A BehaviorSubject replays the latest event to each new subscriber, so a subscription made
     * after CREATE still sees the current stage.
     */
    private final BehaviorSubject<ActivityEvent> lifecycleSubject = BehaviorSubject.create();
    private RxLifecycleViewModelBindingConfig<VM> bindingConfig;
    private B binding;
    private VM viewModel;
    /**
     * Set on the first onStart, so onViewModelCreated runs once per activity instance. An activity
     * recreated on a configuration change gets a fresh view model and a fresh flag.
     */
    private boolean viewModelCreated = false;

    protected void setupViewModel(@LayoutRes int layoutResId, Class<VM> viewModelClass) {
        bindingConfig = new RxLifecycleViewModelBindingConfig<>(layoutResId, viewModelClass);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(ActivityEvent.CREATE);
        try {
            // Needs a public no-argument constructor; a reflective failure becomes an
            // IllegalStateException. If setupViewModel was skipped, bindingConfig is null and this
            // line fails.
            viewModel = bindingConfig.getViewModelClass().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        viewModel.bindView(this);
        viewModel.setActivityLifecycle(lifecycleSubject);
        binding = DataBindingUtil.setContentView(this, bindingConfig.getLayoutResource());
        binding.setVariable(BR.viewModel, viewModel);
        // Runs once the binding holds the view model and before onStart calls onViewModelCreated.
        onViewModelInitialized(viewModel);
    }

    /**
     * Lets the screen hand the new view model its extras before onViewModelCreated runs.
     */
    public void onViewModelInitialized(VM viewModel) {}

    public VM getViewModel() {
        return viewModel;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycleSubject.onNext(ActivityEvent.START);
        boolean firstAttachment = !viewModelCreated;
        if (firstAttachment) {
            viewModelCreated = true;
            viewModel.onViewModelCreated();
        }
        // Every start, the first included, reaches onViewAttached; only the first passes true.
        viewModel.onViewAttached(firstAttachment);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleSubject.onNext(ActivityEvent.RESUME);
        viewModel.onResume();
    }

    @Override
    protected void onPause() {
        // Going down, the event and the hook come before the super call, as in onStop and
        // onDestroy. Work tied to the stage therefore ends while the activity is still in the
        // earlier state.
        lifecycleSubject.onNext(ActivityEvent.PAUSE);
        viewModel.onPause();
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycleSubject.onNext(ActivityEvent.STOP);
        // isFinishing tells the view model whether this detachment is the last one.
        viewModel.onViewDetached(isFinishing());
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycleSubject.onNext(ActivityEvent.DESTROY);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        viewModel.dispatchActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        viewModel.getPermissionsManager().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
