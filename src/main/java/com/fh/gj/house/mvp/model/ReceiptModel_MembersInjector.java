/*
 * Meets Dagger's MembersInjector contract for ReceiptModel; there are no injected fields, so
 * injectMembers changes nothing.
 */
package com.fh.gj.house.mvp.model;


import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReceiptModel_MembersInjector implements MembersInjector<ReceiptModel> {
  public ReceiptModel_MembersInjector() {
  }

  public static MembersInjector<ReceiptModel> create() {
    return new ReceiptModel_MembersInjector();
  }

  @Override
  public void injectMembers(ReceiptModel instance) {
  }
}
