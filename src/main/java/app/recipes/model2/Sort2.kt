package app.recipes.model2

data class Sort2(val code: String, val name: String, val selected: Boolean) {
    /**
     * toString prints "Sort" instead of the default class name "Sort2".
     */
    override fun toString() = "Sort(code=$code, name=$name, selected=$selected)"
}
