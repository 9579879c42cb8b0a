/*
 * Tests FeedbackViewModel for a signed-in customer. The form from getListingLiveData is bound to
 * inflated views, so typing into a field reaches the view model as on screen. The send button's
 * isEnable follows the reason, the text and the e-mail. Adding a file uploads it straight away.
 * Clicking the bound button sends the feedback, and the request body is then read back from the
 * stub server's records. The order is sign-in, setup, binding of the fields, then the edits.
 */
package com.pelsavia.app.viewmodel.other

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemButtonCartBinding
import com.pelsavia.app.databinding.ItemInputUserInfoBinding
import com.pelsavia.app.databinding.LoadingButtonBinding
import com.pelsavia.app.domain.usecases.other.FeedbackFileUploadUseCase
import com.pelsavia.app.domain.usecases.other.FeedbackUseCase
import com.pelsavia.app.domain.usecases.user.InfoUserProfileUseCase
import com.pelsavia.app.view.order.items.ButtonItem
import com.pelsavia.app.view.other.PickerActivity
import com.pelsavia.app.viewmodel.HomeNewsAndSupportRig
import com.pelsavia.app.viewmodel.profile.items.InputInfoUserItem
import com.xwray.groupie.Group
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FeedbackViewModelTest {
    private val rig = HomeNewsAndSupportRig()
    private val viewModel = rig.prepare(
        FeedbackViewModel(
            InfoUserProfileUseCase(rig.userRepo, rig.profileMapper),
            FeedbackUseCase(rig.userRepo, rig.validationMapper),
            FeedbackFileUploadUseCase(rig.userRepo)
        )
    )
    /** Views are inflated in the app's theme, as on screen. */
    private val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_LGCity))
    /**
     * Kept so the send button can be found again after edits.
     */
    private lateinit var form: List<Group>
    private lateinit var fields: List<ItemInputUserInfoBinding>

    @Before
    fun openTheForm() {
        // A signed-in customer: the form is filled from the profile.
        rig.signIn("anna@example.com", "anna-2026")
        // setup runs inside rig.next, so the form is taken from the list it posts.
        form = rig.next(viewModel.getListingLiveData(), viewModel::setup)
        // Each field bound to its view as the list binds it: name, phone, e-mail, reason, text.
        fields = form.filterIsInstance<InputInfoUserItem>().map { item ->
            ItemInputUserInfoBinding.inflate(inflater).also { item.bind(it, 0) }
        }
    }

    @After
    fun tearDown() = rig.stop()

    private fun sendButton() = form.filterIsInstance<ButtonItem>().single()

    @Test
    fun sendingNeedsAReasonATextAndAValidEmailAndCarriesTheAttachment() {
        // Five input items: name, phone, e-mail, reason and text.
        assertEquals(5, fields.size)
        assertFalse(sendButton().isEnable)

        // Reason index 2 is sent as order_delivery, as the final asserts show.
        viewModel.onSelectReason(2)
        fields[4].input.setText("Курьер опоздал на два часа")
        assertTrue(sendButton().isEnable)
        // A harmless slip in the address is caught before anything is sent.
        fields[2].input.setText("anna@example")
        assertFalse(sendButton().isEnable)
        fields[2].input.setText("anna@example.com")
        assertTrue(sendButton().isEnable)

        val photo = File(RuntimeEnvironment.getApplication().cacheDir, "receipt.jpg").apply { writeBytes(ByteArray(2048) { 7 }) }
        viewModel.addNewFile(photo.path, photo.length(), PickerActivity.MediaType.IMAGE, null)
        // The upload is recorded on the server as soon as the file is added, before anything is
        // sent.
        rig.waitUntil("the upload") { rig.server.records("uploads").asJsonArray.size() == 1 }
        val upload = rig.server.records("uploads").asJsonArray.single().asJsonObject

        // Waits half a second so the upload's answer reaches the view model before sending, and
        // its id goes into the request.
        val answered = System.currentTimeMillis() + 500
        rig.waitUntil("the upload's answer") { System.currentTimeMillis() > answered }

        val button = ItemButtonCartBinding.inflate(inflater)
        // Attaches the button item to an inflated view; the click goes through the loading button
        // nested inside it.
        sendButton().initializeViewBinding(button.root)
        // The close LiveData emits once sending has finished.
        rig.next(viewModel.getCloseLiveData()) {
            LoadingButtonBinding.bind(button.btnShow.getChildAt(0)).button.performClick()
        }

        val sent = rig.server.records("feedback").asJsonArray.single().asJsonObject
        assertEquals("order_delivery", sent["reason"].asString)
        assertEquals("Доставка", sent["reasonStr"].asString)
        assertEquals("Курьер опоздал на два часа", sent["feedback_text"].asString)
        assertEquals("anna@example.com", sent["email"].asString)
        // file_ids holds exactly the id the server gave the upload.
        assertEquals(listOf(upload["id"].asInt), sent["file_ids"].asJsonArray.map { it.asInt })
    }
}
