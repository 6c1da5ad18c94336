package loyaltycard

import kw0.g_2

class CompletedResultFactory : () -> g_2 {
    /**
     * Every call returns the same g_2.d, never a new value.
     */
    override fun invoke(): g_2 = g_2.d

    companion object {
        @JvmStatic
        val instance = CompletedResultFactory()
    }
}
