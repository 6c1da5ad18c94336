package app.validation

import app.checkout2.PredicateUseCase
import app.validation3.BooleanRule

/**
 * Predicate use case fixed to the name privacy_policy, with a BooleanRule built from the given
 * error.
 */
class PrivacyPolicyRule(error: String) : PredicateUseCase<Boolean?>("privacy_policy", BooleanRule(error, 0))
