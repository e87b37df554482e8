/*
 * Meets Dagger's MembersInjector contract for BillDetailModel; with no injected fields,
 * injectMembers does nothing to the given instance.
 */
package com.fh.gj.house.mvp.model;


import dagger.MembersInjector;

import javax.inject.Provider;

public final class BillDetailModel_MembersInjector implements MembersInjector<BillDetailModel> {
  public BillDetailModel_MembersInjector() {
  }

  public static MembersInjector<BillDetailModel> create() {
    return new BillDetailModel_MembersInjector();
  }

  @Override
  public void injectMembers(BillDetailModel instance) {
  }
}
