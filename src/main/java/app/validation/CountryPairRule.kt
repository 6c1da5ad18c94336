/*
 * Named PredicateUseCase over a pair of strings, checked by the given Validator.
 */
package app.validation

import app.checkout2.PredicateUseCase
import data.Validator

class CountryPairRule(name: String, validator: Validator<Pair<String, String>>) : PredicateUseCase<Pair<String, String>>(name, validator)
