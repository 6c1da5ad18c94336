package injector

import app.di11.DependencyHelpers
import app.ui.base.BaseFragment
import synomex.di.SynoMexComponentContract

/**
 * Builds the meal boost screen's graph, the same graph the recipe and shopping screens use. The
 * fragment must be attached to an activity whose application is a BaseApplication.
 */
fun createMealBoostComponent(fragment: BaseFragment): SynoMexComponentContract =
    DependencyHelpers.buildComponent(fragment)
