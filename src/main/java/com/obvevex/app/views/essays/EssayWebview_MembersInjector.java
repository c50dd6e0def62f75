/*
 * Gives an EssayWebview a ChildItemData list and a WeekData list, each from its own stored
 * provider. Building the injector only saves the two providers. injectMembers reads one value from
 * each provider in turn and assigns the fields through two static setters. Either setter can also
 * be called alone.
 */
package com.obvevex.app.views.essays;

import com.example.mytask.ChildItemData;
import com.example.mytask.WeekData;

import dagger.MembersInjector;

import java.util.ArrayList;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EssayWebview_MembersInjector implements MembersInjector<EssayWebview> {
  // Provider read first during each injection.
  private final Provider<ArrayList<ChildItemData>> injectedCommonListProvider;

  // Provider read second, after the common list has been assigned.
  private final Provider<ArrayList<WeekData>> injectedWeekListProvider;

  public EssayWebview_MembersInjector(
      Provider<ArrayList<ChildItemData>> injectedCommonListProvider,
      Provider<ArrayList<WeekData>> injectedWeekListProvider) {
    this.injectedCommonListProvider = injectedCommonListProvider;
    this.injectedWeekListProvider = injectedWeekListProvider;
  }

  public static MembersInjector<EssayWebview> create(
      Provider<ArrayList<ChildItemData>> injectedCommonListProvider,
      Provider<ArrayList<WeekData>> injectedWeekListProvider) {
    return new EssayWebview_MembersInjector(injectedCommonListProvider, injectedWeekListProvider);
  }

  @Override
  public void injectMembers(EssayWebview instance) {
    // Order matters only on failure: a throw from the first provider skips the second assignment
    // entirely.
    injectInjectedCommonList(instance, injectedCommonListProvider.get());
    injectInjectedWeekList(instance, injectedWeekListProvider.get());
  }

  public static void injectInjectedCommonList(EssayWebview instance,
      ArrayList<ChildItemData> injectedCommonList) {
    // Needs package access to injectedCommonList because it assigns the field directly.
    instance.injectedCommonList = injectedCommonList;
  }

  public static void injectInjectedWeekList(EssayWebview instance,
      ArrayList<WeekData> injectedWeekList) {
    // Touches only injectedWeekList; the other field keeps its current value.
    instance.injectedWeekList = injectedWeekList;
  }
}
