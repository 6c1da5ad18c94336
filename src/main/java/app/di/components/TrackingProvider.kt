/*
 * Declares two accessors that supply a ListsDialogPresenter and a ListsPresenter.
 */
package app.di.components

import app.lists.ListsDialogPresenter
import app.lists.ListsPresenter

interface TrackingProvider {
    fun getTrackingPrimary(): ListsDialogPresenter
    fun getTrackingSecondary(): ListsPresenter
}
