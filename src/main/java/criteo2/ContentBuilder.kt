package criteo2

/**
 * Builds the content that a ContentProvider hands out; the application graph exposes it through
 * model.ContentProvider.
 */
interface ContentBuilder
