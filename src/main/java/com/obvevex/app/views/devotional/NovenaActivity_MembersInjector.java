/*
 * Hands a NovenaActivity its injectedWeekList, taken from a provider of WeekData lists. The
 * provider is stored at construction or through create. Every injectMembers call requests a list
 * from the provider and passes it to the static setter, which can also be used on its own.
 */
package com.obvevex.app.views.devotional;

import com.example.mytask.WeekData;

import dagger.MembersInjector;

import java.util.ArrayList;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NovenaActivity_MembersInjector implements MembersInjector<NovenaActivity> {
  private final Provider<ArrayList<WeekData>> injectedWeekListProvider;

  public NovenaActivity_MembersInjector(
      Provider<ArrayList<WeekData>> injectedWeekListProvider) {
    this.injectedWeekListProvider = injectedWeekListProvider;
  }

  public static MembersInjector<NovenaActivity> create(
      Provider<ArrayList<WeekData>> injectedWeekListProvider) {
    return new NovenaActivity_MembersInjector(injectedWeekListProvider);
  }

  @Override
  public void injectMembers(NovenaActivity instance) {
    // The provider is queried here rather than when the injector is built, so each injection may
    // receive a different list.
    injectInjectedWeekList(instance, injectedWeekListProvider.get());
  }

  public static void injectInjectedWeekList(NovenaActivity instance,
      ArrayList<WeekData> injectedWeekList) {
    // Assigns the field directly, so injectedWeekList must stay non-private.
    instance.injectedWeekList = injectedWeekList;
  }
}
