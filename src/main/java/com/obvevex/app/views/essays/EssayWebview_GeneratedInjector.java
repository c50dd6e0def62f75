/*
 * Declares one method for injecting dependencies into an EssayWebview.
 */
package com.obvevex.app.views.essays;

public interface EssayWebview_GeneratedInjector {
  void injectEssayWebview(EssayWebview essayWebview);
}
