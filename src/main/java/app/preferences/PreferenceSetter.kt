package app.preferences

import authorization.AuthCacheImpl
import io.reactivex.functions.Action
import app.inject.factory.SaveLoyaltyUseCase

/** Stores a flag through the target's storage; the type selects the target and the key */
class PreferenceSetter(
    val target: Any,
    val type: Int,
    val value: Boolean
) : Action {

    /**
     * The target must be the class the type expects, or the cast throws ClassCastException; every
     * type above 2 takes the last branch.
     */
    override fun run() {
        when (type) {
            0 -> (target as ConsentStateProvider).localStorage
                .setBoolean("be.dralera.core.module.promotion_subscribe", value)
            1 -> (target as AuthCacheImpl).storage
                .setBoolean("be.dralera.my.account_guest", value)
            // Stored as the string "true" or "false", not as a boolean.
            2 -> (target as SaveLoyaltyUseCase).localStorage
                .setString("feature.loyalty.card.rebranding.on.registration.flow.enabled", value.toString())
            // The remaining type belonged to a scanner class that R8 merged into this one; no app
            // code builds a setter of that type.
            else -> throw IllegalArgumentException("Unknown type $type")
        }
    }
}
