/*
 * Builds the object graph for BrowserViewPagerActivity. A View and an AppComponent go in through
 * the builder, the constructor links them into providers for repository manager, model, view,
 * error handler and presenter, and inject gives the activity its presenter and application. Model
 * and presenter are each created once per component on first request, while the repository manager
 * and error handler are fetched from AppComponent each time they are needed.
 */
package com.fh.gj.res.di.component;

import com.fh.gj.res.BaseCommonActivity_MembersInjector;
import com.fh.gj.res.mvp.contract.PictureContract;
import com.fh.gj.res.mvp.model.PictureModel;
import com.fh.gj.res.mvp.model.PictureModel_Factory;
import com.fh.gj.res.mvp.presenter.PicturePresenter;
import com.fh.gj.res.mvp.presenter.PicturePresenter_Factory;
import com.fh.gj.res.widget.photoView.BrowserViewPagerActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerPictureComponent implements PictureComponent {
    /**
     * Held so the application can be looked up when inject runs, not only during construction.
     */
    private final AppComponent appComponent;

    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<PictureModel> pictureModelProvider;

    private Provider<PictureContract.View> viewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<PicturePresenter> picturePresenterProvider;

    /**
     * Reachable only through Builder.build, after both arguments were checked.
     */
    private DaggerPictureComponent(AppComponent appComponent, PictureContract.View view) {
        this.appComponent = appComponent;
        initialize(appComponent, view);
    }

    public static PictureComponent.Builder builder() {
        return new DaggerPictureComponent.Builder();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(AppComponent appComponent, PictureContract.View view) {
        this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponent);
        // Caching wrapper: the first get builds the model, and all later gets return it.
        this.pictureModelProvider = DoubleCheck.provider(PictureModel_Factory.create(repositoryManagerProvider));
        // Turns the fixed view instance into a Provider that always returns it.
        this.viewProvider = InstanceFactory.create(view);
        this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponent);
        this.picturePresenterProvider = DoubleCheck.provider(PicturePresenter_Factory.create((Provider) pictureModelProvider, viewProvider, rxErrorHandlerProvider));
    }

    @Override
    public void inject(BrowserViewPagerActivity activity) {
        injectBrowserViewPagerActivity(activity);
    }

    private BrowserViewPagerActivity injectBrowserViewPagerActivity(BrowserViewPagerActivity instance) {
        // Triggers model and presenter creation on first inject; a second inject on the same
        // component reuses both.
        BaseActivity_MembersInjector.injectMPresenter(instance, picturePresenterProvider.get());
        // The application must not be null; checkNotNull throws NullPointerException with the
        // given message if AppComponent returns null.
        BaseCommonActivity_MembersInjector.injectApplication(instance,
                Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Collects the two inputs; both must be supplied before build, in either order.
     */
    private static final class Builder implements PictureComponent.Builder {
        private PictureContract.View view;

        private AppComponent appComponent;

        private Builder() {
        }

        @Override
        public Builder view(PictureContract.View view) {
            // Rejects null immediately, so build's requirement check only detects an omitted call.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public PictureComponent build() {
            // An unset field makes build throw IllegalStateException naming the missing type.
            Preconditions.checkBuilderRequirement(view, PictureContract.View.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerPictureComponent(appComponent, view);
        }
    }

    /**
     * Delegates to AppComponent.repositoryManager() on every get and fails on a null result.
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
     * Delegates to AppComponent.rxErrorHandler() on every get, with the same null check.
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
