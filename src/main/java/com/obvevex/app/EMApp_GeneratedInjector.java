/*
 * Interface whose single method injectEMApp takes an EMApp; SingletonC implements it.
 */
package com.obvevex.app;

public interface EMApp_GeneratedInjector {
  void injectEMApp(EMApp eMApp);
}
