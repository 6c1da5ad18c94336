package company.data2

import app.init.BackgroundTask
import app.cart3.FunctionAdapter
import aw0.x_2
import be.dralera.core.model.dto.VatValidationResult
import kw0.u_2
import util.StringUtils
import pw0.k_2

class UpdateCompanyDataReference(private val receiver: CompanyInteractor) : (VatValidationResult) -> Any {
    override operator fun invoke(result: VatValidationResult): Any {
        // The cast throws ClassCastException if the required value is not an x_2.
        val companyData = StringUtils.requireValue(receiver.getCompanyDataUseCase) as x_2<*>
        val updateCompanyData = UpdateCompanyDataFunction(receiver, result)
        // The same validation result goes to both the update function and BackgroundTask(result,
        // 13), so both see the same result.
        val mapper = FunctionAdapter(16, updateCompanyData)
        val flatmap = k_2(companyData, mapper)
        return u_2(flatmap, BackgroundTask(result, 13), null)
    }
}
