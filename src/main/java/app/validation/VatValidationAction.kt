/*
 * Binds PredicateUseCase to String and Boolean pairs, handing the name and validator straight to
 * it.
 */
package app.validation

import app.checkout2.PredicateUseCase
import data.Validator

class VatValidationAction (name:String,validator: Validator<Pair<String, Boolean>>,) : PredicateUseCase<Pair<String, Boolean>>(name,validator) {

}
