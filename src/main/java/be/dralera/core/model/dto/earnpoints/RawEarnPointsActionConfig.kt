package be.dralera.core.model.dto.earnpoints

/**
 * One earn-points action as the backend describes it, before defaults are filled in: whether it
 * is active, its code and the points it earns, each possibly missing.
 */
interface RawEarnPointsActionConfig {
    val isActive: Boolean?
    val code: String?
    val points: Int?
}
