/*
 * Sets the Application field on an existing PaymentCheckModel. injectMembers() takes a value from
 * the stored provider and forwards it to the static injectMApplication().
 * PaymentCheckModel_Factory also calls that static method directly.
 */
package com.fh.gj.lease.mvp.model.check;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentCheckModel_MembersInjector implements MembersInjector<PaymentCheckModel> {
  private final Provider<Application> mApplicationProvider;

  public PaymentCheckModel_MembersInjector(Provider<Application> mApplicationProvider) {
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PaymentCheckModel> create(
      Provider<Application> mApplicationProvider) {
    return new PaymentCheckModel_MembersInjector(mApplicationProvider);
  }

  @Override
  public void injectMembers(PaymentCheckModel instance) {
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMApplication(PaymentCheckModel instance, Application mApplication) {
    // This is a plain field assignment with no null check; the field must be reachable from this
    // package.
    instance.mApplication = mApplication;
  }
}
