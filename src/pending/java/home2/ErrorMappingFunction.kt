package home2

import io.reactivex.Single

fun ErrorMappingUseCase.asSingleErrorMapper(): (Throwable) -> Single<Any> {
        // Translates the throwable through errorsMapper and re-emits it as an error.
        return { Single.error(errorsMapper.map(it)) }
    }
