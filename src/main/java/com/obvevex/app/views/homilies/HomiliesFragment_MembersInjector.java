/*
 * Fills the one list field of a HomiliesFragment from a Dagger provider that is stored when this
 * injector is built. Each injectMembers call asks the provider for a value and passes it to the
 * static setter, which assigns the field directly. That setter can also be called on its own.
 */
package com.obvevex.app.views.homilies;

import com.example.mytask.ChildItemData;

import dagger.MembersInjector;

import java.util.ArrayList;

import javax.inject.Provider;

public final class HomiliesFragment_MembersInjector implements MembersInjector<HomiliesFragment> {
  private final Provider<ArrayList<ChildItemData>> injectedCommonListProvider;

  public HomiliesFragment_MembersInjector(
      Provider<ArrayList<ChildItemData>> injectedCommonListProvider) {
    this.injectedCommonListProvider = injectedCommonListProvider;
  }

  public static MembersInjector<HomiliesFragment> create(
      Provider<ArrayList<ChildItemData>> injectedCommonListProvider) {
    return new HomiliesFragment_MembersInjector(injectedCommonListProvider);
  }

  @Override
  public void injectMembers(HomiliesFragment instance) {
    // Each injection makes a new get, so each fragment receives whatever list the binding yields
    // at that moment.
    injectInjectedCommonList(instance, injectedCommonListProvider.get());
  }

  public static void injectInjectedCommonList(HomiliesFragment instance,
      ArrayList<ChildItemData> injectedCommonList) {
    instance.injectedCommonList = injectedCommonList;
  }
}
