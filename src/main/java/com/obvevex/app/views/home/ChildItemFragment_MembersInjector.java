/*
 * Supplies a ChildItemFragment with a ChildItemData list taken from a provider held since
 * construction. injectMembers is the usual entry point: it calls the provider once and forwards
 * the result to the static setter. That setter is also public, so a caller can set the field with
 * a list it already has.
 */
package com.obvevex.app.views.home;

import com.example.mytask.ChildItemData;

import dagger.MembersInjector;

import java.util.ArrayList;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChildItemFragment_MembersInjector implements MembersInjector<ChildItemFragment> {
  private final Provider<ArrayList<ChildItemData>> injectedCommonListProvider;

  public ChildItemFragment_MembersInjector(
      Provider<ArrayList<ChildItemData>> injectedCommonListProvider) {
    this.injectedCommonListProvider = injectedCommonListProvider;
  }

  public static MembersInjector<ChildItemFragment> create(
      Provider<ArrayList<ChildItemData>> injectedCommonListProvider) {
    return new ChildItemFragment_MembersInjector(injectedCommonListProvider);
  }

  @Override
  public void injectMembers(ChildItemFragment instance) {
    // The provider is consulted per injection, not cached by this injector.
    injectInjectedCommonList(instance, injectedCommonListProvider.get());
  }

  public static void injectInjectedCommonList(ChildItemFragment instance,
      ArrayList<ChildItemData> injectedCommonList) {
    // A null instance fails here with NullPointerException; the field must be non-private.
    instance.injectedCommonList = injectedCommonList;
  }
}
