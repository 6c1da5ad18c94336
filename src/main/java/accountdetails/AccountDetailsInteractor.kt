package accountdetails

import app.callables2.ConfigurationRepository
import app.di.factory2.ValidationErrorMapper
import app.sms.verification.SmsVerificationController
import app.user.GetGeneralUserInfoUseCase
import app.user.UpdateUserUseCase
import app.checkout2.UseCase
import account.FullUserInfo
import be.dralera.core.model.reference.RefDataItems
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

/**
 * What the account details view model reads besides its form: settings, the SMS token service, the
 * user use cases and the mapping of server field errors.
 */
class AccountDetailsInteractor @Inject constructor(
    private val useCases: AccountDetailsUseCases,
    val configRepository: ConfigurationRepository,
    val smsVerificationRepository: SmsVerificationController
) {
    /** Whether changing the phone number asks for the password; a missing setting means no. */
    val changePhoneNumberPasswordEnabled: Single<Boolean>
        get() = useCases.changePhoneNumberPasswordEnabledUseCase.execute(null).toSingle(false)

    /** Reloads the user from the server (strategy 0), so the stored copy matches it. */
    val refreshUser: Completable
        get() = useCases.getAccountDetailsUseCase.execute(0).ignoreElement()

    val serverErrorMapper: ValidationErrorMapper
        get() = useCases.validationErrorHandler

    /**
     * Saves the details; the save's phone verification errors come back as SmsVerificationException
     * (SmsVerificationErrorHandler), which the view model answers with the SMS verification.
     */
    val updateUserUseCase: UseCase<Completable, UpdateUserUseCase.Params>
        get() = object : UseCase<Completable, UpdateUserUseCase.Params> {
            override fun execute(params: UpdateUserUseCase.Params): Completable = useCases.saveAccountDetailsUseCase.execute(params)
                .onErrorResumeNext { SmsVerificationErrorHandler(useCases)(it) }
        }

    val getUserUseCase: GetGeneralUserInfoUseCase
        get() = useCases.getGeneralUserInfoUseCase

    /** The reference data's titles and phone prefixes, which the form's pickers list. */
    val refData: Single<RefDataItems>
        get() = useCases.loadRefDataUseCase.execute(1)

    /** The customer's details (the stored copy, else the server's), which the form starts from. */
    val accountDetails: Single<FullUserInfo>
        get() = useCases.getAccountDetailsUseCase.execute(1)

    /**
     * The birth date picker's lower bound: 1 January 1900, read by the parser that
     * getMinTimeStampUseCase uses, as the personal info step takes it.
     */
    val minTimeStamp: Single<Long>
        get() = Single.fromCallable { useCases.getMinTimeStampUseCase.timeParser.parseDefaultDate("01/01/1900 00:00:00") }
}
