/*
 * Builds a List<T> reflective type at runtime from a Class, so Gson can deserialize a JSON array
 * into typed elements despite generic erasure.
 */
package com.telrezo.mymoney.network.model

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class ListOfJson<T>(wrapper: Class<T>) : ParameterizedType {
    private val wrapped: Class<*>

    init {
        wrapped = wrapper
    }

    override fun getActualTypeArguments(): Array<Type> {
        return arrayOf(wrapped)
    }

    override fun getRawType(): Class<List<*>> {
        return List::class.java
    }

    override fun getOwnerType(): Type? {
        return null
    }
}
