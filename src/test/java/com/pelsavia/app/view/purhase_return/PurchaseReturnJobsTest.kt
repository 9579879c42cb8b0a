/*
 * Returns a received order through the app, one test for a good item and one for a faulty item,
 * plus a check of the passport form. returnReceivedOrder turns the flag on, places and marks an
 * order, and opens the return from its details. pickReleaseDate fills the passport date through
 * the shown dialog. The way the order was paid decides the refund step: a card payment leads to
 * "Возврат денег на карту", and cash on receipt leads to a bank details form. Each flow ends by
 * reading the single return the server stored.
 */
package com.pelsavia.app.view.purhase_return

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.widget.EditText
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.pelsavia.app.R
import com.pelsavia.app.custom.loading.LoadingButton
import com.pelsavia.app.view.OrdersAndReturnsSteps
import com.pelsavia.app.view.other.PickerActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Returning a purchase from the app's start: a received purchase returned step by step, a good one and a faulty one. */
class PurchaseReturnJobsTest : OrdersAndReturnsSteps() {

    /** An order of the signed-in customer, by courier and received, its return started from its details; its number. */
    private fun returnReceivedOrder(payment: String): String {
        // Sets the remote config value returnIsOn before signIn starts the app.
        FirebaseRemoteConfig.setServerValues(mapOf("returnIsOn" to true))
        signIn()
        // Places a courier order for size 10102. The payment given here chooses which refund step
        // appears later.
        val number = placeOrder("10102", payment = payment, courier = true)
        server.setOrderStatus(number, "received")
        // The details deep link uses the order's server id, not its number.
        openDeepLink("https://shop.example/personal/detail/${order(number)["id"].asString}")
        waitForText("Получен")
        scrollAndClick("Возврат")
        return number
    }

