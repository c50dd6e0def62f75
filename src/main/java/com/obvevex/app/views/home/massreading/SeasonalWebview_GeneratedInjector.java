/*
 * Lets a Dagger component fill an existing SeasonalWebview's injected fields.
 */
package com.obvevex.app.views.home.massreading;

public interface SeasonalWebview_GeneratedInjector {
  void injectSeasonalWebview(SeasonalWebview seasonalWebview);
}
