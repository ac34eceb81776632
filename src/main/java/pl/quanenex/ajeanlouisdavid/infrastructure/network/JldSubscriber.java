package pl.quanenex.ajeanlouisdavid.infrastructure.network;

import com.orhanobut.logger.Logger;

import io.reactivex.MaybeObserver;
import io.reactivex.Observer;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;

/**
 * RxJava observer usable with Observable, Single and Maybe sources that forwards each callback to
 * a replaceable action, defaulting to logging. It is its own Disposable: dispose only sets a flag
 * that makes every later callback return early, and it does not dispose the upstream Disposable
 * received in onSubscribe.
 */
public class JldSubscriber<RESPONSE> implements Observer<RESPONSE>, SingleObserver<RESPONSE>, MaybeObserver<RESPONSE>, Disposable {

    /**
     * Final and fixed to the logging default with no setter, so onSubscribe only logs the
     * disposable.
     */
    private final OnSubscribeAction onSubscribeAction = OnSubscribeAction.NULL;
    private OnNextAction<RESPONSE> onNextAction = OnNextAction.NULL;
    private OnCompletedAction onCompletedAction = OnCompletedAction.NULL;
    private OnErrorAction onErrorAction = OnErrorAction.NULL;
    private boolean disposed;

    @Override
    public void onSubscribe(Disposable d) {
        if (isDisposed()) {
            return;
        }
        onSubscribeAction.onSubscribeCalled(d);
    }

    @Override
    public void onSuccess(RESPONSE response) {
        if (isDisposed()) {
            return;
        }
        // Single and Maybe deliver their one value here, through the same action as onNext.
        onNextAction.onNextCalled(response);
    }

    @Override
    public void onNext(RESPONSE response) {
        if (isDisposed()) {
            return;
        }
        onNextAction.onNextCalled(response);
    }

    @Override
    public void onError(Throwable throwable) {
        if (isDisposed()) {
            return;
        }
        // Fatal errors such as VirtualMachineError are rethrown here instead of reaching the error
        // action.
        Exceptions.throwIfFatal(throwable);

        onErrorAction.onErrorCalled(throwable);
    }

    @Override
    public void onComplete() {
        if (isDisposed()) {
            return;
        }
        // Maybe sources that finish empty end here; a Single never calls this.
        onCompletedAction.onCompleteCalled();
    }

    @Override
    public void dispose() {
        disposed = true;
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }

    void setOnNextAction(OnNextAction<RESPONSE> onNextAction) {
        this.onNextAction = onNextAction;
    }

    void setOnCompletedAction(OnCompletedAction onCompletedAction) {
        this.onCompletedAction = onCompletedAction;
    }

    void setOnErrorAction(OnErrorAction onErrorAction) {
        this.onErrorAction = onErrorAction;
    }

    public interface OnNextAction<RESPONSE> {
        /**
         * Raw type so one default serves any RESPONSE; assigning it to onNextAction is an
         * unchecked conversion.
         */
        OnNextAction NULL = o -> Logger.v("onNextCalled with arg = '%s'", o);

        void onNextCalled(RESPONSE response);
    }

    public interface OnCompletedAction {
        OnCompletedAction NULL = () -> Logger.v("onCompletedCalled");

        void onCompleteCalled();
    }

    public interface OnErrorAction {
        OnErrorAction NULL = e -> Logger.e(e, "onErrorCalled");

        void onErrorCalled(Throwable e);
    }

    public interface OnSubscribeAction {
        OnSubscribeAction NULL = d -> Logger.v("onSubscribeCalled with disposable: %s", d);

        void onSubscribeCalled(Disposable subscription);
    }
}
