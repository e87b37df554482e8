/*
 * Gives the step-one activity its presenter and application object, each taken from a provider at
 * injection time. create and the constructor only store the two providers. injectMembers then
 * passes one value from each to the setters of the two base classes, so the activity never looks
 * them up itself.
 */
package com.fh.gj.house.mvp.ui.activity;

import android.app.Application;

import com.fh.gj.house.mvp.presenter.addHouseResourcePresenter;
import com.fh.gj.res.BaseCommonActivity_MembersInjector;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddHouseResourceOneStepActivity_MembersInjector implements MembersInjector<AddHouseResourceOneStepActivity> {
   private final Provider<addHouseResourcePresenter> mPresenterProvider;
   private final Provider<Application> applicationProvider;

   public AddHouseResourceOneStepActivity_MembersInjector(Provider<addHouseResourcePresenter> mPresenterProvider, Provider<Application> applicationProvider) {
      this.mPresenterProvider = mPresenterProvider;
      this.applicationProvider = applicationProvider;
   }

   public static MembersInjector<AddHouseResourceOneStepActivity> create(Provider<addHouseResourcePresenter> mPresenterProvider, Provider<Application> applicationProvider) {
      return new AddHouseResourceOneStepActivity_MembersInjector(mPresenterProvider, applicationProvider);
   }

   /**
    * Calls get on each provider for every injection, so whether instances are shared depends on
    * the providers.
    */
   public void injectMembers(AddHouseResourceOneStepActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, this.mPresenterProvider.get());
      BaseCommonActivity_MembersInjector.injectApplication(instance, this.applicationProvider.get());
   }
}
