package com.mk.lotterybooking.utils.retrofit

/**
 * An implementation of the [GenericResponse] class using the (non-instantiatable) type [Void] for the body.
 * */
class EmptyGenericResponse : GenericResponse<Void>()
