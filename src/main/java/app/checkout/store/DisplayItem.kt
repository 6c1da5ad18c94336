/*
 * Gives each implementing list entry an integer view type it must supply.
 */
package app.checkout.store

interface DisplayItem {
    val viewType: Int
}
