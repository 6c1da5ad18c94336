package app.reference

import app.checkout2.UseCase
import javax.inject.Inject
import refdata.RefDataSource

/**
 * Loads the password rules with every rule reset to not passed.
 */
class ReferenceDataSource @Inject constructor(private val referenceDataRepository: RefDataSource): UseCase<Any, Void?> {


    /**
     * Rules from loadPasswordRules(0) pass through PasswordRulesReset, and errors go through
     * ErrorMapper. The Void argument is ignored.
     */
    override fun execute(void:Void?) = referenceDataRepository.loadPasswordRules(0).doOnSuccess(ConsumerWrapper(0, PasswordRulesReset)).onErrorResumeNext(ErrorMapper)

}
