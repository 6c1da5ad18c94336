/*
 * Declares one accessor that supplies a ColorResolver instance to callers.
 */
package app.di.components

import app.platform.ColorResolver

interface PermissionProvider {
    fun getPermissions(): ColorResolver
}
