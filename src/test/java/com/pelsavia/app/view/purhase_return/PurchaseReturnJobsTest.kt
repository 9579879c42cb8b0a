package com.pelsavia.app.view.purhase_return

import android.app.DatePickerDialog
import android.content.Intent
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.pelsavia.app.R
import com.pelsavia.app.view.PartHJobs
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Part H's return job from the app's start: a received purchase returned, step by step. */
class PurchaseReturnJobsTest : PartHJobs() {

    @Test
    fun aReceivedPurchaseIsReturned() {
        FirebaseRemoteConfig.setServerValues(mapOf("returnIsOn" to true))
        signIn()
        val number = placeOrder("10102", payment = "card_in_app", courier = true)
        server.setOrderStatus(number, "received")
        openDeepLink("https://shop.example/personal/detail/${order(number)["id"].asString}")
        waitForText("Получен")
        scrollAndClick("Возврат")

        clickText("Товар не подошёл")
        waitForText("Выберите товары для возврата")
        clickText("Платье миди с поясом")
        clickText("Причина возврата")
        clickText("Не подошел размер")
        waitForText("Не подошел размер")
        clickText("Продолжить")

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
        scrollTo("Дата выдачи*")
        click(findById(R.id.et_release_date)!!)
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            updateDate(2015, 5, 1)
            getButton(DatePickerDialog.BUTTON_POSITIVE).performClick()
        }
        // The address the goods come back to if refused: the order's own.
        scrollAndClick("Москва, Тверская, 7")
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
        assertEquals("wrong_model", kept["products"].asJsonArray.single().asJsonObject["reason"].asString)
        assertEquals("store", kept["return_data"].asJsonObject["return_method"].asString)
        assertEquals("ТЦ «Атриум»", kept["return_data"].asJsonObject["return_store"].asJsonObject["name"].asString)
        assertEquals("+79990000001", kept["customer_data"].asJsonObject["customer"].asJsonObject["phone"].asString)
        clickText("Хорошо")
        waitForText("Получен")
    }
}
