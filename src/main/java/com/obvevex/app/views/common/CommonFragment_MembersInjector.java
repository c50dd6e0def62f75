/*
 * Fills a CommonFragment's injectedCommonList field from a provider of ChildItemData lists. The
 * constructor or the static create factory keeps the provider, and injectMembers then takes one
 * list from it for each call and passes that list to the static setter.
 */
package com.obvevex.app.views.common;

import com.example.mytask.ChildItemData;

import dagger.MembersInjector;

import java.util.ArrayList;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonFragment_MembersInjector implements MembersInjector<CommonFragment> {
  private final Provider<ArrayList<ChildItemData>> injectedCommonListProvider;

  public CommonFragment_MembersInjector(
      Provider<ArrayList<ChildItemData>> injectedCommonListProvider) {
    this.injectedCommonListProvider = injectedCommonListProvider;
  }

  public static MembersInjector<CommonFragment> create(
      Provider<ArrayList<ChildItemData>> injectedCommonListProvider) {
    return new CommonFragment_MembersInjector(injectedCommonListProvider);
  }

  @Override
  public void injectMembers(CommonFragment instance) {
    // Calls the provider on every injection, so the fragment gets whatever list the provider
    // returns at that moment.
    injectInjectedCommonList(instance, injectedCommonListProvider.get());
  }

  public static void injectInjectedCommonList(CommonFragment instance,
      ArrayList<ChildItemData> injectedCommonList) {
    // Assigns the field directly, so injectedCommonList must not be private and the instance must
    // be non-null.
    instance.injectedCommonList = injectedCommonList;
  }
}
