/*
 * Declares one accessor that supplies a SelectionRepository instance to callers.
 */
package app.di.components

import app.selection.SelectionRepository

interface RemoteProvider {
    fun getRemoteStore(): SelectionRepository
}
