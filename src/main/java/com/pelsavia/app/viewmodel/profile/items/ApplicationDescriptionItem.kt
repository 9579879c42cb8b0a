package com.pelsavia.app.viewmodel.profile.items

import android.view.View
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemAppDescriptionBinding
import com.pelsavia.app.view.base.items.BaseBindingItem
import com.pelsavia.base.extensions.visible
import java.util.Calendar

class ApplicationDescriptionItem(
    private var appUpdateIsAvailable: Boolean,
    private val openStoreListener: () -> Unit,
) :
    BaseBindingItem<ItemAppDescriptionBinding>(
        R.layout.item_app_description
    ) {
    override fun bind(viewBinding: ItemAppDescriptionBinding, position: Int) {
        // The year is read from the device clock on every bind, so a rebound row picks up a new
        // year.
        viewBinding.tvCopyright.text = viewBinding.root.resources.getString(R.string.copyright, Calendar.getInstance().get(Calendar.YEAR))
        viewBinding.tvAppVersion.text = viewBinding.root.resources.getString(R.string.app_version, "1.4.0")
        viewBinding.tvUpdateAvailable.visible(appUpdateIsAvailable)
        viewBinding.tvUpdateAvailable.setOnClickListener {
            openStoreListener()
        }
    }

    override fun initializeViewBinding(view: View): ItemAppDescriptionBinding {
        return ItemAppDescriptionBinding.bind(view)
    }

    /**
     * This only stores the flag. The link is shown or hidden on the next bind, so the item must be
     * rebound for the change to appear.
     */
    fun showOrHideUpdateMessage(showUpdateMessage: Boolean) {
        appUpdateIsAvailable = showUpdateMessage
    }
}
