package app.checkout3

object ItemNameFormatter : (String) -> String {

    /**
     * Returns the name unchanged, an empty one included.
     */
    override fun invoke(name: String): String = name
}
