/*
 * Declares one accessor that supplies a TabStore instance to callers.
 */
package app.di.components

import tabs.TabStore

interface ConfigProvider {
    fun getConfig(): TabStore
}
