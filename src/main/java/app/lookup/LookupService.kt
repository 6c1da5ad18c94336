/*
 * Contract for a named source that returns Validator lists for a name and a list of ids.
 */
package app.lookup

import data.Validator

interface LookupService {

    fun getSourceName(): String

    fun <T> queryEntries(name: String, ids: List<String>): List<Validator<T>>
}
