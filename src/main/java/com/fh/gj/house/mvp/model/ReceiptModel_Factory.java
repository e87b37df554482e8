/*
 * Supplies ReceiptModel instances for Dagger by passing the IRepositoryManager from its single
 * provider to the constructor. Unlike the neighbouring model factories, get runs no field
 * injection afterwards, so the constructor argument is all this factory sets.
 */
package com.fh.gj.house.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReceiptModel_Factory implements Factory<ReceiptModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ReceiptModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ReceiptModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static ReceiptModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ReceiptModel_Factory(repositoryManagerProvider);
  }

  public static ReceiptModel newInstance(IRepositoryManager repositoryManager) {
    return new ReceiptModel(repositoryManager);
  }
}
