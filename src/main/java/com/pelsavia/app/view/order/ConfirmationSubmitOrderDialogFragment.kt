/*
 * Bottom sheet that shows a confirmation prompt described by an OrderDialogArgs received through
 * navigation, and reports which button was pressed. onViewCreated fills the title, optional
 * header, error text and the two button labels from the args. It makes each button visible only
 * when its label is non-empty. The OK button either opens bonus card activation or returns via
 * backOrder and posts a result under SUBMIT_ORDER; the cancel button always returns and posts. The
 * result carries the pressed button's label text rather than a flag, so a receiver tells the
 * buttons apart by comparing strings.
 */
package com.pelsavia.app.view.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelsavia.app.databinding.FragmentConformationSubmitOrderDialogBinding
import com.pelsavia.app.models.bonus_card.ActivateBonusCardParams
import com.pelsavia.base.BaseBottomSheetDialogFragment
import com.pelsavia.base.extensions.setDebouncedClickListener
import com.pelsavia.base.extensions.visible

class ConfirmationSubmitOrderDialogFragment : BaseBottomSheetDialogFragment() {
    /**
     * The delegate inflates the binding itself, so onCreateView only returns its root and never
     * uses the supplied inflater or container.
     */
    private val binding: FragmentConformationSubmitOrderDialogBinding by viewBinding(
        CreateMethod.INFLATE
    )

    private val args: ConfirmationSubmitOrderDialogFragmentArgs by navArgs()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val params = args.param
        binding.title.setText(params.title)
        // visible() is only ever called, never its opposite, so an empty label leaves the view in
        // whatever state the layout gives it.
        if (params.titleBtOk.isNotEmpty()) binding.bt.root.visible()
        if (params.titleBtCancel.isNotEmpty()) binding.continueOrder.visible()
        // The icon is tied to two consecutive spaces in the OK label: "Pay  now" shows it, "Pay
        // now" does not.
        if (params.titleBtOk.contains("  ")) binding.bt.ico.visible()
        if (!params.titleHead.isNullOrEmpty()) {
            binding.titleHead.setText(params.titleHead)
        }
        binding.bt.btnShow.setText(params.titleBtOk)
        binding.continueOrder.text = params.titleBtCancel
        // Every error writes to the same text view, so with errors ["a", "b"] only "b" remains
        // shown. An empty list leaves the error block untouched.
        params.errors.forEach {
            binding.error.root.visible()
            binding.error.titleError.text = it
        }

        binding.bt.btArea.setDebouncedClickListener {
            // On the activation path no fragment result is set, and the mode string "activating"
            // is fixed, with only the card taken from the args.
            if (args.param.navigateToActivateBonusCard) {
                val action =
                    ConfirmationSubmitOrderDialogFragmentDirections.actionConfirmationSubmitOrderDialogToCreatingBonusCardFragment(
                        ActivateBonusCardParams("activating", args.param.card)
                    )
                findNavController().navigate(action)
            } else {
                val action = ConfirmationSubmitOrderDialogFragmentDirections.backOrder()
                findNavController().navigate(action)
                // withoutFragmentResult suppresses the result only for the OK button; the cancel
                // listener below always posts one.
                if (!args.param.withoutFragmentResult) {
                    val bundle = Bundle()
                    bundle.putString(SUBMIT_ORDER_KEY_RESULT, args.param.titleBtOk)
                    // Posted after navigate(). The FragmentManager keeps the result until a
                    // listener registered for SUBMIT_ORDER receives it, so the ordering does not
                    // lose it.
                    setFragmentResult(SUBMIT_ORDER, bundle)
                }
            }
        }

        // Cancel always returns to the order screen and reports titleBtCancel. If both labels are
        // equal, a receiver cannot tell the two buttons apart.
        binding.continueOrder.setDebouncedClickListener {
            val action = ConfirmationSubmitOrderDialogFragmentDirections.backOrder()
            findNavController().navigate(action)
            val bundle = Bundle()
            bundle.putString(SUBMIT_ORDER_KEY_RESULT, args.param.titleBtCancel)
            setFragmentResult(SUBMIT_ORDER, bundle)
        }
    }
    /**
     * Both keys must match the ones used by whoever registers the result listener.
     */
    companion object{
        const val SUBMIT_ORDER = "SUBMIT_ORDER"
        const val SUBMIT_ORDER_KEY_RESULT = "SUBMIT_ORDER_KEY_RESULT"
    }

}
