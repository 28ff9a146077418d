/*
 * A shared parent type for use cases; Params is an empty class.
 */
package com.jalvivio.domain.usecase

interface UseCase<out Result : Any?> {
    class Params
}
