package stubserver

import java.time.LocalDate
import java.time.ZoneId

/**
 * The empties part's own state: the TOMRA vouchers of the seed's "emptiesVouchers" (the QR code
 * that a reverse vending machine prints, and the deposit it is worth) and those already paid out,
 * the seed's used ones first.
 */
internal class EmptiesState(seed: Seed) {
    val vouchers: Map<String, Double> = seed.json.getAsJsonArray("emptiesVouchers")
        ?.associate { it.asJsonObject["qrData"].asString to it.asJsonObject["value"].asDouble }.orEmpty()
    val used: MutableSet<String> = seed.json.getAsJsonArray("emptiesVouchers")
        ?.filter { it.asJsonObject["used"]?.asBoolean == true }?.map { it.asJsonObject["qrData"].asString }.orEmpty().toHashSet()
}

internal val BackendStubServer.emptiesState: EmptiesState
    get() = state.part("empties") { seed -> EmptiesState(seed) }

/**
 * The stand-in's route for the empties scanner: a scanned voucher's QR code is identified for the
 * customer. A known voucher that nobody used yet pays its deposit into the customer's digital
 * wallet (a line "Empties returned in store", the loyalty part's wallet) and is used from then on;
 * an unknown or used one is refused with the reason invalidRvmQrCode.
 */
internal fun BackendStubServer.emptiesRoutes() {
    route("POST", "adws/v2/{site}/customers/{}/empties/identify") { request ->
        val refusal = state.locked {
            val customer = customerOrFail(request, request.param(0))
            val qrData = request.json()["qrData"]?.asString.orEmpty()
            val value = emptiesState.vouchers[qrData]
            if (value == null || !emptiesState.used.add(qrData)) {
                Response.refused("invalidRvmQrCode", "Unknown or used empties voucher")
            } else {
                loyaltyState.account(customer.customerId).wallet.add(
                    0, LoyaltyState.History(LocalDate.now(ZoneId.of("Europe/Brussels")), "Empties returned in store", "EMPTIES", Math.round(value * 100).toInt())
                )
                null
            }
        }
        refusal ?: Response.empty(200)
    }
}
