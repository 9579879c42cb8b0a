/*
 * Shows a bottom-sheet dialog where the user types the confirmation code sent to a phone number.
 * It serves two flows, sign-in and phone-number change, and the string in args.fromWhereInProfile
 * picks between them for the title, the resend call and the code submission. A Timer calls tick to
 * count down the resend lock, and the pause, resume and destroy callbacks pause, restart and
 * cancel it. The view model's LiveData values drive error styling, toasts, fragment results and
 * navigation. After a successful sign-in the nav args choose the destination, and new users also
 * get a terms text with clickable links.
 */
package com.pelsavia.app.view.authorization

import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.pelsavia.app.R
import com.pelsavia.app.databinding.FragmentAuthorizationCodeDialogBinding
import com.pelsavia.app.domain.interactor.UserInteractor
import com.pelsavia.app.models.alert.AlertParams
import com.pelsavia.app.models.alert.AlertType
import com.pelsavia.app.models.cart.CartDom
import com.pelsavia.app.utils.Timer
import com.pelsavia.app.utils.TimerSubscriber
import com.pelsavia.app.utils.bridge.BridgeFragment
import com.pelsavia.app.viewmodel.authorization.AuthorizationCodeViewModel
import com.pelsavia.base.extensions.gone
import com.pelsavia.base.extensions.launchInMain
import com.pelsavia.base.extensions.setDebouncedClickListener
import com.pelsavia.base.extensions.showKeyboard
import com.pelsavia.base.extensions.visible
import com.redmadrobot.inputmask.helper.Mask
import com.redmadrobot.inputmask.model.CaretString

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

/**
 * Acts as the Timer's subscriber, and its tick callback updates the resend label.
 */
@AndroidEntryPoint
class AuthorizationCodeDialogFragment: Hilt_AuthorizationCodeDialogFragment(), TimerSubscriber {

    /**
     * Combined with the nav args in provideFactory, so the view model is built with the same
     * arguments this dialog received.
     */
    @Inject
    lateinit var viewModelAssistedFactory: AuthorizationCodeViewModel.AssistedFactory

    /**
     * The delegate inflates the layout itself, so onCreateView only returns binding.root.
     */
    private val binding: FragmentAuthorizationCodeDialogBinding by viewBinding(CreateMethod.INFLATE)

    /**
     * Remaining countdown value. It equals SECOND_WAIT whenever no countdown is running, and the
     * resend click and onResume both test for that.
     */
    private var counter = SECOND_WAIT

    /**
     * Holds phone, fromWhereInProfile, newUser, fromCartPlaceOrder, toEGC and
     * fromActivateBonusCard, which select every branch below.
     */
    val args: AuthorizationCodeDialogFragmentArgs by navArgs()

    @Inject
    lateinit var bridgeFragment: BridgeFragment

    @Inject
    lateinit var userInteractor: UserInteractor

    /**
     * The view model is scoped to this fragment, and the factory is first used on first access.
     */
    val viewModel: AuthorizationCodeViewModel by viewModels {
        AuthorizationCodeViewModel.provideFactory(
            viewModelAssistedFactory,
            args
        )
    }

    /**
     * Subscribed in onViewCreated and detached in onDestroy, so tick only reaches this fragment
     * between those two calls.
     */
    private val timer: Timer = Timer(1)

    /**
     * Starting from 60, the first tick shows 59 and the tick that takes counter from 1 to 0 shows
     * 0. The next tick pauses the timer, resets counter to 60 and shows the request-again text, so
     * the lock lasts 61 ticks.
     */
    override fun tick() {
        if (counter == 0) {
            timer.pause()
            counter = SECOND_WAIT
            binding.requestCode.setText(R.string.request_code_again)
        } else {
            counter--
            binding.requestCode.text =
                requireContext().getString(R.string.request_code, counter.toString())
        }
    }

    override fun onResume() {
        super.onResume()
        // isPause() is true both after onPause and after a finished countdown, since tick pauses
        // the timer at zero; a finished countdown has reset counter to SECOND_WAIT.
        if (timer.isPause() && counter != SECOND_WAIT) {
            // counter was kept across the pause, so a countdown paused at 42 continues from 42.
            timer.start()
        }
    }

