/*
 * Builds the recipes dashboard content as a one-element list: a separator for a logged-out user,
 * otherwise a list model of up to four mapper-built tiles. The third slot holds either a spacer or
 * a nutri-score card. That card is built from the loaded profile, the IxvoRio V2 toggle and the
 * NUTRISCORE_PROFILE benefit check, with an error card when loading fails.
 */
package recipes.dashboard

import listitem.ListItem2
import uimodel.ListUiModel
import uimodel.SeparatorUiModel
import uimodel.SpacerUiModel
import benefits.BenefitParams
import cart.factory.ListUtils
import javax.inject.Inject
import app.presenters.NutriScoreRepository
import be.dralera.data.nutriscore.model.response.NutriScoreProfileResponse
import synomex.interactor2.BenefitAvailabilityChecker
import synomex.interactor2.BenefitAvailableCoroutine
import synomex.interactor2.LoginStateChecker
import synomex.interactor2.IxvoRioV2SwitcherStateChecker
import synomex.interactor2.IxvoRioV2ToggleCoroutine
import ixvorio.dashboard.IxvoRioDashboardMapper

class ProvideRecipesDashboardComponentUseCase @Inject constructor(
    private val basicItemProvider: IxvoRioDashboardMapper,
    private val fetchNutriScoreProfileUseCase: NutriScoreRepository,
    private val checkLoginStateUseCase: LoginStateChecker,
    private val checkingIxvoRioV2ToggleState: IxvoRioV2SwitcherStateChecker,
    private val checkingIsBenefitAvailableUseCase: BenefitAvailabilityChecker,
) {

    suspend operator fun invoke(hasIxvoRioInfo: Boolean): List<ListItem2> {
        // A logged-out user gets only a separator, so no tiles are built and no profile is loaded.
        if (!checkLoginStateUseCase.isLoggedIn()) return ListUtils.singletonList(SeparatorUiModel())

        // Four slots in fixed order. The third always holds an item, a spacer when IxvoRio info
        // is already present; a tile type the mapper does not know leaves its slot out.
        val listOfItems = arrayListOf(
            basicItemProvider.createTileModel(2),
            basicItemProvider.createTileModel(3),
            if (hasIxvoRioInfo) SpacerUiModel() else provideSpendIxvoRioItem(),
            basicItemProvider.createTileModel(5),
        )

        // Null slots are dropped. For example, if tile 3 is unknown to the mapper, the result has
        // three items: tiles 2 and 5 plus the middle item.
        return ListUtils.singletonList(ListUiModel(ArrayList(listOfItems.filterNotNull())))
    }

    private suspend fun provideSpendIxvoRioItem(): ListItem2 {
        // The toggle is read before the profile loads so the error card can use it when the load
        // fails.
        val isNutritionScore2Enabled = IxvoRioV2ToggleCoroutine(checkingIxvoRioV2ToggleState)()
        val isBenefitAvailable = BenefitAvailableCoroutine(
            checkingIsBenefitAvailableUseCase,
            BenefitParams(
                benefit = "NUTRISCORE_PROFILE",
                authorized = checkLoginStateUseCase.isLoggedIn()
            )
        )()

        // Any failure while loading or mapping the profile falls back to the error card
        return try {
            // blockingGet blocks the calling thread inside this suspend function. A failed load or
            // a cast to NutriScoreProfileResponse that does not match throws, and the catch below
            // handles it.
            basicItemProvider.createCardState(
                nutriScoreProfile = fetchNutriScoreProfileUseCase.loadProfile().blockingGet() as NutriScoreProfileResponse,
                isNutriScoreV2Enabled = isNutritionScore2Enabled,
                hubRedesignEnabled = isBenefitAvailable
            )


        } catch (e: Exception) {
            // The error card gets only the toggle flag, not the benefit result.
            basicItemProvider.createErrorCard(isNutritionScore2Enabled)
        }
    }

}
