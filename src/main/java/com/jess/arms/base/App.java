package com.jess.arms.base;

import com.jess.arms.di.component.AppComponent;

/**
 * Implemented by the Application, so that any Context can reach the {@link AppComponent}.
 */
public interface App {
    AppComponent getAppComponent();
}
