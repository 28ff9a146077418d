/*
 * A use case whose result is a Flow of Either values; invoke hands the flow to onResult without
 * collecting it, so the caller must collect it.
 */
package com.jalvivio.domain.usecase

import com.jalvivio.domain.entities.Either
import com.jalvivio.domain.entities.Failure

import kotlinx.coroutines.flow.Flow

abstract class SubscribeUseCase<out Result : Any?> : UseCase<Result> {
    abstract fun execute(param: UseCase.Params? = null): Flow<Either<Failure, Result?>>

    suspend operator fun invoke(
        param: UseCase.Params? = null,
        onResult: (Flow<Either<Failure, Result?>>) -> Unit = {},
    ) {
        onResult(execute(param))
    }
}
