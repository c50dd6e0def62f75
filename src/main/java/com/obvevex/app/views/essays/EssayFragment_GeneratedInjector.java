/*
 * Declares one method for injecting dependencies into an EssayFragment.
 */
package com.obvevex.app.views.essays;

public interface EssayFragment_GeneratedInjector {
  void injectEssayFragment(EssayFragment essayFragment);
}
