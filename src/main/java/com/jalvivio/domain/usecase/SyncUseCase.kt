/*
 * A blocking use case: invoke runs execute on the calling thread and passes its Either of Failure
 * or nullable value to onResult.
 */
package com.jalvivio.domain.usecase

import com.jalvivio.domain.entities.Either
import com.jalvivio.domain.entities.Failure

abstract class SyncUseCase<out Type : Any?> : UseCase<Type> {
    abstract fun execute(param: UseCase.Params? = null): Either<Failure, Type?>

    operator fun invoke(
        param: UseCase.Params? = null,
        onResult: (Either<Failure, Type?>) -> Unit = {},
    ) {
        onResult(execute(param))
    }
}
