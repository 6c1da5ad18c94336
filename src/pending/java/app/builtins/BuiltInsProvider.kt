/*
 * Marks package-fragment sources that supply built-ins, without adding members.
 */
package app.builtins

import app.module.PackageFragmentsSource

interface BuiltInsProvider : PackageFragmentsSource
