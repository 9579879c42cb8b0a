/*
 * Shows a two-level segment picker. The top radio group offers men, women or kids, and a nested
 * kids group offers boys or girls; that group is visible only while kids is chosen. Listeners are
 * attached when the view holder is created. Each bind then sets the buttons to match
 * selectedSegment and reattaches the listeners. Only changes the user makes reach
 * segmentChangedAction, which receives the chosen CatalogSegment.
 */
package com.pelsavia.app.view.catalog.items

import android.view.View
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemCatalogRootSegmentsBinding
import com.pelsavia.app.models.catalog.CatalogSegment
import com.pelsavia.app.view.base.items.BaseBindingItem
import com.pelsavia.base.extensions.gone
import com.pelsavia.base.extensions.visible
import com.xwray.groupie.viewbinding.GroupieViewHolder

class SegmentSelectItem(
    private val selectedSegment: CatalogSegment,
    private val segmentChangedAction: (CatalogSegment) -> Unit
) : BaseBindingItem<ItemCatalogRootSegmentsBinding>(R.layout.item_catalog_root_segments, false) {
    override fun createViewHolder(itemView: View): GroupieViewHolder<ItemCatalogRootSegmentsBinding> {
        // Attaching here means the groups react even before the first bind runs selectSegment.
        return super.createViewHolder(itemView).apply {
            setupListeners(binding)
        }
    }

    override fun bind(viewBinding: ItemCatalogRootSegmentsBinding, position: Int) {
        selectSegment(viewBinding)
    }

    override fun initializeViewBinding(view: View): ItemCatalogRootSegmentsBinding {
        return ItemCatalogRootSegmentsBinding.bind(view)
    }

    private fun setupListeners(binding: ItemCatalogRootSegmentsBinding) {
        // Choosing men or women hides the kids group and reports that segment. Choosing kids shows
        // the nested group instead and reports that group's current choice.
        binding.segmentsRadioGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.men_radio_button -> {
                    binding.kidsSegmentRadioGroup.gone()
                    this.segmentChangedAction(CatalogSegment.men)
                }

                R.id.woman_radio_button -> {
                    binding.kidsSegmentRadioGroup.gone()
                    this.segmentChangedAction(CatalogSegment.women)
                }

                R.id.kids_radio_button -> {
                    binding.kidsSegmentRadioGroup.visible()
                    // If neither boys nor girls is checked, the else branch checks girls. That
                    // change fires the kids listener, which reports Girls, so picking kids still
                    // produces exactly one callback.
                    when (binding.kidsSegmentRadioGroup.checkedRadioButtonId) {
                        R.id.boys_radio_group ->
                            this.segmentChangedAction(CatalogSegment.Boys)

                        R.id.girls_radio_button ->
                            this.segmentChangedAction(CatalogSegment.Girls)

                        else -> binding.kidsSegmentRadioGroup.check(R.id.girls_radio_button)
                    }
                }

                else -> binding.kidsSegmentRadioGroup.gone()
            }
        }
        // Only the boys and girls ids are reported; any other id, such as -1 after a cleared
        // selection, is ignored.
        binding.kidsSegmentRadioGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.boys_radio_group -> {
                    this.segmentChangedAction(CatalogSegment.Boys)
                }

                R.id.girls_radio_button -> {
                    this.segmentChangedAction(CatalogSegment.Girls)
                }
            }
        }
    }

    private fun disableListeners(binding: ItemCatalogRootSegmentsBinding) {
        binding.segmentsRadioGroup.setOnCheckedChangeListener(null)
        binding.kidsSegmentRadioGroup.setOnCheckedChangeListener(null)
    }

    private fun selectSegment(binding: ItemCatalogRootSegmentsBinding) {
        // Listeners are detached first so the check() calls below restore state without calling
        // segmentChangedAction with the segment the item already holds.
        this.disableListeners(binding)
        // A segment other than these four leaves both radio groups and the kids group's visibility
        // as they were.
        when (this.selectedSegment) {
            CatalogSegment.men -> {
                binding.segmentsRadioGroup.check(R.id.men_radio_button)
                binding.kidsSegmentRadioGroup.gone()
            }

            CatalogSegment.women -> {
                binding.segmentsRadioGroup.check(R.id.woman_radio_button)
                binding.kidsSegmentRadioGroup.gone()
            }

            CatalogSegment.Boys -> {
                binding.segmentsRadioGroup.check(R.id.kids_radio_button)
                binding.kidsSegmentRadioGroup.check(R.id.boys_radio_group)
                binding.kidsSegmentRadioGroup.visible()
            }

            CatalogSegment.Girls -> {
                binding.segmentsRadioGroup.check(R.id.kids_radio_button)
                binding.kidsSegmentRadioGroup.check(R.id.girls_radio_button)
                binding.kidsSegmentRadioGroup.visible()
            }

            else -> Unit
        }
        // Reattaching after the buttons are set means later user taps are reported again.
        this.setupListeners(binding)
    }
}
