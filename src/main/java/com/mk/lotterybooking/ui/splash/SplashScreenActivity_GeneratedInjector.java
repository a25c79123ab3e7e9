/*
 * Declares the call through which a DI component fills a SplashScreenActivity's injected fields.
 */
package com.mk.lotterybooking.ui.splash;

public interface SplashScreenActivity_GeneratedInjector {
  void injectSplashScreenActivity(SplashScreenActivity splashScreenActivity);
}
