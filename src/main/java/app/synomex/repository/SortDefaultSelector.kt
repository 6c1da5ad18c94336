package app.synomex.repository

import be.dralera.feature.synomex.synomex_data.model.ingredients.Sort

// Marks the "default" sort option as selected.
val sortDefaultSelector = { x: Sort ->
    if(x.code == "default") {
        // The match is exact and case-sensitive. Other options keep the selected flag they came
        // with, so more than one may end up selected.
        x.copy(selected = true)
    } else
        x
}
