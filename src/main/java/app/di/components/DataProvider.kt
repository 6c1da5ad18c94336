/*
 * Declares one accessor that supplies a SelectionRepository instance to callers.
 */
package app.di.components

import app.selection.SelectionRepository

interface DataProvider {
    fun getDataStore(): SelectionRepository
}
