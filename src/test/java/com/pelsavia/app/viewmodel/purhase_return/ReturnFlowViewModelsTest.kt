/*
 * Drives the return screens' view models against the rig's test server, one step per test, with a
 * signed-in user and a freshly placed order for each test. The view models never call one another:
 * every step reads and writes the rig's shared helper (return type, chosen products, customer,
 * passport, method), which is how one step's result reaches the next. This is also why the
 * confirmation test can build on values set by hand. Navigation is checked through
 * rig.waitForDirection with the destination's action id. The server's stored returns and uploads
 * are read back as JSON to see what a step actually sent.
 */
package com.pelsavia.app.viewmodel.purhase_return

import com.pelsavia.app.R
import com.pelsavia.app.models.order.CustomerDom
import com.pelsavia.app.models.order_return.OrderReturnMethod
import com.pelsavia.app.models.order_return.OrderReturnType
import com.pelsavia.app.models.order_return.PassportDom
import com.pelsavia.app.view.purhase_return.select_products.SelectProductsReturnFragmentArgs
import com.pelsavia.app.viewmodel.OrdersAndReturnsRig
import com.pelsavia.app.viewmodel.purhase_return.confirmation.ReturnConfirmationViewModel
import com.pelsavia.app.viewmodel.purhase_return.return_method.ReturnMethodViewModel
import com.pelsavia.app.viewmodel.purhase_return.select_product.ReturnProductBadDetailsViewModel
import com.pelsavia.app.viewmodel.purhase_return.select_product.SelectProductsReturnViewModel
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The return's steps: choosing products and reasons, the fault's description and photos, the method, sending it. */
@OptIn(ExperimentalStdlibApi::class)
@RunWith(RobolectricTestRunner::class)
class ReturnFlowViewModelsTest {
    private lateinit var rig: OrdersAndReturnsRig
    private var orderId = 0
    private lateinit var orderNumber: String

    @Before
    fun setUp() {
        rig = OrdersAndReturnsRig()
        rig.signIn()
        // placeOrder yields the order's id and number; the id feeds the helper, and the number is
        // what the server's order status is later set by.
        rig.placeOrder("10102", "10301").let { (id, number) -> orderId = id; orderNumber = number }
        // The helper is cleared before the new order id is set, so no choices from another test's
        // order reach this one.
        rig.helper.clear()
        rig.helper.orderId = orderId
    }

    @After
    fun tearDown() = rig.stop()

    /**
     * The return type must be on the helper before the view model is built, because it decides
     * what a product click does. With ProductGood a click toggles the choice; with ProductBad it
     * opens the fault's details screen.
     */
    private fun selectProducts(type: OrderReturnType): SelectProductsReturnViewModel {
        rig.helper.returnType = type
        return rig.prepare(SelectProductsReturnViewModel(rig.loadOrder, rig.helper, SelectProductsReturnFragmentArgs()))
    }

    @Test
    fun aGoodProductGoesBackOnlyWithAReasonForEachChosenOne() {
        val viewModel = selectProducts(OrderReturnType.ProductGood)
        val views = rig.render(rig.next(viewModel.profileItems) { viewModel.init() })
        // For a good product the continue button is shown from the start, but it stays disabled
        // until every chosen product has a reason.
        assertEquals(true, viewModel.continueVisibility.value)
        assertEquals(false, viewModel.continueEnabled.value)

        var items = rig.render(rig.next(viewModel.profileItems) { rig.click(views, "Платье миди с поясом") })
        assertEquals(false, viewModel.continueEnabled.value)
        rig.click(items, "Причина возврата")
        // Exactly one product is chosen at this point, so single() is its entry. Its sizeId is
        // what the reason sheet receives and what returnReasonChosen later matches.
        val sizeId = rig.helper.products.single().sizeId
        assertEquals(sizeId, rig.waitForDirection(R.id.action_selectProductsReturnFragment_to_returnReasonBottomSheetDialogFragment).arguments.getInt("sizeId"))

        // The reason key wrong_model is rendered as its own text. Since the only chosen product
        // now has a reason, the button turns on.
        items = rig.render(rig.next(viewModel.profileItems) { viewModel.returnReasonChosen(sizeId, "wrong_model") })
        assertTrue(rig.texts(items).contains("Не подошел размер"))
        assertEquals(true, viewModel.continueEnabled.value)

        // A second product without its reason holds the return back; unchoosing it frees it again.
        items = rig.render(rig.next(viewModel.profileItems) { rig.click(items, "Платье-рубашка льняное") })
        assertEquals(false, viewModel.continueEnabled.value)
        rig.next(viewModel.profileItems) { rig.click(items, "Платье-рубашка льняное") }
        assertEquals(true, viewModel.continueEnabled.value)
        // Unchoosing removes the second product from the helper, so only the first product and its
        // reason remain.
        assertEquals(listOf("wrong_model"), rig.helper.products.map { it.reason })

        viewModel.continueClicked()
        rig.waitForDirection(R.id.action_selectProductsReturnFragment_to_returnUserDataFragment)
    }

