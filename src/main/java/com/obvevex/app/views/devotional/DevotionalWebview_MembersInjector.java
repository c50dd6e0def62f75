package com.obvevex.app.views.devotional;

import com.example.mytask.ChildItemData;
import com.example.mytask.WeekData;

import dagger.MembersInjector;

import java.util.ArrayList;

import javax.inject.Provider;

/**
 * Sets both injected lists of DevotionalWebview from the two providers passed at construction.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DevotionalWebview_MembersInjector implements MembersInjector<DevotionalWebview> {
  private final Provider<ArrayList<ChildItemData>> injectedCommonListProvider;

  private final Provider<ArrayList<WeekData>> injectedSWeekistProvider;

  public DevotionalWebview_MembersInjector(
      Provider<ArrayList<ChildItemData>> injectedCommonListProvider,
      Provider<ArrayList<WeekData>> injectedSWeekistProvider) {
    this.injectedCommonListProvider = injectedCommonListProvider;
    this.injectedSWeekistProvider = injectedSWeekistProvider;
  }

  public static MembersInjector<DevotionalWebview> create(
      Provider<ArrayList<ChildItemData>> injectedCommonListProvider,
      Provider<ArrayList<WeekData>> injectedSWeekistProvider) {
    return new DevotionalWebview_MembersInjector(injectedCommonListProvider, injectedSWeekistProvider);
  }

  @Override
  public void injectMembers(DevotionalWebview instance) {
    // Each provider's get() runs once per injection, the common list first, then the week list.
    // Sharing between instances depends on each binding's scope.
    injectInjectedCommonList(instance, injectedCommonListProvider.get());
    injectInjectedSWeekist(instance, injectedSWeekistProvider.get());
  }

  public static void injectInjectedCommonList(DevotionalWebview instance,
      ArrayList<ChildItemData> injectedCommonList) {
    // Assigns directly; both injected fields must stay non-private for these static setters.
    instance.injectedCommonList = injectedCommonList;
  }

  public static void injectInjectedSWeekist(DevotionalWebview instance,
      ArrayList<WeekData> injectedSWeekist) {
    instance.injectedSWeekist = injectedSWeekist;
  }
}
