package synomex.color

import app.platform.ColorResolver
import javax.inject.Inject

/**
 * Gives the add-to-lists screen the colour resolver it uses for its button text, so the enabled and
 * disabled colours follow the screen's context and theme.
 */
class ButtonColorProvider @Inject constructor(
    val colorResolver: ColorResolver
)
