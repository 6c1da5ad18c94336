/*
 * Interface declaring no members, with a single Default object implementing it.
 */
package app.loyalty.location

interface LocationSources {
    object Default : LocationSources
}
