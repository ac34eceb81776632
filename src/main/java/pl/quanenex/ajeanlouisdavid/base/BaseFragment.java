/*
 * Hosts one view model per fragment instance. onCreate creates it reflectively, binds it to this
 * fragment and hands it the lifecycle subject. The layout is inflated and given the view model in
 * onCreateView, so when the fragment's view is destroyed and recreated, as on the back stack, the
 * same view model is bound to a new binding. Each lifecycle callback emits its FragmentEvent and
 * calls the matching hook, and results and permission answers are forwarded.
 */
package pl.quanenex.ajeanlouisdavid.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.trello.rxlifecycle3.android.FragmentEvent;

import io.reactivex.subjects.BehaviorSubject;

import pl.quanenex.ajeanlouisdavid.BR;
import pl.quanenex.ajeanlouisdavid.base.rxmvvm.RxLifecycleViewModelBindingConfig;
import pl.quanenex.ajeanlouisdavid.base.viewmodelbinding.ViewInterface;

/**
 * A fragment whose view is the layout given to setupViewModel, bound to a new view model of the
 * given class. Call setupViewModel before super.onCreate.
 */
public abstract class BaseFragment<B extends ViewDataBinding, VM extends BaseViewModel> extends Fragment
        implements ViewInterface {

    private final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();
    private RxLifecycleViewModelBindingConfig<VM> bindingConfig;
    private B binding;
    private VM viewModel;
    /**
     * Stays true across view recreation, so onViewModelCreated runs once and later starts call
     * onViewAttached with false.
     */
    private boolean viewModelCreated = false;

    protected void setupViewModel(@LayoutRes int layoutResId, Class<VM> viewModelClass) {
        bindingConfig = new RxLifecycleViewModelBindingConfig<>(layoutResId, viewModelClass);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(FragmentEvent.CREATE);
        try {
            // Needs a public no-argument constructor; a reflective failure becomes an
            // IllegalStateException.
            viewModel = bindingConfig.getViewModelClass().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        viewModel.bindView(this);
        viewModel.setFragmentLifecycle(lifecycleSubject);
        // Unlike BaseActivity, no binding exists yet at this point; onCreateView creates it.
        onViewModelInitialized(viewModel);
    }

    /**
     * Lets the screen hand the new view model its arguments before onViewModelCreated runs.
     */
    public void onViewModelInitialized(VM viewModel) {}

    public VM getViewModel() {
        return viewModel;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to container
        // itself.
        binding = DataBindingUtil.inflate(inflater, bindingConfig.getLayoutResource(), container, false);
        binding.setVariable(BR.viewModel, viewModel);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Emitted only once the view exists and onCreateView has bound it.
        lifecycleSubject.onNext(FragmentEvent.CREATE_VIEW);
    }

    @Override
    public void onStart() {
        super.onStart();
        lifecycleSubject.onNext(FragmentEvent.START);
        boolean firstAttachment = !viewModelCreated;
        if (firstAttachment) {
            viewModelCreated = true;
            viewModel.onViewModelCreated();
        }
        viewModel.onViewAttached(firstAttachment);
    }

    @Override
    public void onResume() {
        super.onResume();
        lifecycleSubject.onNext(FragmentEvent.RESUME);
        viewModel.onResume();
    }

    @Override
    public void onPause() {
        // Going down, the event and the hook come before the super call; coming up, they come
        // after it.
        lifecycleSubject.onNext(FragmentEvent.PAUSE);
        viewModel.onPause();
        super.onPause();
    }

    @Override
    public void onStop() {
        lifecycleSubject.onNext(FragmentEvent.STOP);
        // The detachment is final when the fragment is being removed or its activity is finishing;
        // a fragment stopped on the back stack passes false. A stopping fragment is still
        // attached, so requireActivity finds its activity.
        viewModel.onViewDetached(isRemoving() || requireActivity().isFinishing());
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // Emitted before super.onDestroyView, so subscriptions limited to the view end while the
        // view still exists.
        lifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY);
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        viewModel.dispatchActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        viewModel.getPermissionsManager().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
