/*
 * Tests the view models of the return's two forms on an OrdersAndReturnsRig, which signs in before
 * each test and stops after it. Each view model is prepared by the rig, its items are rendered
 * into real views, and the test types into those views, so the view model gets input the way the
 * screens deliver it. Results are read from rig.helper, which the customer form fills and the
 * refund form reads, and from the directions that the rig records. ReturnAddressHolder is set
 * outside any test instance, so tearDown clears it.
 */
package com.pelsavia.app.viewmodel.purhase_return

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.pelsavia.app.R
import com.pelsavia.app.domain.interactor.UserInteractor
import com.pelsavia.app.mappers.auth.UserInfoMapper
import com.pelsavia.app.mappers.cities.CityItemMapper
import com.pelsavia.app.mappers.cities.LocationMapper
import com.pelsavia.app.models.address.SavedAddressesDom
import com.pelsavia.app.models.cities.CityDom
import com.pelsavia.app.models.order_return.PassportDom
import com.pelsavia.app.remote.AppNetwork
import com.pelsavia.app.repositories.user.UserRepositoryImpl
import com.pelsavia.app.utils.bridge.ReturnAddressHolder
import com.pelsavia.app.viewmodel.OrdersAndReturnsRig
import com.pelsavia.app.viewmodel.purhase_return.payment_return_data.PaymentReturnDataViewModel
import com.pelsavia.app.viewmodel.purhase_return.user_data.ReturnUserDataViewModel
import by.kirich1409.result.asSuccess
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** The return's two forms: the customer with passport and address, and the refund's bank details. */
@RunWith(RobolectricTestRunner::class)
class ReturnFormsViewModelsTest {
    private lateinit var rig: OrdersAndReturnsRig

    @Before
    fun setUp() {
        rig = OrdersAndReturnsRig()
        rig.signIn()
    }

    @After
    fun tearDown() {
        // Cleared so that the next test's form starts without this address.
        ReturnAddressHolder.returnAddress = null
        rig.stop()
    }

