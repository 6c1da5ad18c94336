package app.stickers.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.ui.base.ActionClickListener
import app.ui.base.BaseBottomSheetFragment
import ui.databinding.bindModel
import app.velsario.CampaignDetailsViewModel
import campaign.binding.ShareStickersDialogBinding
import app.campaign.details.ClickHandler
import app.campaign.details.ViewClickListener

/*
* Dialog for sharing the user's stickers
* */
class ShareStickersDialogFragment : BaseBottomSheetFragment() {

    /**
     * Scoped to the parent fragment, so the dialog shares the parent's CampaignDetailsViewModel and
     * its data. requireParentFragment throws if there is no parent fragment. The click handlers
     * read it through the Lazy itself.
     */
    internal val viewModel: Lazy<CampaignDetailsViewModel> = lazy {
        ViewModelProvider(requireParentFragment(), viewModelFactory).get(
            CampaignDetailsViewModel::class.java
        )
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        val binding =
            ShareStickersDialogBinding.inflate(
                inflater,
                container,
                false
            ).apply {

                // dialog can still be null while the binding is created, hence the ?. calls.
                dialog?.setCancelable(true)
                dialog?.setCanceledOnTouchOutside(true)
            }


        // The current value is read once. Later updates are not re-bound, and nothing is bound
        // while it is null.
        val stickersLiveData = viewModel.value.campaignData.value
        if (stickersLiveData != null) binding.bindModel(stickersLiveData)

        binding.shareStickersButton.setOnClickListener(ActionClickListener(this, 5))

        binding.hintsLayout.setOnClickListener(ViewClickListener(this, 1))

        binding.closeButton.setOnClickListener(ClickHandler(this, 1))

        return binding
    }


}
