/*
 * Shows a bottom sheet for picking the reason for returning one item size. When the view is
 * created, it puts a check mark on the row that matches the incoming returnReason argument. Each
 * of the four rows, when tapped, posts a fragment result under "rk_return_reason" with the sizeId
 * argument and that row's reason code, then closes the sheet. The reason strings used for marking
 * and for reporting must match the ones the caller sends and compares against.
 */
package com.pelsavia.app.view.purhase_return.return_reason

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelsavia.app.R
import com.pelsavia.app.databinding.FragmentReturnReasonBottomSheetDialogBinding
import com.pelsavia.base.BaseBottomSheetDialogFragment

class ReturnReasonBottomSheetDialogFragment :
    BaseBottomSheetDialogFragment() {

    /**
     * The delegate inflates the binding. onCreateView returns its root, so the views exist before
     * onViewCreated wires them up.
     */
    private val binding: FragmentReturnReasonBottomSheetDialogBinding by viewBinding(CreateMethod.INFLATE)

    /**
     * Arguments are read from the fragment's Bundle on first access. sizeId is required, so
     * opening the sheet without it throws when args is first used.
     */
    private val args by navArgs<ReturnReasonBottomSheetDialogFragmentArgs>()

    override fun onCreateView(

        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?

    ): View {

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // At most one row gets the check mark; a null or unknown returnReason matches no
            // branch, so nothing is marked. The drawable goes in the end slot, and the other three
            // slots are cleared with 0.
            when (args.returnReason) {

                "color_and_style" -> {
                    tvColorAndStyle.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.check_mark_new,
                        0
                    )
                }
                "wrong_model" -> {
                    tvWrongModel.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.check_mark_new,
                        0
                    )
                }

                "buy_later" -> {
                    tvBuyLater.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.check_mark_new,
                        0
                    )
                }

                "offline_buy" -> {
                    tvOfflineBuy.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.check_mark_new,
                        0
                    )
                }

            }
            // Every listener sends the same sizeId so the receiver can tell which item the choice
            // applies to. The result is set before dismiss(), while the fragment is still attached
            // to the manager that delivers it.
            tvWrongModel.setOnClickListener {
                setFragmentResult(
                    "rk_return_reason",
                    bundleOf(
                        "size_id" to args.sizeId,
                        "return_reason" to "wrong_model"
                    )
                )
                dismiss()
            }

            tvOfflineBuy.setOnClickListener {
                setFragmentResult(
                    "rk_return_reason",
                    bundleOf(
                        "size_id" to args.sizeId,
                        "return_reason" to "offline_buy"
                    )
                )
                dismiss()
            }

            tvBuyLater.setOnClickListener {
                setFragmentResult(
                    "rk_return_reason",
                    bundleOf(
                        "size_id" to args.sizeId,
                        "return_reason" to "buy_later"
                    )
                )
                dismiss()
            }

            // A later result with the same key replaces an earlier one that has not yet been
            // consumed, so only the last tap before delivery counts.
            tvColorAndStyle.setOnClickListener {
                setFragmentResult(
                    "rk_return_reason",
                    bundleOf(
                        "size_id" to args.sizeId,
                        "return_reason" to "color_and_style"
                    )
                )
                dismiss()
            }
        }

    }

}
