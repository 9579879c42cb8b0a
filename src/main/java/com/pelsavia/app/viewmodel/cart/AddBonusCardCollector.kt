/*
 * Handles each result of an add-bonus-card request for the cart screen. Every result first hides
 * the loading indicator; failures go to the base view model's error processing, and successes are
 * routed by the returned card's state. An empty success or an unlisted state makes the cart's
 * bonus card item show its error, launched through the view model's launchMain. On a non-empty
 * success, any server error message becomes a top alert before the state is examined. An active
 * card is linked, sent to phone authorisation or rejected, depending on whether the user is
 * authorised and whose phone the card carries.
 */
package com.pelsavia.app.viewmodel.cart

import by.kirich1409.result.Result
import by.kirich1409.result.asFailure
import by.kirich1409.result.asSuccess
import com.pelsavia.app.models.authorization.AuthBonusCardDom
import com.pelsavia.app.models.authorization.StateBonusCard
import com.pelsavia.app.models.error.ErrorMessagesDom
import com.pelsavia.base.BaseViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector result the add bonus card to user
 * @param baseViewModel Base class
 * @param viewModel CartViewModel
 * @param number bonus card number
 * @param T result value type
 */
class AddBonusCardCollector<T>(
    private val baseViewModel: BaseViewModel,
    private val viewModel: CartViewModel,
    private val number: String
) : FlowCollector<Result<T>> {
    override suspend fun emit(result: Result<T>) {
        when (result) {
            is Result.Failure<*> -> {
                baseViewModel.hideLoading()
                // The failure is passed on as is, so the base view model decides how it is shown.
                baseViewModel.processError(result.asFailure())
            }

            is Result.Success -> {
                baseViewModel.hideLoading()
                when (result.asSuccess()) {
                    is Result.Success.Empty -> {
                        // An empty success carries no card, so the card shows its error
                        viewModel.launchMain {
                            viewModel.bonusCardItem?.showError()
                        }
                    }

                    else -> {
                        result.asSuccess()?.messages?.run {
                            if (state is ErrorMessagesDom) {
                                // messageErrorAnalysis can return null, and then no alert is
                                // emitted. The card state below is still handled either way.
                                baseViewModel.messageErrorAnalysis((state as ErrorMessagesDom))?.let {
                                    baseViewModel.alertsTopSharedFlow.emit(
                                        it
                                    )
                                }
                            }
                        }

                        // The success value must be an AuthBonusCardDom whatever T is, or this
                        // cast throws.
                        val item = result.asSuccess().value as AuthBonusCardDom
                        when (item.state) {
                            StateBonusCard.ACTIVE -> {
                                if (viewModel.userInteractor.isAuthUser()) {
                                    // Linking happens only when the card's phone equals the phone
                                    // held by the view model; any other phone gets the other-phone
                                    // alert instead.
                                    if (item.phone == viewModel._phone) {
                                        // Link card to user
                                        viewModel.linkBonusCard(number)
                                    } else {
                                        viewModel.createAlertParamsOtherPhone()
                                    }
                                } else {
                                    // A user who is not authorised is sent to number authorisation
                                    // with the card's phone and the entered number, so no link is
                                    // attempted here.
                                    viewModel.openNumberAuth(item.phone, number)
                                }
                            }

                            StateBonusCard.LINKED -> {
                                viewModel.createAlertParamsLinked()
                            }

                            StateBonusCard.BLOCKED -> {
                                viewModel.createAlertParamsBlocked()
                            }

                            StateBonusCard.NOT_ACTIVE -> {
                                // activateBonusCard is called without arguments, so the entered
                                // number is stored on the view model before the call.
                                viewModel.bonusCardNumber = number
                                viewModel.activateBonusCard()
                            }

                            else -> {
                                // Any state not listed above is handled like an empty success: the
                                // card item shows its error.
                                viewModel.launchMain {
                                    viewModel.bonusCardItem?.showError()
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
