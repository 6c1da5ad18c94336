/*
 * Emits each address of a list in order, then completes; an empty list just completes.
 */
package app.delivery

import be.dralera.feature.address.model.retrofit.response.Address
import io.reactivex.Observable

object ListFlattener : (List<Address>) -> Observable<Address> {
    override fun invoke(list: List<Address>) = Observable.fromIterable(list)

}
