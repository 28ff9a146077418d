/*
 * Subclasses convert one T to E; the list overload converts each element in order.
 */
package com.jalvivio.domain.mapper

abstract class Mapper<T, E> {

    abstract fun map(from: T): E

    fun map(from: List<T>): List<E> = from.map {
        this.map(it)
    }
}
