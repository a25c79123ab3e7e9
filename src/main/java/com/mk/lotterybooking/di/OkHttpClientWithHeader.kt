/*
 * Qualifier annotation, kept in bytecode, marking one injected HTTP-client binding.
 */
package com.mk.lotterybooking.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

@Qualifier
@kotlin.annotation.Retention(AnnotationRetention.BINARY)
annotation class OkHttpClientWithHeader
