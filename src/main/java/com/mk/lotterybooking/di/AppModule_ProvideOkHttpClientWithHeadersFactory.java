/*
 * Supplies the second OkHttpClient binding, taken from AppModule.provideOkHttpClientWithHeaders
 * and kept apart from the plain provideOkHttpClient binding. One stateless factory instance
 * answers every get by calling the module method.
 */
package com.mk.lotterybooking.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class AppModule_ProvideOkHttpClientWithHeadersFactory implements Factory<OkHttpClient> {
  @Override
  public OkHttpClient get() {
    return provideOkHttpClientWithHeaders();
  }

  public static AppModule_ProvideOkHttpClientWithHeadersFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OkHttpClient provideOkHttpClientWithHeaders() {
    // A null result from the module fails here with an exception instead of reaching an injection
    // site.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideOkHttpClientWithHeaders());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvideOkHttpClientWithHeadersFactory INSTANCE = new AppModule_ProvideOkHttpClientWithHeadersFactory();
  }
}
