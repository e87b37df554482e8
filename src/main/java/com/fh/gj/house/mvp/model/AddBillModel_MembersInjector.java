/*
 * Meets Dagger's MembersInjector contract for AddBillModel; there are no injected fields, so
 * injectMembers leaves the instance unchanged.
 */
package com.fh.gj.house.mvp.model;


import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddBillModel_MembersInjector implements MembersInjector<AddBillModel> {
  public AddBillModel_MembersInjector() {
  }

  public static MembersInjector<AddBillModel> create() {
    return new AddBillModel_MembersInjector();
  }

  @Override
  public void injectMembers(AddBillModel instance) {
  }
}
