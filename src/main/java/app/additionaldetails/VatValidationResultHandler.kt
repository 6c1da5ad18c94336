/*
 * Function object forwarding each VAT validation result to handleValidationResult, which picks an
 * alert or prefills the form.
 */
package app.additionaldetails

import be.dralera.core.model.dto.VatValidationResult

class VatValidationResultHandler(private val viewModel: AdditionalDetailsFormViewModel) : (VatValidationResult) -> Unit {
     override fun invoke(result: VatValidationResult) {
         viewModel.handleValidationResult(result)
     }
 }
