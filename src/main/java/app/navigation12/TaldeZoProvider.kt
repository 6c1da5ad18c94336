package app.navigation12

import app.taldezo.TaldeZoManager
import javax.inject.Inject

/**
 * Injectable holder that exposes TaldeZoManager to its users.
 */
class TaldeZoProvider @Inject constructor(
    val taldeZoManager: TaldeZoManager
)
