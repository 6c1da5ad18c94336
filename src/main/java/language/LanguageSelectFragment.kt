/*
 * Shows a language list screen whose view model is chosen by a screen-type argument: type 1
 * selects the communication language, and any other value selects the app language. Both branches
 * wire a LanguageAdapter to the chosen view model, feed its list and selected-language LiveData
 * into the adapter, and route toolbar back clicks to the view model. createBinding inflates the
 * layout and attaches the divider, and onCreateView then fills that binding.
 */
package language

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.core.content.ContextCompat
import android.view.View
import app.binding.combine.observeNonNull
import app.localization.SydalioViews
import app.ui.base.ToolbarFragment
import app.ui.binding2.RecyclerToolbarBinding
import be.dralera.my.R

class LanguageSelectFragment : ToolbarFragment() {

    lateinit var binding: RecyclerToolbarBinding

    /**
     * Lazy, so resources are read only on first access, once the fragment is attached.
     */
    override val toolbarTitle: String by lazy { SydalioViews.getString(R.string.language_select_title, resources) }

    override val toolbar: Toolbar
        get() = binding.toolbar

    /**
     * Reads binding after super.onCreateView returns, so that call must already have run
     * createBinding; otherwise the lateinit access throws.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // A missing arguments bundle gives null and a missing key gives DEFAULT_SCREEN_TYPE, and
        // both land in the else branch.
        when (arguments?.getInt("be.dralera.my.feature.more.language.screen.type", DEFAULT_SCREEN_TYPE)) {
            // communication language selection
            1 -> {
                val viewModel = ViewModelProvider(this, viewModelFactory)[SelectLanguageViewModel::class.java]
                observeViewModel(viewModel)
                val languageAdapter = LanguageAdapter(viewModel)
                viewModel.languageListLiveData.observeNonNull(viewLifecycleOwner) { languages -> languageAdapter.updateList(languages) }
                // The selection is held by the LanguageListAdapter delegate rather than by the
                // list items, so it is set there, and notifyDataSetChanged rebinds every row to
                // move the mark; the cast throws if the lookup returns another delegate type.
                viewModel.selectedLanguageLiveData.observeNonNull(viewLifecycleOwner) { language ->
                    (languageAdapter[154789] as LanguageListAdapter).selectedLanguage = language
                    languageAdapter.notifyDataSetChanged()
                }
                binding.recyclerView.adapter = languageAdapter
                // Replaces the lazy toolbarTitle for this branch only.
                binding.toolbar.title = SydalioViews.getString(R.string.communication_language_select_title, resources)
                toolbar.setNavigationOnClickListener { _ ->
                    viewModel.onBackPressed()
                }
            }
            else -> {
                val viewModel = ViewModelProvider(this, viewModelFactory)[LanguageViewModel::class.java]
                observeViewModel(viewModel)
                val languageAdapter = LanguageAdapter(viewModel)
                viewModel.languagesLiveData.observeNonNull(viewLifecycleOwner) { languages -> languageAdapter.updateList(languages) }
                // Same selection handling as the communication branch: the delegate gets the
                // language and every row is rebound.
                viewModel.selectedLanguageLiveData.observeNonNull(viewLifecycleOwner) { language ->
                    (languageAdapter[154789] as LanguageListAdapter).selectedLanguage = language
                    languageAdapter.notifyDataSetChanged()
                }
                binding.recyclerView.adapter = languageAdapter
                toolbar.setNavigationOnClickListener { _ ->
                    viewModel.onBackPressed()
                }
            }
        }
        return view
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_language, container, false)
        // The divider decoration is added only when the drawable resolves; a null drawable leaves
        // the list without dividers.
        val customDividerDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.divider)
        customDividerDrawable?.let {
            val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
            dividerItemDecoration.setDrawable(it)
            binding.recyclerView.addItemDecoration(dividerItemDecoration)
        }
        return binding
    }

    companion object {
        const val DEFAULT_SCREEN_TYPE = 0
    }
}
