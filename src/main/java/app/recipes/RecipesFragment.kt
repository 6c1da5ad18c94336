/*
 * Hosts the recipes tab and drives a nested child-fragment navigator. On first creation it seeds
 * the navigator from the fragment arguments, loads health events and tracks a "Health" screen
 * view. The meal-recipes flag chooses between two stacks: the recipe home, optionally topped by a
 * screen picked by the action code, or a single ScrollLockTabScreen(false). The shared
 * HealthViewModel is refreshed again whenever the tab becomes visible or its last child fragment
 * is removed.
 */
package app.recipes

import app.analytics2.AnalyticsEvent
import android.os.Bundle
import android.view.View
import androidx.core.os.BundleCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.get
import app.binding.combine.observeNonNull
import nav.routing.ScrollLockTabScreen
import app.navigation.screens.CloseFlowScreen
import app.navigation.screens.ResetScreen
import app.navigation16.FragmentCommandNavigator
import app.navigation2.FragmentNavigator
import app.parcel.StringTriple
import app.recipes.navigation.IngredientsSelectionScreen
import app.recipes.navigation.RecipeDetailScreen
import app.recipes.navigation.RecipeHomeScreen
import app.recipes.navigation.RecipeSearchScreen
import app.source.decorators.CachingSource
import app.source.decorators.DelegatingSource
import app.source.decorators.LoggingSource
import app.source.decorators.NavigationCommand
import app.source.decorators.NoOpSource
import app.ui.base.BaseTabFragment
import be.dralera.my.R
import app.misc.isTrue
import meals.MealRecipesScreen
import app.navigation.ValueHolder
import pelmeto.WebNavigator

class RecipesFragment : BaseTabFragment() {

    override val tabTag = "Recipes"
    private val logTag = RecipesFragment::class.toString()
    /**
     * Lazy because RecipesNavigator's constructor calls requireActivity() and reads
     * childFragmentManager, which need the fragment to be attached.
     */
    private val navigatorLazy = lazy { RecipesNavigator() }
    /**
     * Created on first access with the injected viewModelFactory and scoped to this fragment;
     * recipesViewModel exposes this same instance.
     */
    private val viewModel: HealthViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get<HealthViewModel>()
    }

    val recipesViewModel: HealthViewModel
        get() = viewModel

    override val stateHolder: ValueHolder<WebNavigator> get() = nestedNavigationHolder.getTabState("Recipes_nested")

    override val navigator: FragmentNavigator get() = navigatorLazy.value

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val isMealRecipesInitialScreen = arguments?.getBoolean("arg_key_is_meal_recipes_initial_screen").isTrue()

        // Seeding runs only on first creation, so a recreated fragment keeps its restored child
        // screens instead of being reseeded.
        if (savedInstanceState == null) {
            // Null without arguments, and getInt gives 0 for a missing key. Neither matches a case
            // below, so only the recipe home screen is added.
            val actionCode = arguments?.getInt("arg_key_action_code")
            navigator.applyCommands(
                        DelegatingSource(null),
                        *if (isMealRecipesInitialScreen) buildList<NavigationCommand> {
                            add(CachingSource(RecipeHomeScreen()))

                            // The action code picks the screen opened on top of the recipe home
                            when (actionCode) {
                                7 ->
                                    add(LoggingSource(MealRecipesScreen()))

                                // The StringTriple holds the identifier in firstValue, the title
                                // in secondValue and the equipment in thirdValue. Without the
                                // parcelable, nothing is added above home.
                                9 -> arguments?.let {
                                    BundleCompat.getParcelable(it, "arg_key_search_params", StringTriple::class.java)
                                        ?.let { searchParams ->
                                            add(
                                                LoggingSource(
                                                    RecipeSearchScreen(
                                                        defaultType = RecipeSearchType.RECIPE_SUBCATEGORY,
                                                        identifier = searchParams.firstValue.orEmpty(),
                                                        equipment = searchParams.thirdValue.orEmpty(),
                                                        title = searchParams.secondValue,
                                                    ),
                                                )
                                            )
                                        }
                                }

                                // Without a recipe id, no detail screen is added.
                                8 -> arguments?.getString("arg_key_recipe_id")?.let {
                                    add(
                                        LoggingSource(
                                            RecipeDetailScreen(it),
                                        ),
                                    )
                                }

                                11 -> add(
                                    LoggingSource(IngredientsSelectionScreen(emptyList())),
                                )

                                10 -> add(
                                    LoggingSource(ScrollLockTabScreen(true)),
                                )
                            }
                        }.toTypedArray()
                            else arrayOf(
                                CachingSource(
                                    ScrollLockTabScreen(false),
                                ),
                            ),
                    )
            // Runs here only on first creation; onVisible and onLastFragmentRemoved repeat it
            // later.
            recipesViewModel.fetchHealthEvents()
            recipesViewModel.analyticsTracker.trackScreen(AnalyticsEvent("Health"), null)
        }

        observeViewModel(recipesViewModel)

        recipesViewModel.loadingState.observeNonNull(viewLifecycleOwner) { isLoaded ->
            if (isLoaded.not() && isMealRecipesInitialScreen.not())
            // When loading reports false outside the meal-recipes start, the unlocked scroll-lock
            // screen is applied through DelegatingSource.
            navigator.applyCommands(DelegatingSource(ScrollLockTabScreen(false)))
        }
    }

    /**
     * Unlike first creation, becoming visible also refreshes the Nutri-Score profile and the
     * profile id.
     */
    override fun onVisible() {
        recipesViewModel.fetchNutriScoreProfile()
        recipesViewModel.fetchProfileId()
        recipesViewModel.fetchHealthEvents()
        recipesViewModel.analyticsTracker.trackScreen(AnalyticsEvent("Health"), null)
    }

    override fun onLastFragmentRemoved() {
        recipesViewModel.fetchHealthEvents()
        recipesViewModel.analyticsTracker.trackScreen(AnalyticsEvent("Health"), null)
    }

    inner class RecipesNavigator : FragmentCommandNavigator(
        requireActivity(),
        childFragmentManager,
        R.id.child_container,
    ) {
        /**
         * Close and reset commands are intercepted, and every other command goes to
         * FragmentCommandNavigator. navigator resolves to the fragment's lazily created
         * RecipesNavigator.
         */
        override fun applyCommand(command: NavigationCommand) {
            when (command) {
                is CloseFlowScreen -> handleBackPress()

                is ResetScreen -> navigator.applyCommands(NoOpSource())

                else -> super.applyCommand(command)
            }
        }
    }

    companion object {
        private const val DEFAULT_CODE = 0
    }
}
