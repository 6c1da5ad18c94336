package localization

import app.localization.SydalioViews

/** Another name under which activities and fragments call the localisation façade. */
typealias Localization = SydalioViews
