/*
 * Meets Dagger's MembersInjector contract for ContractDetailModel; since the model has no injected
 * fields, injectMembers leaves it as it is.
 */
package com.fh.gj.house.mvp.model;


import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContractDetailModel_MembersInjector implements MembersInjector<ContractDetailModel> {
  public ContractDetailModel_MembersInjector() {
  }

  public static MembersInjector<ContractDetailModel> create() {
    return new ContractDetailModel_MembersInjector();
  }

  @Override
  public void injectMembers(ContractDetailModel instance) {
  }
}
