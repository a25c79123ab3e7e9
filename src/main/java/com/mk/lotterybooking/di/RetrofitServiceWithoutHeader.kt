/*
 * Qualifier annotation, kept in bytecode, distinguishing an alternative service binding.
 */
package com.mk.lotterybooking.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

@Qualifier
@kotlin.annotation.Retention(AnnotationRetention.BINARY)
annotation class RetrofitServiceWithoutHeader
