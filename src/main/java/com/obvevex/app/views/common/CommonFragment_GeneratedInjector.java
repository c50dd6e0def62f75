/*
 * Declares one method for injecting dependencies into a CommonFragment.
 */
package com.obvevex.app.views.common;

public interface CommonFragment_GeneratedInjector {
  void injectCommonFragment(CommonFragment commonFragment);
}
