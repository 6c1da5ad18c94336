/*
 * Function object forwarding a saved company id to onCompanyDataSaved.
 */
package app.additionaldetails

class CompanyDataSavedFunction(private val viewModel: AdditionalDetailsFormViewModel) : (Int) -> Unit {
     override fun invoke(id: Int) {
         viewModel.onCompanyDataSaved(id)
     }
 }
