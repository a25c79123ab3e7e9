/*
 * Models a result as Success with data, Error with an exception, or Loading.
 */
package com.mk.lotterybooking.utils.retrofit

sealed class DataState<out R> {

    data class Success<out T>(val data: T) : DataState<T>()
    data class Error(val exception: Exception) : DataState<Nothing>()
    object Loading : DataState<Nothing>()

}
