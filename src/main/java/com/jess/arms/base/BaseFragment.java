/*
 * Turns each fragment lifecycle callback into a FragmentEvent on a subject that RxLifecycle
 * bindings read through provideLifecycleSubject, keeps the attached Context, and destroys the
 * injected presenter with the fragment. Events on the way up (ATTACH, CREATE, CREATE_VIEW, START,
 * RESUME) are sent after the super call, while events on the way down are sent before it. As a
 * result, a stream bound to a closing event ends while the fragment is still in that state.
 */
package com.jess.arms.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.jess.arms.base.delegate.IFragment;
import com.jess.arms.integration.lifecycle.FragmentLifecycleable;
import com.jess.arms.mvp.IPresenter;
import com.trello.rxlifecycle2.android.FragmentEvent;

import javax.inject.Inject;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

/**
 * Base fragment. {@link com.jess.arms.integration.FragmentLifecycle} sets up its component and
 * EventBus registration when it is created and calls {@link #initData} once its activity is
 * created; its view comes from {@link #initView}.
 */
public abstract class BaseFragment<P extends IPresenter> extends Fragment
        implements IFragment, FragmentLifecycleable {
    /**
     * A BehaviorSubject replays the latest event to each new subscriber, so a stream bound after
     * RESUME still learns the current state at once.
     */
    private final BehaviorSubject<FragmentEvent> mLifecycleSubject = BehaviorSubject.create();

    /**
     * Set in onAttach and cleared in onDetach, so it is null outside that span.
     */
    protected Context mContext;

    /**
     * Filled by BaseFragment_MembersInjector when the subclass's component injects the fragment in
     * setupFragmentComponent; onDestroy copes with it never being filled.
     */
    @Inject
    protected P mPresenter;

    @Override
    public final Subject<FragmentEvent> provideLifecycleSubject() {
        return mLifecycleSubject;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        mLifecycleSubject.onNext(FragmentEvent.ATTACH);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mLifecycleSubject.onNext(FragmentEvent.CREATE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The whole view comes from the subclass's initView, and the super method is not called.
        return initView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mLifecycleSubject.onNext(FragmentEvent.CREATE_VIEW);
    }

    @Override
    public void onStart() {
        super.onStart();
        mLifecycleSubject.onNext(FragmentEvent.START);
    }

    @Override
    public void onResume() {
        super.onResume();
        mLifecycleSubject.onNext(FragmentEvent.RESUME);
    }

    @Override
    public void onPause() {
        mLifecycleSubject.onNext(FragmentEvent.PAUSE);
        super.onPause();
    }

    @Override
    public void onStop() {
        mLifecycleSubject.onNext(FragmentEvent.STOP);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        mLifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW);
        super.onDestroyView();
    }

    /**
     * Ends the streams bound to this fragment and destroys the presenter.
     */
    @Override
    public void onDestroy() {
        mLifecycleSubject.onNext(FragmentEvent.DESTROY);
        super.onDestroy();
        // The presenter is destroyed only after DESTROY has ended the bound streams and
        // super.onDestroy has run; nulling the field drops this fragment's reference to it.
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        this.mPresenter = null;
    }

    @Override
    public void onDetach() {
        mLifecycleSubject.onNext(FragmentEvent.DETACH);
        super.onDetach();
        // Clearing the Context here stops a detached fragment from keeping its old activity
        // reachable.
        mContext = null;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }
}
