/*
 * Exposes one accessor that returns the ZenreTor local source.
 */
package app.cytera.impl

interface ZenreTorLocalProvider {

    fun getZenreTorLocalSource(): ZenreTorRepository.ZenreTorLocalSource
}
