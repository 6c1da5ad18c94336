/*
 * Declares the rendering contract for a manage-address screen. Subclasses fill titles, subtitles,
 * options, details and errors into bindings, bind an action to a products view model, and build a
 * carousel keyline state and a presentation for an activity. None of the constructors keeps its
 * arguments, so a subclass must hold any binding, holder or view model itself.
 */
package app.manageaddress

import android.view.View
import app.activity.BaseActivity
import app.address.BindingHolder
import app.binding.BaseBinding
import app.binding.ProductsViewModel
import app.dispatch.ActionDispatcher
import app.interactor.AccountDetailsInteractor
import app.transition.GetIsTransitionFlowSkippedUseCase
import app.types.SimpleType
import app.view.BindingSource
import com.google.android.material.carousel.KeylineState

abstract class ManageAddressRenderer {
  constructor()

  constructor(viewBinding: BindingSource, holder: BindingHolder, viewModel: ManageAddressSdkViewModel<*>)

  constructor(i: Int)

  abstract fun bindTitle(binding: BaseBinding, title: String)

  abstract fun bindOption(binding: BaseBinding, i: Int, option: String)

  abstract fun showError(binding: BaseBinding, error: Throwable)

  abstract fun createCarouselLayout(actionDispatcher: ActionDispatcher, view: View): KeylineState

  abstract fun bindSubtitle(binding: BaseBinding, subtitle: String)

  abstract fun bindDetails(binding: BaseBinding, details: GetIsTransitionFlowSkippedUseCase)

  abstract fun bindAction(binding: AccountDetailsInteractor, presentationProvider: ProductsViewModel)

  abstract fun createPresentation(activity: BaseActivity): SimpleType
}
