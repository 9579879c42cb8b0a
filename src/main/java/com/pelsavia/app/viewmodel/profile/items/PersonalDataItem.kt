/*
 * Shows a section title and can show a "get more bonuses" hint below it. Both values are set on
 * every bind, so a reused view never keeps another row's hint visibility.
 */
package com.pelsavia.app.viewmodel.profile.items

import android.view.View
import androidx.core.view.isVisible
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemPersonalDataBinding
import com.pelsavia.app.view.base.items.BaseBindingItem

class PersonalDataItem(
    private val text: String,
    private val isShowBonusesHint: Boolean = false
) : BaseBindingItem<ItemPersonalDataBinding>(R.layout.item_personal_data) {

    override fun initializeViewBinding(view: View): ItemPersonalDataBinding =
        ItemPersonalDataBinding.bind(view)

    override fun bind(viewBinding: ItemPersonalDataBinding, position: Int) {
        viewBinding.tvTitle.text = text
        viewBinding.tvGetMoreBonuses.isVisible = isShowBonusesHint
    }
}
