/*
 * Builds the version label from a string resource filled with two fixed values. The text is
 * formatted when execute is called, then wrapped in a Single.
 */
package app.settings

import app.checkout2.UseCase
import app.platform.StringProvider
import be.dralera.my.R
import javax.inject.Inject
import io.reactivex.Single

class GetVersionUseCase @Inject constructor(
    private val stringRepository: StringProvider
) : UseCase<Single<String>, Void?> {

    override fun execute(params: Void?) = Single.just(stringRepository.getFormattedString(R.string.more_version_number, "2.36.0.0", 1002))
}
