/*
 * Turns a Retrofit into the Apis interface through AppModule. Unlike the factories that take no
 * inputs, this one holds a Provider for Retrofit and asks it on every get, so each Apis uses
 * whatever Retrofit that provider hands back.
 */
package com.mk.lotterybooking.di;

import com.mk.lotterybooking.utils.retrofit.Apis;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_ProvideRetrofitServiceFactory implements Factory<Apis> {
  /**
   * Resolved in get, not in the constructor, so building the factory does not build a Retrofit.
   */
  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideRetrofitServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Apis get() {
    return provideRetrofitService(retrofitProvider.get());
  }

  public static AppModule_ProvideRetrofitServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideRetrofitServiceFactory(retrofitProvider);
  }

  public static Apis provideRetrofitService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideRetrofitService(retrofit));
  }
}
