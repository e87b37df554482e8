package com.jess.arms.integration.lifecycle;

import io.reactivex.subjects.Subject;

/**
 * Something that emits its lifecycle events, so that {@link com.jess.arms.utils.RxLifecycleUtils}
 * can end streams with it.
 */
public interface Lifecycleable<E> {
    Subject<E> provideLifecycleSubject();
}
