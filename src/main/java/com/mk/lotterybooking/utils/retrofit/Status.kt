/*
 * The three states a Resource reports through its factories.
 */
package com.mk.lotterybooking.utils.retrofit

enum class Status {
    SUCCESS,
    ERROR,
    LOADING
}