    override fun onPause() {
        super.onPause()
        // Only pauses and does not reset counter, which lets onResume tell an interrupted
        // countdown from a finished one.
        timer.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The subscriber is removed too, so tick is no longer delivered to this fragment.
        timer.cancel()
        timer.removeSubscriber()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View
    {
        // Sets the inherited onFullHeight flag before the view is returned.
        onFullHeight = true
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The phone-change flow is keyed only on this exact string, which is compared again in the
        // resend and code handlers.
        if(args.fromWhereInProfile == "fromChangePhoneNumber"){
            binding.title.text = getString(R.string.new_number)
        }

        dialog?.let {
            // Swallow the back key and keep the sheet from being dragged away
            it.setOnKeyListener { _, keyCode, _ -> keyCode == KeyEvent.KEYCODE_BACK }
            // design_bottom_sheet is the Material container view that wraps the sheet content.
            BottomSheetBehavior.from(it.findViewById(R.id.design_bottom_sheet))
                .setDraggable(false)

        }

        // Subscribes before the timer is started further down, so the first tick is not missed.
        timer.addSubscriber(this)

        collectDefaultEvents(viewModel)
        collectPhoneNumberSuccessfullyChanged()
        collectCodeState()
        messageCollect()
        collectAuthState()

        with(binding) {
            exit.setDebouncedClickListener {
                dismiss()
            }

            // Clicks during a countdown are ignored. A click while idle hides the error, restarts
            // the lock and requests a new code through the call that matches the current flow.
            requestCode.setDebouncedClickListener {
                if (counter == SECOND_WAIT) {
                    errorStateCode(false)
                    timer.start()

                    if (args.fromWhereInProfile == "fromChangePhoneNumber") {
                        viewModel.sendCodeAgainForPhoneChange()
                    } else {
                        viewModel.sendCodeAgain()
                    }
                }
            }
        }

        // The first countdown starts at once, so the resend button stays locked until it ends.
        timer.start()

        // Formats the phone for display. For example, digits 9161234567 become "+7 (916)
        // 123-45-67", and the caret settings do not change the formatted text used here.
        val formattedPhone: String =
            Mask("+7 ([000]) [000]-[00]-[00]")
                .apply(CaretString(args.phone, 9, CaretString.CaretGravity.FORWARD(true)))
                .formattedText.string

        binding.number.text = requireContext()
            .getString(R.string.we_have_sent_confirmation, formattedPhone)

        with(binding) {
            // Fires with the whole code once every cell is filled. The phone-change flow confirms
            // the new number, and sign-in also passes the checkbox state.
            code.setOnAllFilledListener {
                if(args.fromWhereInProfile == "fromChangePhoneNumber"){
                    viewModel.onChangePhone(it)
                }else{
                    viewModel.onAuthorization(it, checkBox.isChecked)
                }
            }

            code.requestFocus()

            // The keyboard is shown 300 ms after the focus request, and errorStateCode uses the
            // same delay.
            code.postDelayed({
                code.showKeyboard()
            }, 300L)
        }

        // Only new users get the terms links and the advertising row, and everyone else has the
        // terms text hidden.
        if (args.newUser) {
            binding.tvTerms.visible()
            val linkColor = ContextCompat.getColor(binding.root.context,
                R.color.i_os_system_tints_system_blue_light)

            // The same check decides below which span ranges apply, so the chosen text and its
            // offsets must stay in step.
            val spannableText =  if (viewModel.isAutoLoyaltyCardEnabled()){
                SpannableString(getString(R.string.accept_terms_text_new))
            } else SpannableString(getString(R.string.accept_terms_text))

            val saleTermsSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    findNavController().navigate(AuthorizationCodeDialogFragmentDirections.actionAuthorizationCodeDialogFragmentToSaleTermsFragment("sale_terms"))
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.linkColor = linkColor
                    super.updateDrawState(ds)
                }
            }

            val privacyPolicySpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    findNavController().navigate(AuthorizationCodeDialogFragmentDirections.actionAuthorizationCodeDialogFragmentToSaleTermsFragment("privacy_policy"))
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.linkColor = linkColor
                    super.updateDrawState(ds)
                }
            }

            val bonusCardSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    findNavController().navigate(AuthorizationCodeDialogFragmentDirections.actionAuthorizationCodeDialogFragmentToSaleTermsFragment("bonus_card"))
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.linkColor = linkColor
                    super.updateDrawState(ds)
                }
            }

            // Link ranges match the positions of the terms in the string resources
            spannableText.setSpan(saleTermsSpan,
                50,
                67,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            // In the longer text, privacy links cover 69 to 97 and bonus-card links cover 100 to
            // 130, while the shorter text puts privacy at 70 to 98. End offsets are exclusive, so
            // 50 to 67 spans 17 characters. An end past the text length makes setSpan throw
            // IndexOutOfBoundsException, so these numbers must follow any edit or translation of
            // the strings.
            if (viewModel.isAutoLoyaltyCardEnabled()){
                spannableText.setSpan(privacyPolicySpan,
                    69,
                    97,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)


                spannableText.setSpan(bonusCardSpan,
                    100,
                    130,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            } else{
                spannableText.setSpan(privacyPolicySpan,
                    70,
                    98,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }


            // ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
            binding.tvTerms.movementMethod = LinkMovementMethod.getInstance()
            binding.tvTerms.text = spannableText

            // The advertising row is shown for new users only, and tapping it opens the
            // advertising terms.
            binding.llAd.visible()
            binding.ll.setOnClickListener {
                findNavController().navigate(
                    AuthorizationCodeDialogFragmentDirections.actionAuthorizationCodeDialogFragmentToAdvertisingTermsFragment()
                )
            }

        } else {
            binding.tvTerms.gone()
        }
    }

    /**
     * Publishes PHONE_CHANGE_SUCCESS with an empty bundle before navigating away, and false values
     * are ignored.
     */
    private fun collectPhoneNumberSuccessfullyChanged() {
        viewModel.phoneNumberSuccessfullyChanged.observe(viewLifecycleOwner) {
            if(it){
                setFragmentResult(PHONE_CHANGE_SUCCESS, bundleOf())
                findNavController().navigate(AuthorizationCodeDialogFragmentDirections.actionAuthorizationCodeDialogFragmentToByNumberAuthorization())
            }
        }
    }

    /**
     * true paints the code field red and clears it, while false restores the normal color.
     */
    private fun collectCodeState() {
        launchInMain {
            viewModel.stateError.observe(viewLifecycleOwner) {
                errorStateCode(it)
            }
        }
    }

    /**
     * Empty messages produce no toast.
     */
    private fun messageCollect() {
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Sends the login analytics event first. fromCartPlaceOrder takes priority over
     * fromWhereInProfile, and only a null fromWhereInProfile returns a fragment result instead of
     * navigating.
     */
    private fun collectAuthState() {
        launchInMain {
            viewModel.isAutho.observe(viewLifecycleOwner) { isAutho ->
                if (isAutho) {
                    viewModel.sendLoggedInAFAnalyticsEvent()
                    if(args.fromCartPlaceOrder){
                        try {
                            // Cart JSON only feeds the checkout analytics event. A
                            // JsonSyntaxException is printed and the checkout navigation still
                            // happens.
                            val cartDom = Gson().fromJson(userInteractor.getCartJson(), CartDom::class.java)
                            viewModel.sendCheckoutAnalyticsEvent(cartDom)
                        } catch (e: JsonSyntaxException) {
                            e.printStackTrace()
                        }
                        findNavController().navigate(Uri.parse(CHECKOUT))
                    } else {
                        if (args.fromWhereInProfile != null){
                            // Values not listed here fall through with no navigation and no
                            // fragment result.
                            when (args.fromWhereInProfile) {
                                "fromNotificationsSettings" -> findNavController().navigate(Uri.parse(NOTIFICATIONS))
                                "fromCreateBonusCard", "fromActivateBonusCard" -> {
                                    // Stores which bonus-card action started the flow, and the
                                    // outer check already excluded null.
                                    userInteractor.setActivateOrCreateBonusCard(args.fromWhereInProfile!!)
                                    val userInfo = userInteractor.getUserInfo()

                                    // A card counts as bound only when its number is non-empty,
                                    // and a null user, card or number all leave it unbound.
                                    var bonusCardIsBounded = false
                                    userInfo?.bonusCard?.let { bonusCard ->
                                        bonusCard.number?.let { cardNumber ->
                                            if (cardNumber.isNotEmpty()) {
                                                bonusCardIsBounded = true
                                            }
                                        }
                                    }

                                    // With a bound card, a popup is shown and the stack is popped
                                    // back to profileUserFragment, keeping that destination. The
                                    // two other branches open the same CREATE_BONUS_CARD link.
                                    if (userInfo != null && bonusCardIsBounded) {
                                        showAlert(
                                            AlertParams(
                                                getString(R.string.user_has_linked_card),
                                                type = AlertType.Popup
                                            )
                                        )
                                        findNavController().popBackStack(R.id.profileUserFragment,
                                            false)
                                    } else if (args.fromWhereInProfile == "fromActivateBonusCard") {
                                        findNavController().navigate(Uri.parse(CREATE_BONUS_CARD))
                                    } else if (args.fromWhereInProfile == "fromCreateBonusCard") {
                                        findNavController().navigate(Uri.parse(CREATE_BONUS_CARD))
                                    }
                                }
                                "fromOrderHistory" -> {
                                    // toEGC picks between two variants of the order-history link
                                    // that differ only in the toEGC query value.
                                    if(args.toEGC){
                                        findNavController().navigate(Uri.parse(ORDER_HISTORY_TO_EGC))
                                    }else{
                                        findNavController().navigate(Uri.parse(ORDER_HISTORY))
                                    }
                                }
                                "fromReservations" -> findNavController().navigate(Uri.parse(RESERVATIONS))
                                "fromReturns" -> findNavController().navigate(Uri.parse(RETURNS))
                                "fromUserAddresses" -> findNavController().navigate(Uri.parse(USER_ADDRESSES))
                            }
                        }else{
                            // No destination is navigated to here, so the caller listening for
                            // AUTHO must act on the result and its fromActivateBonusCard flag.
                            bridgeFragment.updateBonuses(true)
                            setFragmentResult(AUTHO,
                                bundleOf("fromActivateBonusCard" to args.fromActivateBonusCard))
                        }


                    }

                }
            }
        }
    }

    /**
     * Shows or hides the error text and recolors the code field. In the error case the entered
     * code is cleared and focus and keyboard return so the user can retype at once.
     */
    private fun errorStateCode(error: Boolean) = with(binding) {
        errorMessage.visibility = if (error) View.VISIBLE else View.GONE

        if (error) {
            code.setVcWrapperColor(Color.RED)
            code.post {
                code.setVcText("")
            }
            code.requestFocus()
            code.postDelayed({
                code.showKeyboard()
            }, 300L)
        } else {
            code.setVcWrapperColor(ContextCompat.getColor(root.context, R.color.color_store_))
        }
    }

    companion object {
        /**
         * Serves as both the countdown start value and the idle sentinel, so changing it changes
         * the lock length and the idle check together.
         */
        const val SECOND_WAIT = 60

        /**
         * Fragment result keys that callers must register listeners under.
         */
        const val PHONE_CHANGE_SUCCESS = "phoneChangeSuccess"
        const val AUTHO = "AUTHO"
        /**
         * These URIs go to navigate(Uri), which throws IllegalArgumentException unless the
         * navigation graph declares a matching deep link.
         */
        const val USER_ADDRESSES = "lg://userAddresses"
        const val ORDER_HISTORY = "lg://orderHistory/?toEGC=false"
        const val ORDER_HISTORY_TO_EGC = "lg://orderHistory/?toEGC=true"
        const val RESERVATIONS = "lg://reservations"
        const val RETURNS = "lg://returns"
        const val CREATE_BONUS_CARD = "lg://createBonusCard"
        const val CHECKOUT = "lg://checkout"
        const val NOTIFICATIONS = "lg://notifications"
    }
}
