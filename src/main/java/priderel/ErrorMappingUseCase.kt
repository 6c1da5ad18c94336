/*
 * Base for use cases whose thrown errors pass through a mapper, which subclasses may override.
 */
package priderel

import app.burn.errors.BurnErrorMapper
import app.checkout2.UseCase

abstract class ErrorMappingUseCase<T : Any, P>(private val burnErrorMapper: BurnErrorMapper) : UseCase<T, P> {

    open fun mapError(throwable: Throwable): Throwable = burnErrorMapper.map(throwable)
}
