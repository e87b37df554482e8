/*
 * Meets Dagger's MembersInjector contract for TenantContractModel; with no fields to inject,
 * injectMembers leaves the instance untouched.
 */
package com.fh.gj.house.mvp.model;


import dagger.MembersInjector;

import javax.inject.Provider;

public final class TenantContractModel_MembersInjector implements MembersInjector<TenantContractModel> {
  public TenantContractModel_MembersInjector() {
  }

  public static MembersInjector<TenantContractModel> create() {
    return new TenantContractModel_MembersInjector();
  }

  @Override
  public void injectMembers(TenantContractModel instance) {
  }
}
