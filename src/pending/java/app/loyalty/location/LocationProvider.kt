package app.loyalty.location

interface LocationProvider {
    /**
     * Returns a non-null Location; implementations cannot signal absence through null.
     */
    fun getLocation(): Location
}
