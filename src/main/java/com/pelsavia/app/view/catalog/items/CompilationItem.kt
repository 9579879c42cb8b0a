/*
 * Card showing a compilation's image and name. Diffing treats any two CompilationItems as the same
 * entry, and whether a row is rebound depends only on whether the wrapped compilation objects are
 * equal.
 */
package com.pelsavia.app.view.catalog.items

import android.view.View
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemSubjectsCompilationsBinding
import com.pelsavia.app.models.block.content.CompilationBlockContentDom
import com.pelsavia.app.view.base.items.BaseBindingItem
import com.pelsavia.base.extensions.load
import com.xwray.groupie.Item

class CompilationItem(val compilation: CompilationBlockContentDom) :
    BaseBindingItem<ItemSubjectsCompilationsBinding>(R.layout.item_subjects_compilations) {

    override fun isSameAs(other: Item<*>): Boolean {
        // Any other CompilationItem counts as the same entry whatever compilation it wraps,
        // leaving hasSameContentAs to decide whether a matched row needs rebinding.
        return other is CompilationItem
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        // Compares the wrapped compilations with equals. Example: an item whose compilation
        // differs in name is reported as changed and rebound.
        return other is CompilationItem && other.compilation == compilation
    }

    override fun bind(viewBinding: ItemSubjectsCompilationsBinding, position: Int) {
        viewBinding.apply {
            compilationItemImage.load(compilation.image)
            compilationItemTitle.text = compilation.name
        }
    }

    override fun initializeViewBinding(view: View) = ItemSubjectsCompilationsBinding.bind(view)
}
