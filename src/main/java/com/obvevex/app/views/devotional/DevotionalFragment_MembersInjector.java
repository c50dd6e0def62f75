/*
 * Sets a DevotionalFragment's injectedCommonList from a stored provider of ChildItemData lists.
 * create and the constructor only keep the provider. The provider's get is first called inside
 * injectMembers, and the result goes through the public static setter.
 */
package com.obvevex.app.views.devotional;

import com.example.mytask.ChildItemData;

import dagger.MembersInjector;

import java.util.ArrayList;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DevotionalFragment_MembersInjector implements MembersInjector<DevotionalFragment> {
  private final Provider<ArrayList<ChildItemData>> injectedCommonListProvider;

  public DevotionalFragment_MembersInjector(
      Provider<ArrayList<ChildItemData>> injectedCommonListProvider) {
    this.injectedCommonListProvider = injectedCommonListProvider;
  }

  public static MembersInjector<DevotionalFragment> create(
      Provider<ArrayList<ChildItemData>> injectedCommonListProvider) {
    return new DevotionalFragment_MembersInjector(injectedCommonListProvider);
  }

  @Override
  public void injectMembers(DevotionalFragment instance) {
    // Fetches the list at injection time, so a provider that fails here leaves the field
    // untouched.
    injectInjectedCommonList(instance, injectedCommonListProvider.get());
  }

  public static void injectInjectedCommonList(DevotionalFragment instance,
      ArrayList<ChildItemData> injectedCommonList) {
    // Writes straight to the field, so it must stay visible within this package.
    instance.injectedCommonList = injectedCommonList;
  }
}
