/*
 * Declares one method for injecting dependencies into a SeasonalFragment.
 */
package com.obvevex.app.views.home;

public interface SeasonalFragment_GeneratedInjector {
  void injectSeasonalFragment(SeasonalFragment seasonalFragment);
}
