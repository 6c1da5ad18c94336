/*
 * Runs one of three unrelated jobs chosen by the action code, taking its inputs from the untyped
 * param1 to param3 and casting them to the types that branch expects. Action 0 rebuilds a route
 * after the car moves, action 1 builds a place order request, and any other code hands a callable
 * to an executor. Callers must pass arguments in the order and types of the chosen branch, since a
 * mismatch fails with a ClassCastException when call runs.
 */
package app.di.cache

import app.checkout4.PlaceOrderUseCase
import app.geo.PathVerificationResult
import app.payment.model.AddressSelection
import be.dralera.core.model.dto.cart.UserCart
import be.dralera.core.model.dto.order.Route
import be.dralera.feature.payment.model.request.PlaceOrderRequest
import com.google.android.gms.maps.model.LatLng
import payment.encrypted.EncryptedCard
import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService

class RouteCallable(
    val action: Int,
    val param1: Any,
    val param2: Any,
    val param3: Any
): Callable<Any?> {
    override fun call(): Any? {
        when (action) {
            0 -> {
                // Rebuilds the route so that the car path ends at the new car location
                val verificationResult = param1 as PathVerificationResult
                val initialRoute = param2 as Route
                val newCarLocation = param3 as LatLng
                var result: Route? = null
                if (verificationResult.stillOnTheRoute) {
                    // The car path must not be empty, because last() throws on an empty list. If
                    // its last point is not found in path, the rebuild starts from index 0.
                    val initialIndex = initialRoute.path.indexOf(
                        initialRoute.carPath.last()
                    ).let { if (it != -1) it else 0 }
    
                    val newCarPath = mutableListOf<LatLng>()
                    val newPath = mutableListOf<LatLng>()
    
                    // Example: path has 10 points, carPath ends at path[3] and nearestPointIndex
                    // is 6. The new carPath is path[3..6] plus the new location (5 points), and
                    // the new path is those 5 plus path[7..9] (8 points). Points before index 3
                    // are dropped, and if nearestPointIndex is below initialIndex, only the new
                    // location remains.
                    for (index in initialIndex..verificationResult.nearestPointIndex) {
                        newCarPath.add(initialRoute.path[index])
                    }
                    newCarPath.add(newCarLocation)
    
                    newPath.addAll(newCarPath)
                    for (index in verificationResult.nearestPointIndex + 1 until initialRoute.path.size) {
                        newPath.add(initialRoute.path[index])
                    }
    
                    result = Route(
                        newPath,
                        newCarPath,
                        false
                    )
                }
                // Null when the car has left the route, which the Maybe wrapper turns into an
                // empty completion.
                return result
            }
            1 -> {
                // Builds the place order request from the cart, the address selection and the encrypted card
                val orderParams = param1 as Pair<UserCart, AddressSelection>
                val placeOrderUseCase = param2 as PlaceOrderUseCase
                val encryptedCard = param3 as EncryptedCard
                return PlaceOrderRequest(
                    orderParams.first,
                    placeOrderUseCase.mapper.create(
                        orderParams.second,
                        encryptedCard.encryptedCard
                    )
                )
            }
            else -> {
                // Submits the callable to the executor service; param3 is not used here
                val that  = param1 as ExecutorService
                val callable  = param2 as Callable<*>
                // Returns the Future from submit, not the callable's own result.
                return that.submit(callable)
            }
        }

    }
}
