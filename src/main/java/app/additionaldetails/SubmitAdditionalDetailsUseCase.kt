/*
 * Submits the company data by delegating to CheckoutService.convertCart and returning its
 * Completable unchanged.
 */
package app.additionaldetails

import app.checkout2.UseCase
import checkout3.CheckoutService
import company.data.CompanyData
import io.reactivex.Completable
import javax.inject.Inject

class SubmitAdditionalDetailsUseCase @Inject constructor(internal val checkoutRepository: CheckoutService) :
    UseCase<Completable, CompanyData> {
    override fun execute(params: CompanyData): Completable {
        return checkoutRepository.convertCart(params)
    }
}