    /** The passport's date of issue, picked on the date dialog. */
    private fun pickReleaseDate(year: Int, month: Int, day: Int) {
        scrollTo("Дата выдачи*")
        click(findById(R.id.et_release_date)!!)
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            // Android's DatePicker counts months from 0, so month 5 is the sixth month.
            updateDate(year, month, day)
            getButton(DatePickerDialog.BUTTON_POSITIVE).performClick()
        }
    }

    /** The dress goes back as the wrong size; the customer's data form follows. */
    private fun returnTheDressForItsSize() {
        clickText("Товар не подошёл")
        waitForText("Выберите товары для возврата")
        clickText("Платье миди с поясом")
        clickText("Причина возврата")
        clickText("Не подошел размер")
        // Waiting for the reason text confirms that the reason list closed and the choice is
        // shown.
        waitForText("Не подошел размер")
        clickText("Продолжить")
    }

    @Test
    fun aReceivedPurchaseIsReturned() {
        val number = returnReceivedOrder(payment = "card_in_app")

        waitForText("Товар не подошёл")
        returnTheDressForItsSize()

        waitForText("Данные покупателя")
        type("Имя*", "Анна")
        type("Фамилия*", "Смирнова")
        type("Отчество*", "Игоревна")
        type("Телефон*", "9990000001")
        type("e-mail*", "anna@example.com")
        type("Серия*", "4510")
        type("Номер*", "123456")
        type("Код подразделения*", "770001")
        type("Кем выдан*", "ОВД Арбат")
        pickReleaseDate(2015, 5, 1)
        // The address the goods come back to if refused: the order's own; with it the form is complete.
        scrollAndClick("Москва, Тверская, 7")
        // Продолжить on this form becomes enabled only once every required field is set, so the
        // test polls the LoadingButton.
        waitUntil("\"Продолжить\" enabled") { findById<LoadingButton>(R.id.btn_show)!!.isEnable() }
        clickText("Продолжить")

        // Paid online: the money goes back to the card, the method is asked next.
        waitForText("Возврат денег на карту")
        clickText("Продолжить")
        // To a store that takes returns, chosen on the map.
        clickText("Сдать в магазин")
        // The map's list sheet shows its title before the stores come.
        waitForText("ТЦ «Атриум»")
        clickText("ТЦ «Атриум»")
        click(findById(R.id.selected_store)!!)
        waitForText("Причина возврата")
        scrollTo("ТЦ «Атриум»")
        scrollAndClick("Оформить возврат")
        waitForText("Заявка на возврат оформлена")

        val kept = account()["returns"].asJsonArray.single().asJsonObject
        assertEquals(number, kept["return_order_number"].asString)
        // The reason "Не подошел размер" is stored as "wrong_model".
        assertEquals("wrong_model", kept["products"].asJsonArray.single().asJsonObject["reason"].asString)
        assertEquals("store", kept["return_data"].asJsonObject["return_method"].asString)
        assertEquals("ТЦ «Атриум»", kept["return_data"].asJsonObject["return_store"].asJsonObject["name"].asString)
        // The phone typed as 9990000001 is stored with the +7 prefix.
        assertEquals("+79990000001", kept["customer_data"].asJsonObject["customer"].asJsonObject["phone"].asString)
        clickText("Хорошо")
        waitForText("Получен")
    }

    @Test
    fun aPassportSwitchedBackToARussiansAfterTheAddressTakesItsDepartmentCode() {
        returnReceivedOrder(payment = "card_in_app")
        returnTheDressForItsSize()

        // The address rebuilds the form; the passport is then a Russian's again.
        waitForText("Данные покупателя")
        // Switching to a non-citizen, then choosing the address and switching back, checks that
        // the Russian passport form comes back whole.
        scrollAndClick("Я не гражданин РФ")
        scrollAndClick("Москва, Тверская, 7")
        scrollAndClick("Я не гражданин РФ")
        type("Код подразделения*", "770001")
        // The department code mask turns "770001" into "770-001", which shows the Russian form is
        // in place again.
        assertEquals("770-001", findById<EditText>(R.id.et_department_code)!!.text.toString())
    }

    @Test
    fun aFaultyPurchaseGoesBackByPostWithAPhotoAndTheRefundsBankDetails() {
        returnReceivedOrder(payment = "cash_upon_receipt")

        waitForText("Товар с дефектом")
        clickText("Товар с дефектом")
        waitForText("Платье миди с поясом")
        clickText("Платье миди с поясом")
        waitForText("Фотографии дефекта (до трёх)")
        type("Опишите дефект", "Разошёлся шов на рукаве")
        clickText("+ Фото")
        waitForText("Выбрать из галереи")
        clickText("Выбрать из галереи")
        // The picker screen opens over the app and hands on the photo chosen in the gallery.
        val pickerIntent = shadowOf(activity).nextStartedActivity
        assertEquals(PickerActivity::class.java.name, pickerIntent.component!!.className)
        // A 40×40 JPEG written to the cache stands as the photo picked from the gallery.
        val photo = File(context.cacheDir, "defect.jpg").apply {
            outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
        // Builds the picker from the app's own intent; setup runs it to the resumed state.
        val picker = Robolectric.buildActivity(PickerActivity::class.java, pickerIntent).setup()
        // The picker starts the gallery for a result. The test answers that request with RESULT_OK
        // and the file's Uri, in place of the gallery.
        shadowOf(picker.get()).receiveResult(
            shadowOf(picker.get()).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo))
        )
        waitUntil("the picker done") { picker.get().isFinishing }
        // The finished picker is taken through the rest of its lifecycle.
        picker.pause().stop().destroy()
        // The photo must reach the server as exactly one upload before the step goes on.
        waitUntil("the photo's upload") { server.records("uploads").asJsonArray.size() == 1 }
        clickText("Продолжить")

        // A non-resident gives no passport series; the rest comes from the profile.
        waitForText("Данные покупателя")
        scrollAndClick("Я не гражданин РФ")
        // A non-resident passport number may hold letters, and no series is typed.
        type("Номер*", "AB1234567")
        type("Кем выдан", "Посольство")
        pickReleaseDate(2018, 2, 12)
        scrollAndClick("Москва, Тверская, 7")
        clickText("Продолжить")

        // Paid on receipt: the money goes back to a bank account.
        waitForText("Реквизиты для возврата денег")
        type("Название банка", "Банк")
        type("БИК", "044525225")
        type("Номер карты", "4276160000000001")
        type("Расчётный счёт", "40817810000000000001")
        clickText("Продолжить")
        waitForText("Отправить почтой")
        clickText("Отправить почтой")
        waitForText("Разошёлся шов на рукаве")
        scrollTo("Почтой")
        scrollAndClick("Оформить возврат")
        waitForText("Заявка на возврат оформлена")

        val kept = account()["returns"].asJsonArray.single().asJsonObject
        // A faulty item gives the return type "product_good"'s counterpart, "product_bad".
        assertEquals("product_bad", kept["return_type"].asString)
        assertEquals("post", kept["return_data"].asJsonObject["return_method"].asString)
        val product = kept["products"].asJsonArray.single().asJsonObject
        assertEquals("Разошёлся шов на рукаве", product["defect_description"].asString)
        assertEquals(1, product["defect_photo_links"].asJsonArray.size())
        // The BIC typed on the bank details form is stored as the checking account's
        // bank_identify_code.
        assertEquals("044525225", kept["refund_data"].asJsonObject["checking_account"].asJsonObject["bank_identify_code"].asString)
    }
}
