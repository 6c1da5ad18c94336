package dratenia

import app.telvivia.popup.TelviviaPopupMapper
import app.lansario.LansaRioDto

/**
 * Exposes TelviviaPopupMapper.map as a function value taking the hasMobile flag.
 */
class MapLansaRioFunction(private val receiver: TelviviaPopupMapper) : (Boolean) -> LansaRioDto {
    override fun invoke(hasMobile: Boolean): LansaRioDto {
        return receiver.map(hasMobile)
    }
}
