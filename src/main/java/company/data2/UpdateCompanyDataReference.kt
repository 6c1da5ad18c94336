/*
 * Given a VAT validation result, reads the stored company data as a Maybe and rewrites it through
 * UpdateCompanyDataFunction, wrapped in IndexedFunctionAdapter with 16. The rewrite is flattened
 * to a Completable, which then becomes a Single supplied by BackgroundTask with the result and 13.
 * If the Maybe is empty, the Completable just completes, so the Single still emits without an
 * update.
 */
package company.data2

import app.init.BackgroundTask
import app.checkout.store.IndexedFunctionAdapter
import company.data.CompanyData
import io.reactivex.Completable
import be.dralera.core.model.dto.VatValidationResult
import utils.StringUtils
import io.reactivex.Single
import io.reactivex.Maybe

class UpdateCompanyDataReference(private val receiver: CompanyInteractor) : (VatValidationResult) -> Any {
    override operator fun invoke(result: VatValidationResult): Any {
        // The stored company data of the latest cart; with none stored there is nothing to update.
        val companyData = StringUtils.requireValue(receiver.getCompanyDataUseCase) as Maybe<CompanyData>
        val updateCompanyData = UpdateCompanyDataFunction(receiver, result)
        val mapper = IndexedFunctionAdapter<CompanyData, Completable>(16, updateCompanyData)
        val flatmap = companyData.flatMapCompletable(mapper)
        return flatmap.toSingle(BackgroundTask(result, 13))
    }
}