    @Test
    fun aFaultyProductIsDescribedAndPhotographedUpToThreeTimes() {
        val select = selectProducts(OrderReturnType.ProductBad)
        val views = rig.render(rig.next(select.profileItems) { select.init() })
        // For a faulty product there is no continue button on this screen; choosing a product
        // leads straight to its details.
        assertEquals(false, select.continueVisibility.value)
        rig.click(views, "Платье-рубашка льняное")
        rig.waitForDirection(R.id.action_selectProductsReturnFragment_to_returnProductBadDetailsFragment)
        assertEquals(listOf("Платье-рубашка льняное"), rig.helper.products.map { it.productLight.name })

        val details = rig.prepare(ReturnProductBadDetailsViewModel(rig.helper, rig.uploadPhoto))
        assertEquals("Платье-рубашка льняное", rig.now(details.productModelLiveData).name)
        // Before any photo there is a single tile, the add tile.
        assertEquals(1, rig.now(details.photoItemsLiveData).size)
        // An empty description keeps continue off, and a non-empty one turns it on.
        details.defectDescriptionChanged("")
        rig.waitUntil("continue off") { details.continueEnabledMutableFlow.value == false }
        details.defectDescriptionChanged("Разошёлся шов")
        rig.waitUntil("continue on") { details.continueEnabledMutableFlow.value == true }

        // A temporary 2048-byte file is used as the photo; its size is what each upload record
        // must show.
        val photo = File.createTempFile("defect", ".jpg").apply { writeBytes(ByteArray(2048) { it.toByte() }) }
        // The tile counts, traced: 2 after the first photo (photo plus add tile) and 3 after the
        // second. After the third it is still 3, because three photos leave no add tile. Each add
        // is also uploaded.
        repeat(3) { n -> assertEquals(if (n < 2) n + 2 else 3, rig.next(details.photoItemsLiveData) { details.photoAdded(photo) }.size) }
        // The server records each of the three uploads with form type return and the file's 2048
        // bytes.
        val uploads = rig.server.records("uploads").asJsonArray.map { it.asJsonObject }
        assertEquals(listOf("return", "return", "return"), uploads.map { it["upload_form_type"].asString })
        assertEquals(listOf(2048, 2048, 2048), uploads.map { it["size"].asInt })
        // Removing one brings the add tile back.
        assertEquals(3, rig.next(details.photoItemsLiveData) { details.removePhotoClicked(0) }.size)
        // Removing tile 0 leaves two photos on the helper's product, and the description typed
        // earlier is kept there as well.
        assertEquals(2, rig.helper.products[0].defectPhotos.size)
        assertEquals("Разошёлся шов", rig.helper.products[0].defectDescription)
    }

    @Test
    fun theMethodLeadsToTheConfirmationOrToTheReturnStoresMap() {
        val viewModel = rig.prepare(ReturnMethodViewModel(rig.helper))
        // Store opens the pick point map flagged as choosing for a return. Post goes to the
        // confirmation and is stored on the helper.
        viewModel.returnMethodChosen(OrderReturnMethod.Store)
        assertTrue(rig.waitForDirection(R.id.action_returnMethodBottomSheetDialog_to_pickPointMapFragment).arguments.getBoolean("choosingForReturn"))
        viewModel.returnMethodChosen(OrderReturnMethod.Post)
        rig.waitForDirection(R.id.action_returnMethodBottomSheetDialog_to_returnConfirmationFragment)
        assertEquals(OrderReturnMethod.Post, rig.helper.returnMethod)
    }

    @Test
    fun theConfirmedReturnIsKeptByTheServerUnlessTheOrderIsNotReceived() {
        // Only the product and its reason go through the selection view model. The customer,
        // passport and method that earlier screens would set are put on the helper by hand.
        val select = selectProducts(OrderReturnType.ProductGood)
        val views = rig.render(rig.next(select.profileItems) { select.init() })
        rig.next(select.profileItems) { rig.click(views, "Платье миди с поясом") }
        select.returnReasonChosen(rig.helper.products.single().sizeId, "color_and_style")
        rig.helper.customer = CustomerDom("Анна", "Иванова", "+79990000001", "anna@example.com", "Сергеевна")
        rig.helper.passportInfo = PassportDom("4510", "123456", "770-001", "2015-06-01T00:00:00", "ОВД Арбат", true)
        rig.helper.returnMethod = OrderReturnMethod.Post
        val viewModel = rig.prepare(ReturnConfirmationViewModel(rig.helper, rig.sizeProductMapper, rig.createReturn))
        val confirmation = rig.render(rig.next(viewModel.itemsFlow) { viewModel.createItems() })
        val texts = rig.texts(confirmation)
        // The confirmation shows the surname before the name, and the passport as series followed
        // by number.
        assertTrue(texts.toString(), texts.containsAll(listOf("Платье миди с поясом", "Иванова Анна", "4510 123456", "Почтой")))

        // Not received yet: the server refuses, and the screen says why.
        rig.click(confirmation, "Оформить возврат")
        // The first attempt is refused because the order from setUp was never marked received, and
        // no return is kept.
        rig.waitUntil("the refusal") { rig.alerts.any { it.title == "Возврат недоступен" } }
        assertTrue(rig.account()["returns"].asJsonArray.isEmpty)

        // Marking the order received on the server is enough for the same click on the same
        // rendered confirmation to succeed; nothing is rebuilt.
        rig.server.setOrderStatus(orderNumber, "received")
        rig.click(confirmation, "Оформить возврат")
        rig.waitForDirection(R.id.action_returnConfirmationFragment_to_returnCreatedBottomSheetDialog)
        // The server's record holds the helper's values under its own keys: ProductGood as
        // product_good, Post as post, the reason unchanged, and the passport present.
        val kept = rig.account()["returns"].asJsonArray.single().asJsonObject
        assertEquals("product_good", kept["return_type"].asString)
        assertEquals("post", kept["return_data"].asJsonObject["return_method"].asString)
        assertEquals("color_and_style", kept["products"].asJsonArray.single().asJsonObject["reason"].asString)
        assertEquals("card", kept["refund_data"].asJsonObject["refund_method"].asString)
        assertFalse(kept["customer_data"].asJsonObject["passport"].isJsonNull)
    }
}
