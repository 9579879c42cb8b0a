/*
 * Shows the checkout order screen as a list whose items come from CheckoutOrderViewModel, which is
 * built from this screen's navigation arguments through an injected assisted factory. On view
 * creation it installs back handling, result listeners and the list, copies the bonus flag into
 * the view model and only then calls setup, so setup sees the flag. Results from other screens
 * either open an empty order or pass a chosen pick point to the view model. The bottom nav bar is
 * hidden on every resume.
 */
package com.pelsavia.app.view.order

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelsavia.app.R
import com.pelsavia.app.databinding.FragmentOrderCheckoutBinding
import com.pelsavia.app.domain.interactor.BottomNavBarInteractor
import com.pelsavia.app.domain.interactor.UserInteractor
import com.pelsavia.app.models.order.PickPointArgs
import com.pelsavia.app.viewmodel.order.CheckoutOrderViewModel
import com.pelsavia.base.BaseFragment
import com.pelsavia.base.extensions.gone
import com.pelsavia.base.extensions.setDebouncedClickListener
import com.pelsavia.base.extensions.visible
import com.xwray.groupie.GroupieAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CheckoutOrderFragment : Hilt_CheckoutOrderFragment(R.layout.fragment_order_checkout) {

    @Inject
    lateinit var viewModelAssistedFactory : CheckoutOrderViewModel.AssistedFactory
    /**
     * The factory lambda runs on first access in onViewCreated, after Hilt has injected
     * viewModelAssistedFactory in onAttach, so the lateinit field is set by then.
     */
    private val viewModel : CheckoutOrderViewModel by viewModels {
        CheckoutOrderViewModel.provideFactory(viewModelAssistedFactory, args)
    }

    @Inject
    lateinit var userInteractor : UserInteractor

    @Inject
    lateinit var bottomNavBarInteractor: BottomNavBarInteractor

    private val fieldAdapter by lazy { GroupieAdapter() }

    private val args: CheckoutOrderFragmentArgs by navArgs()

    private val binding by viewBinding(FragmentOrderCheckoutBinding::bind)

    override fun onViewCreated(view : View, savedInstanceState : Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        interceptorBackStack()
        collectDefaultEvents(viewModel)
        setListenerResult()
        binding.exit.setDebouncedClickListener {
            findNavController().navigate(CheckoutOrderFragmentDirections.actionBack())
        }
        setupRecyclerView()
        collectItems()
        // The flag is only ever set to true here and never cleared; it must be set before setup()
        // below.
        if (args.isBonusesCheck){
            viewModel.isBonusesCheck = true
        }
        viewModel.setup()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only on first creation.
        bottomNavBarInteractor.updateNavBarVisibility(false)
    }

    private fun interceptorBackStack(){
        // Bound to viewLifecycleOwner, so the callback is removed with the view and not stacked
        // when the view is recreated; system back then takes the same actionBack route as the exit
        // button.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().navigate(CheckoutOrderFragmentDirections.actionBack())
            }
        })
    }

    private fun setupRecyclerView() {
        binding.rvFields.apply {
            setupScrollListener(this)
            layoutManager = LinearLayoutManager(requireContext())
            adapter = fieldAdapter
        }
    }

    private fun setupScrollListener(rvFields: RecyclerView) {
        rvFields.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                updateUiControls(recyclerView)
            }

            // Shows the wall once the list is scrolled past its first item
            fun updateUiControls(recyclerView: RecyclerView) {
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                // At the top of the list the position is 0, so the wall is hidden. It is -1 when
                // no item is fully visible, such as an empty list or one item taller than the
                // screen, which also hides it.
                if (layoutManager.findFirstCompletelyVisibleItemPosition() > 0)
                    binding.wall.visible() else binding.wall.gone()
            }
        })
    }

    private fun setListenerResult(){
        // The result bundle is ignored; the key alone triggers the empty order.
        setFragmentResultListener("AUTHO"){ _, _ ->
            viewModel.openEmptyOrder()
        }

        setFragmentResultListener("pick point result"){ _, bundle ->
            bundle.getParcelable<PickPointArgs>("pick point result")?.let { data ->
                viewModel.selectedStore(data)
            }
        }
    }

    private fun collectItems(){
        // Each emission replaces the adapter's contents through Groupie's diffing update.
        viewModel.listingLiveData.observe(viewLifecycleOwner){ updatedData ->
            fieldAdapter.update(updatedData)
        }
    }

}
