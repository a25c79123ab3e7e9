/*
 * Produces the Apis binding for the headers path. get pulls a Retrofit from the stored provider,
 * hands it to AppModule.provideRetrofitServiceWithHeaders and checks that the result is not null.
 */
package com.mk.lotterybooking.di;

import com.mk.lotterybooking.utils.retrofit.Apis;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_ProvideRetrofitServiceWithHeadersFactory implements Factory<Apis> {
  /**
   * Whoever builds the factory decides which Retrofit this supplies; nothing here ties it to the
   * header client.
   */
  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideRetrofitServiceWithHeadersFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Apis get() {
    return provideRetrofitServiceWithHeaders(retrofitProvider.get());
  }

  /**
   * Returns a fresh factory on every call, unlike the singleton factories that take no inputs.
   */
  public static AppModule_ProvideRetrofitServiceWithHeadersFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideRetrofitServiceWithHeadersFactory(retrofitProvider);
  }

  public static Apis provideRetrofitServiceWithHeaders(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideRetrofitServiceWithHeaders(retrofit));
  }
}
