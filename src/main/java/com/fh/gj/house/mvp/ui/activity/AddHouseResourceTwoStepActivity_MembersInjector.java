/*
 * Gives the step-two activity its presenter and application object in the same way as the step-one
 * injector; only the presenter type differs. The providers passed to create are stored as given.
 * Each injectMembers call takes one value from each provider and passes them to the two base-class
 * setters.
 */
package com.fh.gj.house.mvp.ui.activity;

import android.app.Application;

import com.fh.gj.house.mvp.presenter.addHouseResourceTwoStepPresenter;
import com.fh.gj.res.BaseCommonActivity_MembersInjector;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddHouseResourceTwoStepActivity_MembersInjector implements MembersInjector<AddHouseResourceTwoStepActivity> {
   private final Provider<addHouseResourceTwoStepPresenter> mPresenterProvider;
   private final Provider<Application> applicationProvider;

   public AddHouseResourceTwoStepActivity_MembersInjector(Provider<addHouseResourceTwoStepPresenter> mPresenterProvider, Provider<Application> applicationProvider) {
      this.mPresenterProvider = mPresenterProvider;
      this.applicationProvider = applicationProvider;
   }

   public static MembersInjector<AddHouseResourceTwoStepActivity> create(Provider<addHouseResourceTwoStepPresenter> mPresenterProvider, Provider<Application> applicationProvider) {
      return new AddHouseResourceTwoStepActivity_MembersInjector(mPresenterProvider, applicationProvider);
   }

   /**
    * Sets the presenter first, then the application, each from a new get call on its provider.
    */
   public void injectMembers(AddHouseResourceTwoStepActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, this.mPresenterProvider.get());
      BaseCommonActivity_MembersInjector.injectApplication(instance, this.applicationProvider.get());
   }
}
