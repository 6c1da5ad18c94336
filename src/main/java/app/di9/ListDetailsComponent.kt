package app.di9

import listdetails.ListDetailsFragment

/**
 * The list details screen's graph, which the screen builds and injects itself from.
 */
interface ListDetailsComponent {
    fun inject(fragment: ListDetailsFragment)
}
