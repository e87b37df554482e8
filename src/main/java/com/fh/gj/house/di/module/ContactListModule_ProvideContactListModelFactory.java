/*
 * Binds PageUserContract.Model through ContactListModule: a provider yields a PageUserModel, and
 * the module's provideContactListModel turns it into the returned contract. get() chains the two.
 * The static provide method runs the module step on a caller-held model without using a provider.
 */
package com.fh.gj.house.di.module;

import com.fh.gj.house.mvp.contract.PageUserContract;
import com.fh.gj.house.mvp.model.PageUserModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContactListModule_ProvideContactListModelFactory implements Factory<PageUserContract.Model> {
  private final ContactListModule module;

  /**
   * Called once per get(), so sharing of one PageUserModel depends on this provider's scoping.
   */
  private final Provider<PageUserModel> modelProvider;

  public ContactListModule_ProvideContactListModelFactory(ContactListModule module, Provider<PageUserModel> modelProvider) {  
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PageUserContract.Model get() {  
    // The provider runs before the module. A null from the module throws NullPointerException with
    // the message below.
    return Preconditions.checkNotNull(
        module.provideContactListModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ContactListModule_ProvideContactListModelFactory create(ContactListModule module, Provider<PageUserModel> modelProvider) {  
    return new ContactListModule_ProvideContactListModelFactory(module, modelProvider);
  }

  public static PageUserContract.Model provideContactListModel(ContactListModule instance, PageUserModel model) {  
    return Preconditions.checkNotNull(
        instance.provideContactListModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
