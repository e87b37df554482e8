/*
 * Builds the object graph for CommonSelectPicActivity. The builder takes the activity's View and
 * the AppComponent, the constructor chains them into providers, and inject supplies the activity
 * with an upload presenter and the application. The model and presenter are memoized per component
 * instance, while the repository manager and error handler are requested from AppComponent on each
 * use.
 */
package com.fh.gj.res.di.component;

import com.fh.gj.res.BaseCommonActivity_MembersInjector;
import com.fh.gj.res.mvp.contract.UploadContract;
import com.fh.gj.res.mvp.model.UploadModel;
import com.fh.gj.res.mvp.model.UploadModel_Factory;
import com.fh.gj.res.mvp.presenter.UploadPresenter;
import com.fh.gj.res.mvp.presenter.UploadPresenter_Factory;
import com.fh.gj.res.ui.CommonSelectPicActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerUploadComponent implements UploadComponent {
    /**
     * Stored so inject can fetch the application from AppComponent when it runs.
     */
    private final AppComponent appComponent;

    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<UploadModel> uploadModelProvider;

    private Provider<UploadContract.View> viewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<UploadPresenter> uploadPresenterProvider;

    /**
     * Only Builder.build calls this, so both arguments are already known to be non-null.
     */
    private DaggerUploadComponent(AppComponent appComponent, UploadContract.View view) {
        this.appComponent = appComponent;
        initialize(appComponent, view);
    }

    public static UploadComponent.Builder builder() {
        return new DaggerUploadComponent.Builder();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(AppComponent appComponent, UploadContract.View view) {
        this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponent);
        // Wrapped in DoubleCheck so only one model is ever built for this component, lazily on
        // first get.
        this.uploadModelProvider = DoubleCheck.provider(UploadModel_Factory.create(repositoryManagerProvider));
        // Exposes the supplied view as a Provider whose get always returns that instance.
        this.viewProvider = InstanceFactory.create(view);
        this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponent);
        this.uploadPresenterProvider = DoubleCheck.provider(UploadPresenter_Factory.create((Provider) uploadModelProvider, viewProvider, rxErrorHandlerProvider));
    }

    @Override
    public void inject(CommonSelectPicActivity activity) {
        injectCommonSelectPicActivity(activity);
    }

    private CommonSelectPicActivity injectCommonSelectPicActivity(CommonSelectPicActivity instance) {
        // The first get here constructs the model and presenter; repeated injection through this
        // component yields the same presenter object.
        BaseActivity_MembersInjector.injectMPresenter(instance, uploadPresenterProvider.get());
        // Throws NullPointerException with the given message if AppComponent yields a null
        // application.
        BaseCommonActivity_MembersInjector.injectApplication(instance,
                Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Accumulates the two required inputs, settable in any order with chaining.
     */
    private static final class Builder implements UploadComponent.Builder {
        private UploadContract.View view;

        private AppComponent appComponent;

        private Builder() {
        }

        @Override
        public Builder view(UploadContract.View view) {
            // A null view fails here at once rather than later inside the graph.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public UploadComponent build() {
            // A setter that was never called makes build throw IllegalStateException naming that
            // type.
            Preconditions.checkBuilderRequirement(view, UploadContract.View.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerUploadComponent(appComponent, view);
        }
    }

    /**
     * Provider view of AppComponent.repositoryManager(), queried anew on each get and checked for
     * null.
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
     * Provider view of AppComponent.rxErrorHandler(), queried anew on each get and checked for
     * null.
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
