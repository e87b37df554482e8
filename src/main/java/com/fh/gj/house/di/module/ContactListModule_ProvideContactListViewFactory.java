/*
 * Supplies PageUserContract.View through ContactListModule and rejects null. get() serves the
 * graph, and the static methods build the factory or read the view from a given module.
 */
package com.fh.gj.house.di.module;

import com.fh.gj.house.mvp.contract.PageUserContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContactListModule_ProvideContactListViewFactory implements Factory<PageUserContract.View> {
  private final ContactListModule module;

  public ContactListModule_ProvideContactListViewFactory(ContactListModule module) {  
    this.module = module;
  }

  @Override
  public PageUserContract.View get() {  
    // Each call delegates again, with no caching here. A null throws NullPointerException with
    // this text.
    return Preconditions.checkNotNull(
        module.provideContactListView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ContactListModule_ProvideContactListViewFactory create(ContactListModule module) {  
    return new ContactListModule_ProvideContactListViewFactory(module);
  }

  public static PageUserContract.View provideContactListView(ContactListModule instance) {  
    return Preconditions.checkNotNull(
        instance.provideContactListView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
