package com.obvevex.app.views.homilies;

import com.example.mytask.ChildItemData;
import com.example.mytask.WeekData;

import dagger.MembersInjector;

import java.util.ArrayList;

import javax.inject.Provider;

/**
 * Same two-field pattern as for SeasonalWebview; both fields must stay non-private in this package
 * for the direct writes to compile.
 */
public final class HomiliesWebView_MembersInjector implements MembersInjector<HomiliesWebView> {
  private final Provider<ArrayList<ChildItemData>> injectedCommonListProvider;

  private final Provider<ArrayList<WeekData>> injectedSWeekistProvider;

  public HomiliesWebView_MembersInjector(
      Provider<ArrayList<ChildItemData>> injectedCommonListProvider,
      Provider<ArrayList<WeekData>> injectedSWeekistProvider) {
    this.injectedCommonListProvider = injectedCommonListProvider;
    this.injectedSWeekistProvider = injectedSWeekistProvider;
  }

  public static MembersInjector<HomiliesWebView> create(
      Provider<ArrayList<ChildItemData>> injectedCommonListProvider,
      Provider<ArrayList<WeekData>> injectedSWeekistProvider) {
    return new HomiliesWebView_MembersInjector(injectedCommonListProvider, injectedSWeekistProvider);
  }

  /**
   * Pulls one value per provider, common list first, and stores each without a null check.
   */
  @Override
  public void injectMembers(HomiliesWebView instance) {
    injectInjectedCommonList(instance, injectedCommonListProvider.get());
    injectInjectedSWeekist(instance, injectedSWeekistProvider.get());
  }

  public static void injectInjectedCommonList(HomiliesWebView instance,
      ArrayList<ChildItemData> injectedCommonList) {
    instance.injectedCommonList = injectedCommonList;
  }

  public static void injectInjectedSWeekist(HomiliesWebView instance,
      ArrayList<WeekData> injectedSWeekist) {
    instance.injectedSWeekist = injectedSWeekist;
  }
}
