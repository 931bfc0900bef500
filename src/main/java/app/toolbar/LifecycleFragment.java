/*
 * Turns each lifecycle callback into a FragmentEvent pushed into one BehaviorSubject, which
 * bindUntilEvent hands to RxLifecycle so a stream can end when a chosen event arrives. Start-side
 * events (ATTACH, CREATE, CREATE_VIEW, START, RESUME) are pushed after the super call and end-side
 * events (PAUSE, STOP, DESTROY_VIEW, DESTROY, DETACH) before it, so subscribers see the first
 * group once the step is done and the second before it runs.
 */
package app.toolbar;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvetor.libs.base.ui.swipeback.SwipeBackFragment;
import com.trello.rxlifecycle2.android.FragmentEvent;

import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.LifecycleTransformer;

/**
 * Fragment 生命周期感知
 */
public abstract class LifecycleFragment extends SwipeBackFragment {

    /**
     * Holds only the latest event, which it replays to each new subscriber; the instance
     * initializer creates it so it exists before any callback.
     */
    private final io.reactivex.subjects.BehaviorSubject<FragmentEvent> lifecycleSubject;

    {
        lifecycleSubject = io.reactivex.subjects.BehaviorSubject.create();
    }

    @Override
    @CallSuper
    public void onAttach(Activity activity) {
        // Only this Activity overload emits ATTACH; the framework's onAttach(Context) calls it
        // when the host has an activity.
        super.onAttach(activity);
        lifecycleSubject.onNext(FragmentEvent.ATTACH);
    }

    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(FragmentEvent.CREATE);
    }

    @Override
    @CallSuper
    public void onDestroy() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY);
        super.onDestroy();
    }

    @Override
    @CallSuper
    public void onDestroyView() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW);
        super.onDestroyView();
    }

    @Override
    @CallSuper
    public void onDetach() {
        lifecycleSubject.onNext(FragmentEvent.DETACH);
        super.onDetach();
    }

    @Override
    @CallSuper
    public void onPause() {
        lifecycleSubject.onNext(FragmentEvent.PAUSE);
        super.onPause();
    }

    @Override
    @CallSuper
    public void onResume() {
        super.onResume();
        lifecycleSubject.onNext(FragmentEvent.RESUME);
    }

    @Override
    @CallSuper
    public void onStart() {
        super.onStart();
        lifecycleSubject.onNext(FragmentEvent.START);
    }

    @Override
    @CallSuper
    public void onStop() {
        lifecycleSubject.onNext(FragmentEvent.STOP);
        super.onStop();
    }

    @Override
    @CallSuper
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        lifecycleSubject.onNext(FragmentEvent.CREATE_VIEW);
    }

    @NonNull
    @CheckResult
    public final <T> LifecycleTransformer<T> bindUntilEvent(@NonNull FragmentEvent event) {
        // Example: compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW)) lets items through until
        // onDestroyView pushes that event, then ends the stream; the returned transformer must be
        // used, hence CheckResult.
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }
}
