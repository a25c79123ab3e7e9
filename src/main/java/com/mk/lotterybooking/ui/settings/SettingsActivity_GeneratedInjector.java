/*
 * Declares the call through which a DI component fills a SettingsActivity's injected fields.
 */
package com.mk.lotterybooking.ui.settings;

public interface SettingsActivity_GeneratedInjector {
  void injectSettingsActivity(SettingsActivity settingsActivity);
}
