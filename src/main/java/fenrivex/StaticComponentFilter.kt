/*
 * Holds a list extension that picks components by their static type.
 */
package fenrivex

import be.dralera.core.model.dto.home.ibiza.ExtendedStaticComponent
import javax.inject.Inject

class StaticComponentFilter @Inject constructor() {

    companion object {

        /**
         * Keeps only ExtendedStaticComponent elements whose staticComponentType is one of types;
         * other element classes are dropped, and with no types the result is empty.
         */
        fun List<Any>.filterExtendedComponents(vararg types: Int): List<Any> {
            return this
                .filterIsInstance<ExtendedStaticComponent>()
                .filter { it.staticComponentType in types.toList() }
        }
    }
}
