/*
 * Populates a ListItemActivity with two lists, ChildItemData and WeekData, each from a separately
 * held provider. The constructor or create keeps the providers without calling them. injectMembers
 * then pulls one value from each provider, common list first, and stores them through two static
 * setters. Those setters are public for setting a single field directly.
 */
package com.obvevex.app.views.home;

import com.example.mytask.ChildItemData;
import com.example.mytask.WeekData;

import dagger.MembersInjector;

import java.util.ArrayList;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ListItemActivity_MembersInjector implements MembersInjector<ListItemActivity> {
  // Read first in injectMembers.
  private final Provider<ArrayList<ChildItemData>> injectedCommonListProvider;

  // Read second in injectMembers, after the common list is already set.
  private final Provider<ArrayList<WeekData>> injectedWeekListProvider;

  public ListItemActivity_MembersInjector(
      Provider<ArrayList<ChildItemData>> injectedCommonListProvider,
      Provider<ArrayList<WeekData>> injectedWeekListProvider) {
    this.injectedCommonListProvider = injectedCommonListProvider;
    this.injectedWeekListProvider = injectedWeekListProvider;
  }

  public static MembersInjector<ListItemActivity> create(
      Provider<ArrayList<ChildItemData>> injectedCommonListProvider,
      Provider<ArrayList<WeekData>> injectedWeekListProvider) {
    return new ListItemActivity_MembersInjector(injectedCommonListProvider, injectedWeekListProvider);
  }

  @Override
  public void injectMembers(ListItemActivity instance) {
    // If this provider throws, the week list below is left unassigned, because injection stops at
    // the first failure.
    injectInjectedCommonList(instance, injectedCommonListProvider.get());
    injectInjectedWeekList(instance, injectedWeekListProvider.get());
  }

  public static void injectInjectedCommonList(ListItemActivity instance,
      ArrayList<ChildItemData> injectedCommonList) {
    // Assigns directly, so the activity's field must be accessible from this package.
    instance.injectedCommonList = injectedCommonList;
  }

  public static void injectInjectedWeekList(ListItemActivity instance,
      ArrayList<WeekData> injectedWeekList) {
    // Sets just the week list; injectedCommonList keeps whatever it held before.
    instance.injectedWeekList = injectedWeekList;
  }
}
