package nutriscorecontracts

import ui.actions.ItemActionListener

/**
 * A product row among the Nutri-Score alternatives.
 */
typealias NutriScoreProductContract = ItemActionListener
