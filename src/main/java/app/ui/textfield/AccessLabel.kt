package app.ui.textfield

/**
 * The access label for this login state, as the recipe and product backends expect it in their
 * paths: "current" when logged in, "anonymous" otherwise.
 */
fun Boolean.accessLabel(): String = TextFieldHelper.accessLabel(this)
