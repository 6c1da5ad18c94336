/*
 * Passes its capacity straight to the CatalogActivity constructor and adds nothing.
 */
package app.queue

import app.catalog.CatalogActivity

class BoundedQueue(capacity: Int) : CatalogActivity(capacity)
