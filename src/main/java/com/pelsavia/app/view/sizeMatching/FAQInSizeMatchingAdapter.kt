/*
 * Shows FAQ questions in a RecyclerView list whose rows expand to reveal their answers. The
 * adapter inflates one row layout and hands each item to the view holder. On every bind the holder
 * rebuilds the answer views from scratch and restyles the header for the open or closed state.
 * Taps only pass the bound item to onClickAction, since nothing here changes isOpened. A row
 * therefore expands only when the caller submits a list with the flag flipped, which
 * FAQItemDiffUtil turns into a rebind.
 */
package com.pelsavia.app.view.sizeMatching

import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import by.kirich1409.viewbindingdelegate.viewBinding

import com.pelsavia.app.R
import com.pelsavia.app.databinding.FaqSizeChartItemBinding
import com.pelsavia.app.utils.Utils
import com.pelsavia.app.view.sizeMatching.FAQContentItem.FAQItem
import com.pelsavia.app.view.sizeMatching.FAQContentItem.FAQItemWithListAnswer
import com.pelsavia.base.extensions.updateMargin

class FAQInSizeMatchingAdapter(private val onClickAction: (FAQContentItem) -> Unit) : ListAdapter<FAQContentItem, FAQInSizeMatchingAdapter.FAQViewHolder>(FAQItemDiffUtil) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FAQViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.faq_size_chart_item, parent, false)
        return FAQViewHolder(view, onClickAction)
    }

    override fun onBindViewHolder(holder: FAQViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    inner class FAQViewHolder(view: View, onClickAction: (FAQContentItem) -> Unit) : RecyclerView.ViewHolder(view) {
        private val binding by viewBinding(FaqSizeChartItemBinding::class.java)
        /**
         * Captured once at construction, before any bind overrides it, so the closed state can
         * restore the layout's original question colors.
         */
        private val questionTextColors = binding.questionText.textColors
        /**
         * Tracks the item from the latest bind. The click listener is set once in init, so this
         * lets it report the row's current item after recycling. It is null before the first bind,
         * and taps then do nothing.
         */
        private var item: FAQContentItem? = null
        init {
            itemView.setOnClickListener {
                item?.let {
                    onClickAction(it)
                }
            }
        }

        fun bind(faqItem: FAQContentItem) {
            item = faqItem
            when (faqItem) {
                is FAQItem -> {
                    binding.questionText.text = faqItem.question
                    binding.containerAnswerText.visibility = if (faqItem.isOpened) View.VISIBLE else View.GONE
                    // Holders are recycled, so old answer views must be cleared; otherwise answers
                    // from earlier items would pile up.
                    binding.containerAnswerText.removeAllViews()
                    binding.containerAnswerText.addView(getSubtitleTextView(faqItem.answer))
                    applyAnswerViewStyle(faqItem = faqItem, adapterPosition = adapterPosition)
                }

                is FAQItemWithListAnswer -> {
                    binding.containerAnswerText.removeAllViews()
                    // Each answer entry adds two views in order, a bold title followed by its
                    // subtitle.
                    faqItem.answer.forEach {
                        binding.containerAnswerText.addView(getTitleTextView(it.title))
                        binding.containerAnswerText.addView(getSubtitleTextView(it.subtitle))
                    }
                    binding.questionText.text = faqItem.question
                    binding.containerAnswerText.visibility = if (faqItem.isOpened) View.VISIBLE else View.GONE
                    applyAnswerViewStyle(faqItemWithListAnswer = faqItem, adapterPosition = adapterPosition)
                }
            }
        }

        private fun getTitleTextView(text: String): TextView {
            val textView = TextView(itemView.context)
            textView.text = text
            // Fake bold with a stroke width gives titles a bold look without needing a bold
            // typeface.
            textView.paint.apply {
                isFakeBoldText = true
                strokeWidth = 1f
            }
            textView.setTextColor(Color.BLACK)
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            return textView
        }

        private fun getSubtitleTextView(text: String): TextView {
            val textView = TextView(itemView.context)
            textView.text = text
            textView.setTextColor(Color.BLACK)
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            // The extra space below each subtitle separates it from the next title in a list
            // answer.
            textView.setPadding(0, Utils.dp(8), 0, Utils.dp(20))
            return textView
        }

        private fun applyAnswerViewStyle(
            faqItem: FAQItem? = null,
            faqItemWithListAnswer: FAQItemWithListAnswer? = null,
            adapterPosition: Int,
        ) {
            // bind passes exactly one of the two items, so this checks the isOpened flag of
            // whichever one is given.
            if (faqItem?.isOpened == true || faqItemWithListAnswer?.isOpened == true) {
                binding.containerAnswerText.visibility = View.VISIBLE
                binding.questionLayout.setBackgroundResource(R.color.gray)
                binding.questionText.setTextColor(ContextCompat.getColor(binding.questionText.context, R.color.black_opacity_10))
                binding.expandIcon.setColorFilter(ContextCompat.getColor(binding.expandIcon.context, R.color.gray))
                binding.vBottomDivider.visibility = View.GONE
                // Rotating the arrow -90 when open and 90 when closed flips it between the two
                // states.
                binding.expandIcon.rotation = -90F
                binding.expandIcon.updateMargin(0, Utils.dp(8), Utils.dp(16), 0)
            } else {
                // Only the row at position 0 turns its top divider on, giving the list a line
                // above the first question.
                if (adapterPosition == 0) binding.vTopDivider.visibility = View.VISIBLE
                binding.vBottomDivider.visibility = View.VISIBLE
                binding.containerAnswerText.visibility = View.GONE
                binding.expandIcon.setColorFilter(ContextCompat.getColor(binding.expandIcon.context, R.color.gray))
                binding.questionLayout.setBackgroundResource(R.color.white)
                binding.questionText.setTextColor(questionTextColors)
                binding.expandIcon.rotation = 90F
                binding.expandIcon.updateMargin(0, 0, Utils.dp(16), Utils.dp(8))
            }
        }
    }
}
