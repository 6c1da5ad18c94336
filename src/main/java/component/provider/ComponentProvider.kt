/*
 * Contract for anything that can hand out a ProductSelectionStore.
 */
package component.provider

import app.selection2.ProductSelectionStore

interface ComponentProvider {
    fun provideComponent(): ProductSelectionStore
}
