/*
 * Wraps an injected TaldeZoManager in a constructor-injected holder with no behaviour of its own.
 */
package profilemenu

import javax.inject.Inject
import app.taldezo.TaldeZoManager

class TaldeZoCoordinator @Inject constructor(
    val taldeZoManager: TaldeZoManager
)
