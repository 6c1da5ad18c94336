/*
 * Identity function on strings: each input comes back unchanged.
 */
package app.loyalty10

inline val StringIdentityMapper: (String) -> String
    get() = { it }
