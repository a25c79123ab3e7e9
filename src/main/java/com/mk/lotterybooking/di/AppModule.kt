/*
 * Supplies the singleton network stack: a lenient Gson, two OkHttp clients with 60-second connect
 * and read timeouts, a Retrofit bound to ApiConstants.BASE_URL, and the Apis service built from
 * it. Both clients come from clientBuilder, so the BACKEND_ORIGIN system property redirects
 * requests from either one. The header client also sets Accept: application/json, and the Retrofit
 * and both Apis providers use it.
 */
package com.mk.lotterybooking.di

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.mk.lotterybooking.utils.retrofit.ApiConstants
import com.mk.lotterybooking.utils.retrofit.Apis
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    /**
     * Names another backend origin (scheme, host and port) than ApiConstants.BASE_URL. Every
     * request of the app's clients, absolute URLs included, then goes there with its path and
     * query kept.
     */
    const val BACKEND_ORIGIN = "backend.origin"

    @Provides
    @Singleton
    fun provideGsonBuilder(): Gson = GsonBuilder().setLenient().create()

    @Provides
    @Singleton
    @OkHttpClientWithoutHeader
    fun provideOkHttpClient(): OkHttpClient = clientBuilder().build()

    @Provides
    @Singleton
    @OkHttpClientWithHeader
    fun provideOkHttpClientWithHeaders(): OkHttpClient = clientBuilder()
        .addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Accept", "application/json").build())
        }
        .build()

    @Provides
    @Singleton
    @RetrofitWithHeader
    fun provideRetrofitWithHeader(
        @OkHttpClientWithHeader okHttpClient: OkHttpClient,
        gson: Gson
    ): Retrofit = Retrofit.Builder()
        .baseUrl(ApiConstants.BASE_URL)
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .build()

    @Provides
    @Singleton
    fun provideRetrofitService(@RetrofitWithHeader retrofit: Retrofit): Apis =
        retrofit.create(Apis::class.java)

    @Provides
    @Singleton
    @RetrofitServiceWithHeader
    fun provideRetrofitServiceWithHeaders(@RetrofitWithHeader retrofit: Retrofit): Apis =
        retrofit.create(Apis::class.java)

    private fun clientBuilder(): OkHttpClient.Builder {
        val builder = OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
        // The property is read each time a client is built. If it is absent, the plain builder is
        // returned. A malformed value makes toHttpUrl throw IllegalArgumentException, which ends
        // building the client.
        val origin = System.getProperty(BACKEND_ORIGIN)?.toHttpUrl() ?: return builder
        return builder.addInterceptor { chain ->
            val url = chain.request().url.newBuilder()
                .scheme(origin.scheme).host(origin.host).port(origin.port).build()
            chain.proceed(chain.request().newBuilder().url(url).build())
        }
    }
}
