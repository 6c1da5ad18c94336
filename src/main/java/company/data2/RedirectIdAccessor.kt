/*
 * Singleton property that delegates to Redirect::id, reading a redirect's integer id.
 */
package company.data2

import be.dralera.core.model.dto.checkout.RedirectionInfo.Redirect
import kotlin.reflect.KProperty1

object RedirectIdAccessor : KProperty1<Redirect, Int> by Redirect::id
