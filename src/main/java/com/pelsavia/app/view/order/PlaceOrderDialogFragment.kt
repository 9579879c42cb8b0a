/*
 * Shows the place-order dialog and routes the user onward. A signed-in user is sent straight to
 * checkout, while the authorization button opens the auth flow graph. A fragment result under the
 * "AUTHO" key runs the same sign-in check again.
 */
package com.pelsavia.app.view.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelsavia.app.databinding.FragmentOrderPlaceDialogBinding
import com.pelsavia.app.domain.interactor.UserInteractor
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PlaceOrderDialogFragment : Hilt_PlaceOrderDialogFragment() {

    @Inject
    lateinit var userInteractor: UserInteractor

    /**
     * CreateMethod.INFLATE makes the delegate inflate the layout itself, so onCreateView only
     * returns its root.
     */
    private val binding: FragmentOrderPlaceDialogBinding by viewBinding(
        createMethod = CreateMethod.INFLATE
    )

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setListenerResult()

        binding.btnAuthorization.setOnClickListener {
            val action =
                PlaceOrderDialogFragmentDirections.actionPlaceOrderFragmentToNavAuthoFlowGraph()
            findNavController().navigate(action)
        }

        checkAutho()
    }

    /**
     * Navigates to checkout only when isAuthUser returns true; otherwise it does nothing and the
     * dialog stays open.
     */
    private fun checkAutho() {
        if (userInteractor.isAuthUser()) {
            val action =
                PlaceOrderDialogFragmentDirections.actionPlaceOrderFragmentToCheckoutOrderFragment()
            findNavController().navigate(action)
        }
    }

    private fun setListenerResult() {
        // The request key and bundle contents are ignored, so any result posted under "AUTHO"
        // simply reruns the sign-in check.
        setFragmentResultListener("AUTHO") { requestKey, bundle ->
            checkAutho()
        }
    }
}
