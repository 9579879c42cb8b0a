/*
 * Lets the user pick one of two actions and hands that choice back to the previous screen. Each
 * button posts a fragment result under EMPTY_CITES and then pops the back stack, so the listener
 * gets the result once that screen is active again.
 */
package com.pelsavia.app.view.empty_cites

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelsavia.app.databinding.FragmentEmptyCitesDialogBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EmptyCitesFragment : Hilt_EmptyCitesFragment() {

    /**
     * INFLATE makes the delegate inflate the layout itself, which is why onCreateView can simply
     * return its root.
     */
    private val emptyCitesBinding: FragmentEmptyCitesDialogBinding by
    viewBinding<FragmentEmptyCitesDialogBinding>(
        createMethod = CreateMethod.INFLATE,
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return emptyCitesBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        emptyCitesBinding.openSearchCity.setOnClickListener {
            // The bundle's key and value are the same string, so a receiver tells the choices
            // apart by which key is present.
            setFragmentResult(requestKey = EMPTY_CITES,
                result = bundleOf(SEARCH_CITY to SEARCH_CITY))
            findNavController().popBackStack()
        }
        emptyCitesBinding.tryAgain.setOnClickListener {
            setFragmentResult(requestKey = EMPTY_CITES,
                result = bundleOf(TRY_AGAIN to TRY_AGAIN))
            findNavController().popBackStack()
        }
    }

    companion object {
        /**
         * These are the request key and the bundle keys, and any receiver must use these same
         * constants.
         */
        const val EMPTY_CITES = "empty cites"
        const val SEARCH_CITY = "search city"
        const val TRY_AGAIN  = "try again"
    }
}
