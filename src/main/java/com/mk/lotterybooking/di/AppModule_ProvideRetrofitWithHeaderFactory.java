/*
 * Builds the Retrofit bound through AppModule.provideRetrofitWithHeader from an OkHttpClient and a
 * Gson. Both come from Providers the factory holds. On every call, get resolves the client first
 * and the Gson second, then passes both to the module, and a null result throws.
 */
package com.mk.lotterybooking.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class AppModule_ProvideRetrofitWithHeaderFactory implements Factory<Retrofit> {
  /**
   * Any OkHttpClient provider can be wired here; the field name alone does not make it the header
   * client.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  public AppModule_ProvideRetrofitWithHeaderFactory(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofitWithHeader(okHttpClientProvider.get(), gsonProvider.get());
  }

  public static AppModule_ProvideRetrofitWithHeaderFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    return new AppModule_ProvideRetrofitWithHeaderFactory(okHttpClientProvider, gsonProvider);
  }

  /**
   * This static entry lets callers that already hold both dependencies skip the providers.
   */
  public static Retrofit provideRetrofitWithHeader(OkHttpClient okHttpClient, Gson gson) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideRetrofitWithHeader(okHttpClient, gson));
  }
}
