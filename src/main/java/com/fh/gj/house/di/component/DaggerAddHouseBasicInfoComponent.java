/*
 * Wires the add-house-basic-info screen by direct construction, holding only the AppComponent and
 * the view. inject asks for a presenter, which first builds a model from the repository manager
 * and sets its Application. It then builds the presenter from that model and the view and sets its
 * AppManager, Application and error handler. Finally the activity receives that presenter and the
 * Application.
 */
package com.fh.gj.house.di.component;

import com.fh.gj.house.mvp.contract.AddHouseBasicInfoContract;
import com.fh.gj.house.mvp.model.AddHouseBasicInfoModel;
import com.fh.gj.house.mvp.model.AddHouseBasicInfoModel_MembersInjector;
import com.fh.gj.house.mvp.presenter.AddHouseBasicInfoPresenter;
import com.fh.gj.house.mvp.presenter.AddHouseBasicInfoPresenter_Factory;
import com.fh.gj.house.mvp.presenter.AddHouseBasicInfoPresenter_MembersInjector;
import com.fh.gj.house.mvp.ui.activity.AddHouseBasicInfoActivity;
import com.fh.gj.res.BaseCommonActivity_MembersInjector;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

/**
 * Wires AddHouseBasicInfoActivity: the view comes from the builder, the model is bound by
 * AddHouseBasicInfoModule, the rest from AppComponent. Every inject builds a new model and presenter.
 */
public final class DaggerAddHouseBasicInfoComponent implements AddHouseBasicInfoComponent {
  private final AppComponent appComponent;

  /**
   * Supplied by the builder and passed unchanged to each new presenter.
   */
  private final AddHouseBasicInfoContract.View view;

  private DaggerAddHouseBasicInfoComponent(AppComponent appComponentParam, AddHouseBasicInfoContract.View viewParam) {
    this.appComponent = appComponentParam;
    this.view = viewParam;
  }

  public static AddHouseBasicInfoComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Constructor injection runs before field injection, so the model's constructor cannot yet see
   * mApplication; that field is set only after the model exists.
   */
  private AddHouseBasicInfoModel getAddHouseBasicInfoModel() {
    return injectAddHouseBasicInfoModel(new AddHouseBasicInfoModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method")));
  }

  /**
   * The model is created inside this call, so two inject calls on one component give two models
   * and two presenters, never a shared one.
   */
  private AddHouseBasicInfoPresenter getAddHouseBasicInfoPresenter() {
    return injectAddHouseBasicInfoPresenter(AddHouseBasicInfoPresenter_Factory.newInstance(getAddHouseBasicInfoModel(), view));
  }

  @Override
  public void inject(AddHouseBasicInfoActivity activity) {
    injectAddHouseBasicInfoActivity(activity);
  }

  private AddHouseBasicInfoModel injectAddHouseBasicInfoModel(AddHouseBasicInfoModel instance) {
    AddHouseBasicInfoModel_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * All three fields are read from AppComponent at this moment; a null from any accessor throws
   * NullPointerException with the shown message before the presenter reaches the activity.
   */
  private AddHouseBasicInfoPresenter injectAddHouseBasicInfoPresenter(AddHouseBasicInfoPresenter instance) {
    AddHouseBasicInfoPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    AddHouseBasicInfoPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    AddHouseBasicInfoPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Builds the whole presenter chain before touching the activity, so a failure there leaves the
   * activity without a presenter.
   */
  private AddHouseBasicInfoActivity injectAddHouseBasicInfoActivity(AddHouseBasicInfoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getAddHouseBasicInfoPresenter());
    BaseCommonActivity_MembersInjector.injectApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The view setter and the AppComponent setter each reject null. build checks the view first, so
   * with neither set the failure reports the missing view.
   */
  private static final class Builder implements AddHouseBasicInfoComponent.Builder {
    private AddHouseBasicInfoContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(AddHouseBasicInfoContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public AddHouseBasicInfoComponent build() {
      Preconditions.checkBuilderRequirement(view, AddHouseBasicInfoContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAddHouseBasicInfoComponent(appComponent, view);
    }
  }
}
