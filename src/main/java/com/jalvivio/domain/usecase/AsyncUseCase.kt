/*
 * A suspending use case: invoke waits for execute, then passes its Either of Failure or nullable
 * result to onResult.
 */
package com.jalvivio.domain.usecase

import com.jalvivio.domain.entities.Either
import com.jalvivio.domain.entities.Failure

abstract class AsyncUseCase<out Result : Any?> : UseCase<Result> {
    abstract suspend fun execute(param: UseCase.Params? = null): Either<Failure, Result?>

    suspend operator fun invoke(
        param: UseCase.Params? = null,
        onResult: (Either<Failure, Result?>) -> Unit = {},
    ) {
        // If execute throws, onResult is not called.
        val result = execute(param)
        onResult(result)
    }
}
