package com.obvevex.app.views.devotional;

import com.example.mytask.WeekData;

import dagger.MembersInjector;

import java.util.ArrayList;

import javax.inject.Provider;

/**
 * Sets NovenaActivity's injected week list from the provider passed at construction.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NovenaActivity_MembersInjector implements MembersInjector<NovenaActivity> {
  private final Provider<ArrayList<WeekData>> injectedSWeekistProvider;

  public NovenaActivity_MembersInjector(
      Provider<ArrayList<WeekData>> injectedSWeekistProvider) {
    this.injectedSWeekistProvider = injectedSWeekistProvider;
  }

  public static MembersInjector<NovenaActivity> create(
      Provider<ArrayList<WeekData>> injectedSWeekistProvider) {
    return new NovenaActivity_MembersInjector(injectedSWeekistProvider);
  }

  @Override
  public void injectMembers(NovenaActivity instance) {
    // get() runs on every injection, so whether activities share one list depends on the binding's
    // scope.
    injectInjectedSWeekist(instance, injectedSWeekistProvider.get());
  }

  public static void injectInjectedSWeekist(NovenaActivity instance,
      ArrayList<WeekData> injectedSWeekist) {
    // Assigns the field directly, so injectedSWeekist must stay non-private.
    instance.injectedSWeekist = injectedSWeekist;
  }
}
