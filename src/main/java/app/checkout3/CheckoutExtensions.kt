package app.checkout3

import data.Validator
import app.featuretoggles.FeatureToggleFlowByType
import app.validation.rules.EmailValidationRules
import benefits.BenefitAvailabilityChecker
import io.reactivex.Single
import singletons.SingletonBase

// The call forms the checkout interactors use, on top of what the checkers and factories do.

/** Whether the customer has the benefit; a guest never has it. */
fun BenefitAvailabilityChecker.isBenefitAvailable(benefit: String): Single<Boolean> = checkAvailability(benefit)

/** The current value of one feature toggle. */
fun FeatureToggleFlowByType.getValue(toggle: SingletonBase): Single<Boolean> = execute(toggle)

/** The e-mail validators of a screen scope for the configured rule keys. */
fun EmailValidationRules.create(scope: String, ruleKeys: List<String>): List<Validator<String?>> =
    queryEntries(scope, ruleKeys)
