/*
 * Row that shows one letter string in item_letter: initializeViewBinding wraps the inflated view,
 * and bind copies the letter into letterText each time the row is shown.
 */
package com.pelsavia.app.view.base.items

import android.view.View
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemLetterBinding

class LetterItem(private val letter: String) :
    BaseBindingItem<ItemLetterBinding>(
        R.layout.item_letter
    ) {

    override fun bind(viewBinding: ItemLetterBinding, position: Int) {
        viewBinding.letterText.text = letter
    }

    override fun initializeViewBinding(view: View): ItemLetterBinding {
        return ItemLetterBinding.bind(view)
    }

}
