/*
 * Runs one of four unrelated jobs, chosen by kind, on three untyped arguments that invoke() casts
 * to the types that job needs. Kind 0 turns offer details into list info, kind 1 maps a failed
 * order submission to a more specific error, kind 2 builds a place-order request, and any other
 * kind goes to ContextCallable. The caller must pass arguments in the order and with the types of
 * the chosen kind, or a ClassCastException is thrown.
 */
package app.drarivio

import android.content.Context
import app.address.error.ApiException
import app.address.error.ServerErrorsException
import app.checkout.payment.PaymentTelviviaData
import app.checkout4.PlaceOrderUseCase
import app.checkout4.SubmitOrderUseCase
import app.context.ContextCallable
import app.data2.ErrorMapper
import app.payment.error.PaymentTelviviaDataException
import app.payment.error.Required3dsVerificationException
import app.payment.model.AddressSelection
import be.dralera.core.model.dto.cart.UserCart
import be.dralera.core.model.retrofit.response.ServerError
import be.dralera.feature.checkout.melnolio.model.dto.MelnolioAuthData
import be.dralera.feature.payment.model.request.PlaceOrderRequest
import com.google.gson.JsonParser
import ixmenix.OfferDetailsListMapper
import java.util.concurrent.Callable
import app.offers2.DrariVioOfferDetails
import payment.encrypted.EncryptedCvv
import retrofit2.HttpException

class DispatchCallable(
    public final val kind: Int,
    public final val arg0: Any,
    public final val arg1: Any,
    public final val arg2: Any
) : Callable<Any?> {
    @Throws(java.io.IOException::class)
    override fun call(): Any? {
        // Any kind other than 0, 1 or 2, including negative values, falls through to the
        // ContextCallable branch.
        when(kind) {
            0 -> {
                val dependencies = arg0 as app.drarivio.DrariVioDependencies
                val p1Details = arg1 as app.offers2.DrariVioOfferDetails
                val offerProducts = arg2 as List<app.cart.gift.CartProduct2>
                // Copies the incoming details field by field but forces active to true, so the
                // mapped list info always treats the offer as active.
                val details = DrariVioOfferDetails(
                    active = true,
                    imageUrl = p1Details.imageUrl,
                    id = p1Details.id,
                    maxUses = p1Details.maxUses,
                    name = p1Details.name,
                    points = p1Details.points,
                    promotion = p1Details.promotion,
                    promotionId = p1Details.promotionId,
                    promotionType = p1Details.promotionType,
                    isFlash = p1Details.isFlash,
                    totalPages = p1Details.totalPages,
                    totalResults = p1Details.totalResults,
                    activationEndDate = p1Details.activationEndDate,
                    redemptionStartDate = p1Details.redemptionStartDate,
                    redemptionEndDate = p1Details.redemptionEndDate
                )
                val params = OfferDetailsListMapper.Params(
                    offerProducts,
                    details,
                    0
                )
                return dependencies.offerDetailsListInfoMapper.map(params)
            }
            1 -> {
                val submitOrderUseCase = arg0 as SubmitOrderUseCase
                val request = arg1 as PlaceOrderRequest
                val cause = arg2 as Throwable
                // The mapped error is returned, not thrown; when no branch applies, the original
                // throwable is returned unchanged.
                var error: Throwable = cause
                val handler: ErrorMapper = submitOrderUseCase.httpErrorHandler
                if (error is HttpException) {
                    val httpException: HttpException = error
                    // The error body can be read only once, so it is kept here and reused by both
                    // JSON readers below.
                    val errorMessage: String? = httpException.response()?.errorBody()?.string()
                    // Any failure while reading the body or its reasonCode, such as a body that is
                    // not a JSON object or lacks that field, is logged and treated as false.
                    val isPaymentCompletionRequired: Boolean = try {
                        JsonParser.parseString(errorMessage).asJsonObject.get("reasonCode").asString == "requiredPaymentCompletion"
                    } catch (e: Throwable) {
                        e.printStackTrace()
                        false
                    }
                    if (isPaymentCompletionRequired) {
                        // When the body cannot be read as PaymentTelviviaData, the original
                        // HttpException is returned unchanged.
                        val telviviaData: PaymentTelviviaData? = if (errorMessage != null) handler.jsonReader.fromJson(errorMessage, PaymentTelviviaData::class.java) else null
                        return telviviaData?.let {
                            PaymentTelviviaDataException(
                                it
                            )
                        } ?: (error as RuntimeException)
                    }
                    // Reached only when the reason code is absent or different. If the body reads
                    // as auth data, the error becomes a 3DS verification error; otherwise the
                    // original HttpException stays.
                    val auth: MelnolioAuthData? = (if (errorMessage != null) handler.jsonReader.fromJson(
                        errorMessage,
                        MelnolioAuthData::class.java
                    ) else null)
                    error =
                        (auth?.let {
                            Required3dsVerificationException(
                                it
                            )
                        } ?: (error as RuntimeException))
                } else if (error is ApiException) {
                    // The API error is replaced by whatever the place-order handler builds for a
                    // dialog.
                    error = submitOrderUseCase.placeOrderErrorHandler.toErrorDialog(error as ApiException)

                } else if (error is ServerErrorsException) {
                    val serverErrorsException: ServerErrorsException = error as ServerErrorsException
                    val errors: List<ServerError> = serverErrorsException.errors
                    var hasPaymentError = false
                    // An empty error list skips the scan, so the exception is returned unchanged.
                    if (!((errors as? Collection<*>)?.isEmpty() ?: false)) {
                        // Stops at the first error whose subject is "paymentWsDTO"; the other
                        // errors are not inspected.
                        loop@ for(element in (errors as Iterable<*>)) {
                            if ((element as ServerError).subject == "paymentWsDTO") {
                                hasPaymentError = true
                                break@loop
                            }
                        }
                    }
                    if ((hasPaymentError)) {
                        // Wraps the server errors in a 400 ApiException keyed "paymentWsDTO" and
                        // keeps the original as cause. Example: errors with subjects ["address",
                        // "paymentWsDTO"] produce this ApiException; errors with ["address"]
                        // return the original exception.
                        error = ApiException(400, "paymentWsDTO", cause =serverErrorsException)
                    }
                }
                return error
            }
            2 -> {
                // The pair must hold the cart first and the address selection second.
                val accountDetails = arg0 as Pair<*, *>
                val placeOrderUseCase = arg1 as PlaceOrderUseCase
                val validationResult = arg2 as EncryptedCvv
                val cart = accountDetails.first as UserCart
                val paymentData = accountDetails.second as AddressSelection
                // The payment part is created by the use case's mapper from the address selection
                // and the encrypted CVV value.
                val placeOrderRequest: be.dralera.feature.payment.model.request.PlaceOrderRequest = PlaceOrderRequest(
                    cart,
                    placeOrderUseCase.mapper.create(
                        paymentData, validationResult.encryptedCvv)
                )
                return placeOrderRequest
            }
            else -> {
                return ContextCallable.call((arg0 as Context), (arg1 as String), (arg2 as String))
            }
        }
    }
}
