package com.mk.lotterybooking.utils.retrofit

/**
 * The parent of the typed replies; [T] is the type of the reply's body.
 */
open class GenericResponse<T>
