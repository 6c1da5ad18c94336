package app.employee.discount.di

import app.employee.discount.CalmeVoFragment

/**
 * The employee discount screen's graph, handed out by its activity.
 */
interface CalmeVoComponent {
    fun inject(fragment: CalmeVoFragment)
}
