/*
 * Shows a vertical list of free gift items in a RecyclerView and loads the list through
 * FreeGiftViewModel. When the view is created, the adapter and divider are set up, the view
 * model's subFreeGifts is observed into the adapter, and the load is started in the background. A
 * list name returned from a finished activity with request code 922 is announced in a Snackbar.
 */
package app.freegift

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.combine.observeNonNull
import app.localization.SydalioViews
import app.ui.base.BaseFragment
import app.ui.binding2.FragmentSubFreegiftChoiceBinding
import be.dralera.my.R
import com.google.android.material.snackbar.Snackbar
import app.ui.synomex.ItemViewHolderFactory
import app.ui.synomex.DraneLioDelegate
import listitem.ListItem2
import freegift.ErrorHandlerReference
import freegift.FreeGiftViewModel
import freegift.ListLoadedAction
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class FreeGiftChoiceFragment : BaseFragment() {

    private lateinit var binding: FragmentSubFreegiftChoiceBinding
    /**
     * Created on first access and scoped to this fragment, using the viewModelFactory inherited
     * from BaseFragment.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(FreeGiftViewModel::class.java)
    }
    /**
     * Set in onCreateView; each emission of subFreeGifts replaces its list through
     * FreeGiftListUpdater.
     */
    private lateinit var freeGiftAdapter: DraneLioDelegate

    /**
     * Inflates the data-binding layout and keeps a reference to it; onCreateView reads binding
     * after the super call, so binding must be set by then.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_sub_freegift_choice,
            container,
            false
        )
        // Lets LiveData bound in the layout follow this fragment's lifecycle.
        binding.setLifecycleOwner(this)
        return binding
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root =  super.onCreateView(inflater, container, savedInstanceState)
        // Resolves the lazy view model once, so every use below refers to the same instance.
        val viewModel = viewModel
        freeGiftAdapter = DraneLioDelegate()
        // The item factory gets the view model, so item views can reach it.
        freeGiftAdapter.addDelegate(ItemViewHolderFactory(viewModel))
        binding.recyclerView.apply {
            adapter = freeGiftAdapter
            layoutManager = LinearLayoutManager(requireContext())
            // getDrawable may return null; in that case let is skipped and the decoration keeps
            // its own default divider.
            val divider = ContextCompat.getDrawable(requireContext(), R.drawable.divider)
            val itemDecoration = DividerItemDecoration(context, RecyclerView.VERTICAL)
            divider?.let(DividerDrawableSetter(itemDecoration))
            addItemDecoration(itemDecoration)
        }

        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed, even if the
        // fragment lives on.
        viewModel.subFreeGifts.observeNonNull(viewLifecycleOwner, FreeGiftListUpdater(freeGiftAdapter))
        // Loads on the IO scheduler and delivers the result on the main thread; success goes to
        // ListLoadedAction and errors to ErrorHandlerReference. The subscription is added to the
        // view model's disposables, so it lasts as long as the view model does.
        viewModel.loadFreeGifts()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ListLoadedAction(viewModel), ErrorHandlerReference(viewModel))
            .also(viewModel.disposables::add)

        return root
    }

    private class FreeGiftListUpdater(private val adapter: DraneLioDelegate) : (List<ListItem2>) -> Unit {
        override fun invoke(list: List<ListItem2>) = adapter.updateList(list)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any result other than RESULT_OK, and any OK result with another request code, goes to
        // the base class unchanged.
        if (resultCode != Activity.RESULT_OK) super.onActivityResult(requestCode, resultCode, data)
        else when (requestCode) {
            // Nothing is shown when the result carries no "list_name" string.
            922 -> data?.getStringExtra("list_name")?.also {
                Snackbar.make(
                    /*view*/ binding.root,
                    /*text*/ SydalioViews.getString(requireContext(), arrayOf<Any>(it), R.string.my_lists_added_successfully_message),
                    /*duration*/ Snackbar.LENGTH_LONG
                ).apply {
                    // The cast assumes the Snackbar sits in a CoordinatorLayout; the bottom margin
                    // is raised by the payment_summary_min_height dimension, keeping the other
                    // three margins.
                    val params = this.view.layoutParams as CoordinatorLayout.LayoutParams
                    params.setMargins(
                        params.leftMargin, params.topMargin, params.rightMargin,
                        this.context.resources.getDimensionPixelSize(R.dimen.payment_summary_min_height)
                    )
                    this.view.elevation = 0f
                }.show()
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

}
