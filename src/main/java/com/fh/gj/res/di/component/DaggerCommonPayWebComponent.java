/*
 * Builds the object graph for the payment web activity. The builder collects a View and an
 * AppComponent, the constructor turns them into a chain of providers, and inject pulls a presenter
 * from that chain and hands it, with the application, to the activity. The repository manager and
 * error handler are asked of AppComponent on each get. The model and presenter are cached per
 * component instance, so repeated inject calls on one component share a single presenter.
 */
package com.fh.gj.res.di.component;

import com.fh.gj.res.BaseCommonActivity_MembersInjector;
import com.fh.gj.res.mvp.contract.CommonPayWebContract;
import com.fh.gj.res.mvp.model.CommonPayWebModel;
import com.fh.gj.res.mvp.model.CommonPayWebModel_Factory;
import com.fh.gj.res.mvp.presenter.CommonWebPayPresenter;
import com.fh.gj.res.mvp.presenter.CommonWebPayPresenter_Factory;
import com.fh.gj.res.ui.CommonPayWebActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerCommonPayWebComponent implements CommonPayWebComponent {
    /**
     * Kept past construction so inject can ask AppComponent for the application at injection time.
     */
    private final AppComponent appComponent;

    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<CommonPayWebModel> commonPayWebModelProvider;

    private Provider<CommonPayWebContract.View> viewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<CommonWebPayPresenter> commonWebPayPresenterProvider;

    /**
     * Private, so instances come only from Builder.build, which has already rejected null or
     * missing arguments.
     */
    private DaggerCommonPayWebComponent(AppComponent appComponent, CommonPayWebContract.View view) {
        this.appComponent = appComponent;
        initialize(appComponent, view);
    }

    public static CommonPayWebComponent.Builder builder() {
        return new DaggerCommonPayWebComponent.Builder();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(AppComponent appComponent, CommonPayWebContract.View view) {
        this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponent);
        // DoubleCheck builds the model on first use and then returns that same object for the life
        // of this component.
        this.commonPayWebModelProvider = DoubleCheck.provider(CommonPayWebModel_Factory.create(repositoryManagerProvider));
        // Wraps the already-checked view so it can be passed where a Provider is expected; every
        // get returns that one instance.
        this.viewProvider = InstanceFactory.create(view);
        this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponent);
        this.commonWebPayPresenterProvider = DoubleCheck.provider(CommonWebPayPresenter_Factory.create((Provider) commonPayWebModelProvider, viewProvider, rxErrorHandlerProvider));
    }

    @Override
    public void inject(CommonPayWebActivity activity) {
        injectCommonPayWebActivity(activity);
    }

    private CommonPayWebActivity injectCommonPayWebActivity(CommonPayWebActivity instance) {
        // The first call here builds the model and the presenter; later injections through this
        // component receive the same presenter.
        BaseActivity_MembersInjector.injectMPresenter(instance, commonWebPayPresenterProvider.get());
        // A null application from AppComponent throws NullPointerException here instead of
        // reaching the activity.
        BaseCommonActivity_MembersInjector.injectApplication(instance,
                Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Setters can be called in any order and return this for chaining; build verifies both were
     * called.
     */
    private static final class Builder implements CommonPayWebComponent.Builder {
        private CommonPayWebContract.View view;

        private AppComponent appComponent;

        private Builder() {
        }

        @Override
        public Builder view(CommonPayWebContract.View view) {
            // Null is refused at the setter, so the check in build only catches a setter that was
            // never called.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public CommonPayWebComponent build() {
            // Throws IllegalStateException naming the missing type when its setter was skipped.
            Preconditions.checkBuilderRequirement(view, CommonPayWebContract.View.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerCommonPayWebComponent(appComponent, view);
        }
    }

    /**
     * Adapts AppComponent.repositoryManager() to a Provider; each get asks AppComponent again, so
     * any caching belongs to AppComponent.
     */
    private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same adapter pattern for the error handler: a fresh AppComponent call and null check on
     * every get.
     */
    private static class com_jess_arms_di_component_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
