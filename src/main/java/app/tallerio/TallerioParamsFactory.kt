/*
 * Builds CMS request params from login state and language, with the language passed as the
 * channel.
 */
package app.tallerio

internal object TallerioParamsFactory {
    val instance =
        { isLoggedIn: Boolean, language: String ->
            GetSynoRioTallerioUseCase.Params(
                channel = language,
                isLoggedIn = isLoggedIn
            )
        }
}
