package provisions

/**
 * Maps the passed flag from FooterImageProvision to the footer image index: 1 once the onboarding
 * was passed, 0 otherwise (also for any value that is not a Boolean).
 */
class FooterImageMapper : (Any) -> Int {
    override fun invoke(passed: Any): Int = if (passed == true) 1 else 0

    companion object {
        @JvmField
        val INSTANCE = FooterImageMapper()
    }
}
