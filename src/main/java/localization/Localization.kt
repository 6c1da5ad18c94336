package localization

import app.localization.SydalioViews

// Names under which activities and fragments call the localisation façade, all of them the same
// object. Java callers need a real class, so StringResolver, StringResources, LocalizedViews and
// LocalizedStrings are objects of their own.

typealias Localization = SydalioViews

typealias LocalizedContext = SydalioViews

typealias LocalizationViews = SydalioViews

typealias LocalizationUtils = SydalioViews

typealias LocalizationHelper = SydalioViews

typealias ContextLocalizer = SydalioViews
