/*
 * Fills an EssayFragment's injectedCommonList from a provider of ChildItemData lists. The provider
 * is saved when the injector is built. On each injectMembers call it is asked for a list, which
 * the static setter then stores in the fragment.
 */
package com.obvevex.app.views.essays;

import com.example.mytask.ChildItemData;

import dagger.MembersInjector;

import java.util.ArrayList;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EssayFragment_MembersInjector implements MembersInjector<EssayFragment> {
  private final Provider<ArrayList<ChildItemData>> injectedCommonListProvider;

  public EssayFragment_MembersInjector(
      Provider<ArrayList<ChildItemData>> injectedCommonListProvider) {
    this.injectedCommonListProvider = injectedCommonListProvider;
  }

  public static MembersInjector<EssayFragment> create(
      Provider<ArrayList<ChildItemData>> injectedCommonListProvider) {
    return new EssayFragment_MembersInjector(injectedCommonListProvider);
  }

  @Override
  public void injectMembers(EssayFragment instance) {
    // A fresh get on every call; whether the same list comes back depends on the provider.
    injectInjectedCommonList(instance, injectedCommonListProvider.get());
  }

  public static void injectInjectedCommonList(EssayFragment instance,
      ArrayList<ChildItemData> injectedCommonList) {
    // Direct field write, so a null fragment throws NullPointerException and the field cannot be
    // private.
    instance.injectedCommonList = injectedCommonList;
  }
}
