/*
 * Declares one method for injecting dependencies into a CommonPageWebview.
 */
package com.obvevex.app.views.common;

public interface CommonPageWebview_GeneratedInjector {
  void injectCommonPageWebview(CommonPageWebview commonPageWebview);
}
