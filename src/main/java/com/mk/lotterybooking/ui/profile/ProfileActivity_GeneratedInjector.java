/*
 * Declares the method a Dagger component implements to inject a ProfileActivity's fields.
 */
package com.mk.lotterybooking.ui.profile;

public interface ProfileActivity_GeneratedInjector {
  void injectProfileActivity(ProfileActivity profileActivity);
}
