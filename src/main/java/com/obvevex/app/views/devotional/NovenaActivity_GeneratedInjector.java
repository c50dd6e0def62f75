/*
 * Declares one method for injecting dependencies into a NovenaActivity.
 */
package com.obvevex.app.views.devotional;

public interface NovenaActivity_GeneratedInjector {
  void injectNovenaActivity(NovenaActivity novenaActivity);
}
