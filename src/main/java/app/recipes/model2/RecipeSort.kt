package app.recipes.model2

data class RecipeSort(val code: String, val name: String, val selected: Boolean) {
    /**
     * toString prints "Sort" instead of the default class name "RecipeSort".
     */
    override fun toString() = "Sort(code=$code, name=$name, selected=$selected)"
}
