/*
 * Maps the language from languageFlow into a status request, then hands that request to the
 * repository's status call.
 */
package app.aws.maintenance

import app.checkout2.UseCase

import javax.inject.Inject

import app.events.LanguageSource
import app.platform.StringProvider

import com.amazonaws.mobileconnectors.apigateway.ApiResponse

import io.reactivex.Maybe

class AwsStatusUseCase @Inject constructor(
    private val maintenanceRepository: MaintenanceRepository,
    private val languageRepository: LanguageSource,
    internal val stringRepository: StringProvider
) : UseCase<Maybe<ApiResponse>, Void?> {

    /**
     * The argument is ignored because the language comes from languageFlow. stringRepository is
     * internal so MaintenanceRequestBuilder can read the default language list through this use
     * case.
     */
    override fun execute(unit: Void?): Maybe<ApiResponse> {
        return languageRepository
            .languageFlow
            .map(MaintenanceRequestBuilder(useCase = this))
            .flatMapMaybe(AwsStatusFunctionReference(receiver = maintenanceRepository))
    }
}
