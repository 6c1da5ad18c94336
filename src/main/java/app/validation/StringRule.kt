package app.validation

import app.checkout2.PredicateUseCase
import data.Validator

/**
 * Named PredicateUseCase over a single string, checked by the given Validator.
 */
class StringRule(name: String, requiredValidator: Validator<String>) : PredicateUseCase<String>(name, requiredValidator)
