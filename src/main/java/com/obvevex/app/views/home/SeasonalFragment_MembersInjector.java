/*
 * Fills both the injectedCommonList and the injectedWeekList of a SeasonalFragment from two
 * providers, one for ChildItemData lists and one for WeekData lists. The providers are stored when
 * the injector is built and called only inside injectMembers. That method assigns the common list
 * and then the week list, each through its own public static setter, so either field can also be
 * set alone.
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
public final class SeasonalFragment_MembersInjector implements MembersInjector<SeasonalFragment> {
  // Provider of the ChildItemData list, queried first.
  private final Provider<ArrayList<ChildItemData>> injectedCommonListProvider;

  // Provider of the WeekData list, queried only after the first assignment succeeds.
  private final Provider<ArrayList<WeekData>> injectedWeekListProvider;

  public SeasonalFragment_MembersInjector(
      Provider<ArrayList<ChildItemData>> injectedCommonListProvider,
      Provider<ArrayList<WeekData>> injectedWeekListProvider) {
    this.injectedCommonListProvider = injectedCommonListProvider;
    this.injectedWeekListProvider = injectedWeekListProvider;
  }

  public static MembersInjector<SeasonalFragment> create(
      Provider<ArrayList<ChildItemData>> injectedCommonListProvider,
      Provider<ArrayList<WeekData>> injectedWeekListProvider) {
    return new SeasonalFragment_MembersInjector(injectedCommonListProvider, injectedWeekListProvider);
  }

  @Override
  public void injectMembers(SeasonalFragment instance) {
    // Each call gets new values from both providers; a failure here prevents the week list from
    // being set.
    injectInjectedCommonList(instance, injectedCommonListProvider.get());
    injectInjectedWeekList(instance, injectedWeekListProvider.get());
  }

  public static void injectInjectedCommonList(SeasonalFragment instance,
      ArrayList<ChildItemData> injectedCommonList) {
    // Writes the field directly, so a null fragment throws NullPointerException.
    instance.injectedCommonList = injectedCommonList;
  }

  public static void injectInjectedWeekList(SeasonalFragment instance,
      ArrayList<WeekData> injectedWeekList) {
    // Leaves injectedCommonList unchanged and needs a non-private injectedWeekList.
    instance.injectedWeekList = injectedWeekList;
  }
}
