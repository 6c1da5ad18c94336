package app.taldezo

/**
 * Starts analytics tracking. TaldeZoRepository.start delegates straight to this.
 */
interface TaldeZoAnalytics {
    fun trackStart()
}