    /**
     * Flattens each view's tree level by level: generateSequence yields each level's children
     * until a level comes out empty. Example: a root holding a layout that holds an EditText gives
     * root, layout, EditText.
     */
    private fun fields(views: List<View>): List<View> = views.flatMap { v ->
        generateSequence(listOf(v)) { level -> level.flatMap { (it as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) } ?: emptyList() } }
            .takeWhile { it.isNotEmpty() }.flatten().toList()
    }

    /** Types [text] into the field titled [title] (its hint, or the label over it). */
    private fun type(views: List<View>, title: String, text: String) {
        val all = fields(views)
        // A field is matched first by its hint. Failing that, the match is the label TextView with
        // the title, and then the first EditText after that label in the flattened order.
        val field = all.filterIsInstance<EditText>().firstOrNull { it.hint?.toString() == title }
            ?: all.indexOfFirst { it is TextView && it !is EditText && it.text.toString() == title }
                .let { at -> all.drop(at).first { it is EditText } as EditText }
        field.setText(text)
    }

    private fun customerForm(): Pair<ReturnUserDataViewModel, List<View>> {
        // A real UserInteractor over the rig's API and prefs, with the Gson instance from
        // AppNetwork.
        val users = UserInteractor(rig.prefs, UserRepositoryImpl(rig.api, rig.prefs, AppNetwork.gson), UserInfoMapper(AppNetwork.gson),
            CityItemMapper(LocationMapper()))
        val viewModel = rig.prepare(ReturnUserDataViewModel(rig.helper, users))
        // The address is put into the holder before checkAddress is called, so the rendered items
        // include it.
        ReturnAddressHolder.setReturnAddress(SavedAddressesDom(CityDom("7700000000000", "Москва"), "Тверская", "7"))
        val views = rig.render(rig.next(viewModel.itemsFlow) { viewModel.checkAddress() })
        type(views, "Имя*", "Анна")
        type(views, "Фамилия*", "Иванова")
        type(views, "Отчество*", "Сергеевна")
        type(views, "e-mail*", "anna@example.com")
        type(views, "Серия*", "4510")
        type(views, "Номер*", "123456")
        type(views, "Код подразделения*", "770001")
        type(views, "Кем выдан*", "ОВД Арбат")
        // The release-date field opens a DatePickerDialog when clicked; the test sets the date
        // there and confirms it.
        fields(views).first { it.id == R.id.et_release_date }.performClick()
        (ShadowDialog.getLatestDialog() as android.app.DatePickerDialog).apply {
            // DatePicker months start at 0, so 5 is June: 1 June 2015, which the passport holds as
            // "2015-06-01T00:00:00".
            updateDate(2015, 5, 1)
            getButton(android.app.DatePickerDialog.BUTTON_POSITIVE).performClick()
        }
        return viewModel to views
    }

    @Test
    fun theCustomerGoesOnWithARussianMobileAndAFullPassportOrAsANonResident() {
        val (viewModel, views) = customerForm()
        type(views, "Телефон*", "9990000001")
        // A mobile number together with a full resident passport turns continue on.
        rig.waitUntil("continue on") { viewModel.continueEnabledMutableFlow.value == true }

        // A number that isn't a Russian mobile one is a mistake the form catches.
        type(views, "Телефон*", "4950000001")
        rig.waitUntil("continue off") { viewModel.continueEnabledMutableFlow.value == false }
        type(views, "Телефон*", "9990000001")
        // The phone is correct again, so only the two-digit series is wrong.
        type(views, "Серия*", "45")
        rig.waitUntil("continue off for a short series") { viewModel.continueEnabledMutableFlow.value == false }
        // A non-resident needs no series, department code nor patronymic.
        fields(views).filterIsInstance<CheckBox>().first { it.id == R.id.chb_resident }.performClick()
        // After the resident box is clicked, the short series no longer blocks continue.
        rig.waitUntil("continue on") { viewModel.continueEnabledMutableFlow.value == true }

        viewModel.continueClicked()
        // The passport keeps the typed series "45" and the ISO date with a time, and its last
        // field is false after the box was clicked.
        assertEquals(PassportDom("45", "123456", "770001", "2015-06-01T00:00:00", "ОВД Арбат", false), rig.helper.passportInfo)
        // The ten typed digits are saved with a leading +7.
        assertEquals("+79990000001", rig.helper.customer!!.phone)
        assertEquals("Тверская", rig.helper.address!!.street)
        val refund = rig.waitForDirection(R.id.action_returnUserDataFragment_to_paymentReturnDataFragment)
        // The refund screen gets the three name parts as its fio argument.
        assertEquals(listOf("Анна", "Иванова", "Сергеевна"), refund.arguments.getStringArray("fio")!!.toList())

        // An order paid online is refunded to its card: no bank details are asked for.
        val (cardOrder, _) = rig.placeOrder("10102", payment = "card_in_app")
        // With the placed card order set as the helper's order, continuing goes to a bottom sheet
        // instead of the refund data screen.
        rig.helper.order = runBlocking { rig.loadOrder(cardOrder.toString()).first() }.asSuccess().value
        viewModel.continueClicked()
        rig.waitForDirection(R.id.action_returnUserDataFragment_to_paymentUponReceiptReturnBottomSheetFragment)
    }

    @Test
    fun choosingAnotherCityDropsTheAddress() {
        val (viewModel, views) = customerForm()
        type(views, "Телефон*", "9990000001")
        rig.waitUntil("continue on") { viewModel.continueEnabledMutableFlow.value == true }
        // Choosing a city other than the address's city turns continue off, and continuing then
        // leaves the helper with no address.
        rig.next(viewModel.itemsFlow) { viewModel.cityChosen(CityDom("7800000000000", "Санкт-Петербург")) }
        rig.waitUntil("continue off") { viewModel.continueEnabledMutableFlow.value == false }
        viewModel.continueClicked()
        assertNull(rig.helper.address)
    }

    @Test
    fun theRefundNeedsAValidBicCardAndAccountAndAnInnForPrivateAccounts() {
        // The refund form reads this passport from the helper; its last field is true.
        rig.helper.passportInfo = PassportDom("4510", "123456", "770-001", "2015-06-01", "ОВД Арбат", true)
        val viewModel = rig.prepare(PaymentReturnDataViewModel(RuntimeEnvironment.getApplication(), arrayOf("Анна", "Иванова", "Сергеевна"),
            UserInteractor(rig.prefs, UserRepositoryImpl(rig.api, rig.prefs, AppNetwork.gson), UserInfoMapper(AppNetwork.gson), CityItemMapper(LocationMapper())),
            rig.helper))
        val views = rig.render(rig.now(viewModel.itemsMutableFlow))
        val edits = fields(views).filterIsInstance<EditText>()
        // The first three fields start out with the name parts passed in.
        assertEquals(listOf("Анна", "Иванова", "Сергеевна"), edits.take(3).map { it.text.toString() })

        // Each field is focused, filled and then left, as a user would do it.
        fun fill(hint: String, text: String) {
            val edit = edits.first { it.hint?.toString() == hint }
            edit.requestFocus()
            edit.setText(text)
            edit.clearFocus()
        }
        fill("Имя", "Анна")
        fill("Фамилия", "Иванова")
        fill("Отчество*", "Сергеевна")
        fill("Название банка", "Банк")
        // An eight-digit BIC; the form later answers with the nine-digit error and keeps continue
        // off.
        fill("БИК", "04452522")
        fill("Номер карты", "4276160000000001")
        // The card number is shown grouped in fours.
        assertEquals("4276 1600 0000 0001", edits.first { it.hint?.toString() == "Номер карты" }.text.toString())
        fill("Расчётный счёт", "40817810000000000001")
        rig.waitUntil("the BIC's error") { fields(views).any { it is TextView && it.text.toString() == "БИК состоит из 9 цифр" } }
        assertEquals(false, viewModel.continueEnabledMutableFlow.value)
        fill("БИК", "044525225")
        rig.waitUntil("continue on") { viewModel.continueEnabledMutableFlow.value == true }

        // An account of a private person (408028...) needs the 12-digit INN.
        fill("Расчётный счёт", "40802810000000000001")
        rig.waitUntil("continue off") { viewModel.continueEnabledMutableFlow.value == false }
        // The INN field becomes visible with that account.
        assertEquals(true, viewModel.innVisibleMutableFlow.value)
        fill("ИНН", "770123456789")
        rig.waitUntil("continue on") { viewModel.continueEnabledMutableFlow.value == true }

        viewModel.continueClicked()
        rig.waitForDirection(R.id.action_paymentReturnDataFragment_to_returnMethodBottomSheetDialog)
        val account = rig.helper.checkingAccount!!
        // The card number is stored as a Long, without the grouping spaces.
        assertEquals(4276160000000001L, account.bankCardNumber)
        assertEquals("770123456789", account.inn)
        // The BIC is stored as a String, leading zero kept.
        assertEquals("044525225", account.bankIdentifyCode)
    }

    @Test
    fun aNonResidentsTypedPatronymicGoesIntoTheRefund() {
        // A passport with no series and no department code, and its last field false.
        rig.helper.passportInfo = PassportDom(null, "AB1234567", null, "2018-03-12", "Посольство", false)
        val viewModel = rig.prepare(PaymentReturnDataViewModel(RuntimeEnvironment.getApplication(), arrayOf("Анна", "Иванова", ""),
            UserInteractor(rig.prefs, UserRepositoryImpl(rig.api, rig.prefs, AppNetwork.gson), UserInfoMapper(AppNetwork.gson), CityItemMapper(LocationMapper())),
            rig.helper))
        // The empty third name part gives a "Отчество" field without an asterisk, found by that
        // hint.
        val edit = fields(rig.render(rig.now(viewModel.itemsMutableFlow))).filterIsInstance<EditText>().first { it.hint?.toString() == "Отчество" }
        edit.requestFocus()
        edit.setText("Сергеевна")
        edit.clearFocus()
        viewModel.continueClicked()
        // What is typed there becomes the refund account's patronymic.
        assertEquals("Сергеевна", rig.helper.checkingAccount!!.patronymic)
    }
}
