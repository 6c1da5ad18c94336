package onboarding.ui

/**
 * A failed footer image lookup is ignored: liveIndex keeps its value and the footer its image.
 */
internal class FooterImageErrorAction : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
    }

    companion object {
        @JvmField
        val INSTANCE = FooterImageErrorAction()
    }
}
