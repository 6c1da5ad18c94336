/*
 * Shows a list of discount rows in a RecyclerView, loaded from a use case held by the view model.
 * Each time the view is created, an Rx chain runs that use case off the main thread and writes the
 * rows into the view model's discountItems LiveData. An observer then hands the rows to the
 * adapter and changes the list background. The view model's disposables hold the subscription.
 */
package app.employee.discount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.combine.observeNonNull
import app.di.ComponentProvider
import app.divider.ConditionalItemDecoration
import app.employee.discount.adapter.CalmeVoAdapter
import app.employee.discount.di.CalmeVoComponent
import app.ui.base.BaseFragment
import be.dralera.feature.employee.discount.R
import be.dralera.feature.employee.discount.databinding.FragmentCalmeVoBinding
import tordevel.NoDiscountsItem
import errorhandling.withRetry
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.usecase.execute
import listitem.ListItem2

class CalmeVoFragment : BaseFragment() {

    private lateinit var binding: FragmentCalmeVoBinding

    /**
     * The host activity must be a ComponentProvider whose component is a CalmeVoComponent, or
     * these casts throw. Injection has to run before viewModel is first read, since the lazy
     * getter uses viewModelFactory.
     */
    override fun injectDependencies() {
        ((requireActivity() as ComponentProvider).get() as CalmeVoComponent)
            .inject(this)
    }

    private val viewModel: CalmeVoViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(CalmeVoViewModel::class.java)
    }

    /**
     * The binding is kept in the lateinit field because onCreateView reads it after calling super.
     * If it has not been assigned by then, the access throws.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = DataBindingUtil.inflate<FragmentCalmeVoBinding>(
            inflater,
            R.layout.fragment_employee_discount,
            container,
            false
        )
        return binding
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = super.onCreateView(inflater, container, savedInstanceState)

        observeViewModel(viewModel)
        setHasOptionsMenu(true)

        val listAdapter = CalmeVoAdapter()

        binding.viewModel = viewModel

        with(binding) {
            discountList.apply {
                layoutManager = LinearLayoutManager(this@CalmeVoFragment.requireContext())
                adapter = listAdapter
                // The predicate is true for every view type except 2, so rows of view type 2 are
                // the ones this decoration excludes.
                addItemDecoration(
                    ConditionalItemDecoration(
                        requireContext(),
                        null,
                        14,
                        predicate = { _, viewType, _ -> viewType != 2 }
                    )
                )
            }
        }

        // The loading indicator is shown on subscribe. doOnEvent hides it after both success and
        // error, and doOnSuccess has already set loading to false.
        viewModel.interactor.getCalmeVoInfoUseCase.execute()
            .withRetry(viewModel.retryErrorHandler, viewModel::handleError)
            // The mapper emits the rows untyped; every one of them is a list row.
            .map { rows -> rows.filterIsInstance<ListItem2>() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { viewModel.showLoading() }
            .doOnSuccess { viewModel.loading.value = false }
            .doOnEvent { _, _ -> viewModel.hideLoading() }
            .subscribe(viewModel.discountItems::setValue, viewModel::handleError)
            .let(viewModel.disposables::add)

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed. A
        // recreated view gets the last list again from the LiveData.
        viewModel.discountItems
            .observeNonNull(viewLifecycleOwner) { discountItems ->
                listAdapter.submitList(discountItems)
                with(binding) {
                    // A list ending in NoDiscountsItem clears the background. An empty list gives
                    // null here, so it gets the drawable.
                    if (discountItems.lastOrNull() is NoDiscountsItem) {
                        discountList.background = null
                    } else {
                        discountList.setBackgroundResource(R.drawable.discount_list_bg)
                    }
                }
            }

        return root
    }
}
