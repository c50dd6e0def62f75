/*
 * Lets a Dagger component fill an existing CommonWebViewActivity's injected members.
 */
package com.obvevex.app.views.shortprayer;

public interface CommonWebViewActivity_GeneratedInjector {
  void injectCommonWebViewActivity(CommonWebViewActivity commonWebViewActivity);
}
