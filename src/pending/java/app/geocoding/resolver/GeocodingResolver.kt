/*
 * Contract for a resolver whose eight operations each take a ModuleContext. The collect methods
 * return untyped candidate lists. The record methods take such a list together with a call site or
 * class. transformType maps one BaseBinding to another. reportError takes a Diagnostic for a named
 * type.
 */
package app.geocoding.resolver

import app.bindings.BaseBinding
import app.callsites.CallSite
import app.descriptors.ClassDescriptor
import app.diagnostics.Diagnostic
import app.modules.ModuleContext
import app.names.Name

public interface GeocodingResolver {

    public fun collectCallSites(context: ModuleContext, entityClass: CallSite): ArrayList<Any>

    public fun recordAccess(context: ModuleContext, entityClass: ClassDescriptor, qualifiedTypeName: Name, candidates: ArrayList<Any>)

    public fun recordCallSite(context: ModuleContext, entityClass: CallSite, type: Name, candidates: ArrayList<Any>)

    public fun transformType(context: ModuleContext, entityClass: ClassDescriptor, type: BaseBinding): BaseBinding

    public fun recordUsages(context: ModuleContext, entityClass: ClassDescriptor, candidates: ArrayList<Any>)

    public fun collectSupertypes(context: ModuleContext, entityClass: ClassDescriptor): ArrayList<Any>

    public fun collectSubtypes(context: ModuleContext, entityClass: ClassDescriptor): ArrayList<Any>

    public fun reportError(context: ModuleContext, entityClass: ClassDescriptor, qualifiedTypeName: Name, error: Diagnostic)

    /**
     * Holds the shared default instance.
     */
    public companion object Instances {

        // Created once when the companion initialises and shared by every caller of DEFAULT.
        public val DEFAULT: NoOpResolver = NoOpResolver()
    }
}
