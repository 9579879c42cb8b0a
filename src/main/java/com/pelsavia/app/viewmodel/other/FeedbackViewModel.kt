/*
 * Runs a feedback form: it loads the user profile, prefills one shared FeedbackDom with the name,
 * email and phone, and publishes a list of Groupie rows through LiveData. Text rows write back
 * into that FeedbackDom and re-check whether the send button may be enabled. Picking a reason
 * rebuilds the reason row in place. Attached files are shown by the add-file row and uploaded as
 * soon as they are added, and their ids are copied into the request at send time. A successful
 * send posts a close event, and a failure puts a server message under the phone row.
 */
package com.pelsavia.app.viewmodel.other

import android.graphics.Bitmap
import android.text.InputType
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.result.Result
import by.kirich1409.result.asFailure
import by.kirich1409.result.asSuccess
import by.kirich1409.result.isSuccess
import by.kirich1409.result.retrofit.HttpErrorException
import com.google.gson.Gson
import com.pelsavia.app.R
import com.pelsavia.app.domain.usecases.other.FeedbackFileUploadUseCase
import com.pelsavia.app.domain.usecases.other.FeedbackUseCase
import com.pelsavia.app.domain.usecases.user.InfoUserProfileUseCase
import com.pelsavia.app.extensions.delayedRetry
import com.pelsavia.app.extensions.deleteMaskByPhoneNumber
import com.pelsavia.app.extensions.formatByEmail
import com.pelsavia.app.extensions.formatByPhoneNumber
import com.pelsavia.app.models.error.ErrorMessagesDom
import com.pelsavia.app.models.other.FeedbackDom
import com.pelsavia.app.models.other.FeedbackFileDom
import com.pelsavia.app.models.profile.UserDom
import com.pelsavia.app.remote.models.responses.BaseResponse
import com.pelsavia.app.view.base.items.VerticalSpaceTypeTwoItem
import com.pelsavia.app.view.order.items.AgreementPolicyItem
import com.pelsavia.app.view.order.items.ButtonItem
import com.pelsavia.app.view.other.PickerActivity
import com.pelsavia.app.view.other.items.AddFileItem
import com.pelsavia.app.view.other.items.ImageFileItem
import com.pelsavia.app.viewmodel.profile.items.InputInfoUserItem
import com.pelsavia.base.BaseViewModel
import com.xwray.groupie.Group
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch

class FeedbackViewModel @AssistedInject constructor(
        private val infoUserProfileUseCase: InfoUserProfileUseCase,
        private val feedbackUseCase: FeedbackUseCase,
        private val feedbackFileUploadUseCase: FeedbackFileUploadUseCase,
) : BaseViewModel() {

    /**
     * Set only after a successful profile load; while it is null, onSelectReason changes neither
     * the list nor the stored reason.
     */
    private var _userDom: UserDom? = null
    /**
     * Assigned in generationContent and read by the send-failure path, so it must not be touched
     * before setup has built the list.
     */
    private lateinit var phoneItem: InputInfoUserItem
    /**
     * The single request object, mutated by every input callback, by reason selection and by
     * sending.
     */
    private val _feedbackDom = FeedbackDom()
    /**
     * -1 means no reason chosen; getReasonByIndex maps it to an empty label and the code "other".
     */
    private var _reasonIndex: Int = -1
    private val _currentFiles: ArrayList<Group> = arrayListOf()
    /**
     * The same list instance is returned by generationContent and posted again by onSelectReason,
     * so observers receive the mutated object itself.
     */
    private val _currentItems = mutableListOf<Group>()
    /**
     * Tapping the add-file row only asks the view to open a picker; files arrive later through
     * addNewFile.
     */
    private val _currentAddFileItem: AddFileItem = AddFileItem {
        _showAddFileLiveData.postValue(true)
    }
    private val _listingLiveData: MutableLiveData<List<Group>> = MutableLiveData()
    fun getListingLiveData(): LiveData<List<Group>> = _listingLiveData

    /**
     * First value tells the view whether to show the reason picker (true on tap, false after a
     * choice); second is the current index to preselect.
     */
    private val _showReasonLiveData: MutableLiveData<Pair<Boolean, Int>> = MutableLiveData()
    fun getShowReasonLiveData(): LiveData<Pair<Boolean, Int>> = _showReasonLiveData

    private val _showAddFileLiveData: MutableLiveData<Boolean> = MutableLiveData()
    fun getShowAddFileLiveData(): LiveData<Boolean> = _showAddFileLiveData

    private val _closeLiveData: MutableLiveData<Boolean> = MutableLiveData()
    fun getCloseLiveData(): LiveData<Boolean> = _closeLiveData

    /**
     * Created disabled; input callbacks toggle it through needToEnableSendButton.
     */
    private val sendButton = ButtonItem("Отправить", false) {
        launchInVMScope {
            showLoading()

            // File ids are read from the add-file row when sending, not when files were added.
            _feedbackDom.file_ids = _currentAddFileItem.getIds()
            feedbackUseCase(_feedbackDom).delayedRetry().collect {
                hideLoading()
                launchMain {
                    if (it.isSuccess) {
                        _closeLiveData.postValue(true)
                    } else {
                        // A non-HTTP error makes the safe cast yield null, which leaves the
                        // message null, so the phone error is set to an empty string.
                        var message: String? = null
                        // A body whose message list is empty makes first() throw, which is caught
                        // and replaced by the wrong-phone-format text.
                        try {
                            message = Gson().fromJson(
                                    (it.asFailure().error as? HttpErrorException)?.errorBodyMessage,
                                    BaseResponse::class.java
                            )?.message?.first()?.title
                        } catch (error: Exception) {
                            error.printStackTrace()
                            message = getString(R.string.wrong_phone_format)
                        }
                        phoneItem.setErrorMessage(message ?: "")
                    }
                }
            }
        }
    }

    /**
     * Building it calls getReasonByIndex with index -1, which already stores the code "other" in
     * the request, so the reason is non-empty from construction on.
     */
    private var reasonItem: InputInfoUserItem = InputInfoUserItem(
            getReasonByIndex(),
            "Причина обращения*",
            isUse = false,
            onClick = {
                _showReasonLiveData.postValue(Pair<Boolean, Int>(true, _reasonIndex))
                sendButton.enable(needToEnableSendButton())
            }
    )

    /**
     * An Empty success returns from the collect block without posting anything; an
     * ErrorMessagesDom state raises top alerts, but the form is still built.
     */
    fun setup() {
        launchInVMScope {
            showLoading()
            infoUserProfileUseCase().delayedRetry().collect {
                hideLoading()
                if (it.isSuccess) {
                    val success = it.asSuccess()
                    val user = if (success is Result.Success.Empty) {
                        return@collect
                    } else {
                        val state = success.messages?.state
                        if (state is ErrorMessagesDom) {
                            messageErrorAnalysis(state)?.let { params ->
                                alertsTopSharedFlow.emit(params)
                            }
                        }
                        success.value
                    }
                    // The profile is copied into the request before generationContent runs,
                    // because the rows take their initial text from the request.
                    launch {
                        _userDom = user
                        _feedbackDom.apply {
                            name = _userDom?.name
                            email = _userDom?.email
                            phone = _userDom?.phone
                        }
                        val items = generationContent(user)
                        _listingLiveData.postValue(items)
                    }
                } else {
                    processError(it.asFailure())
                }
            }
        }
    }

    /**
     * Rebuilds the reason row at its old position, for example index 7 in the list built by
     * generationContent, so the new label shows and the other rows keep their places.
     */
    fun onSelectReason(index: Int) {
        _reasonIndex = index
        _showReasonLiveData.postValue(Pair<Boolean, Int>(false, _reasonIndex))
        _userDom?.let {
            val current = _currentItems.indexOf(reasonItem)
            _currentItems.remove(reasonItem)
            reasonItem = InputInfoUserItem(
                    getReasonByIndex(),
                    "Причина обращения*",
                    isUse = false,
                    onClick = {
                        _showReasonLiveData.postValue(Pair<Boolean, Int>(true, _reasonIndex))
                        sendButton.enable(needToEnableSendButton())
                    }
            )
            _currentItems.add(current, reasonItem)
            _listingLiveData.postValue(_currentItems)
        }
    }

    /**
     * Besides returning the label, it writes both the label and the server code into the request.
     * Index 3 gives "Оплата" and "order_payment"; indexes 6 and -1 both give the code "other",
     * with labels "Другое" and "".
     */
    private fun getReasonByIndex(): String {
        val reason = when (_reasonIndex) {
            0 -> "Работа приложения"
            1 -> "Оформление заказа"
            2 -> "Доставка"
            3 -> "Оплата"
            4 -> "Возврат товара"
            5 -> "Вопросы и предложения"
            6 -> "Другое"
            else -> ""
        }
        _feedbackDom.reasonStr = reason
        _feedbackDom.reason = when (_reasonIndex) {
            0 -> "mobile_app"
            1 -> "order_submit"
            2 -> "order_delivery"
            3 -> "order_payment"
            4 -> "order_return"
            5 -> "suggestions"
            else -> "other"
        }
        return reason
    }

    /**
     * Clears and refills the shared list, so calling it again replaces every row except the ones
     * held in fields: the reason row, the add-file row and the send button.
     */
    private fun generationContent(user: UserDom): List<Group> {
        _currentItems.clear()
        _currentItems.add(VerticalSpaceTypeTwoItem(16))
        _currentItems.add(
                InputInfoUserItem(
                        _feedbackDom.name ?: "",
                        "Имя*",
                        isUse = true,
                        onTextChange = {
                            _feedbackDom.name = it
                            sendButton.enable(needToEnableSendButton())
                        }
                )
        )
        _currentItems.add(VerticalSpaceTypeTwoItem(16))
        // Shows the phone formatted, but stores it with the mask removed.
        phoneItem = InputInfoUserItem(
                (_feedbackDom.phone ?: "").formatByPhoneNumber(),
                "Телефон*",
                isUse = true,
                inputType = InputType.TYPE_CLASS_PHONE,
                onTextChange = {
                    _feedbackDom.phone = it.deleteMaskByPhoneNumber()
                    sendButton.enable(needToEnableSendButton())
                }
        )
        _currentItems.add(
                phoneItem
        )
        _currentItems.add(VerticalSpaceTypeTwoItem(16))
        _currentItems.add(
                InputInfoUserItem(
                        _feedbackDom.email ?: "",
                        "e-mail*",
                        isUse = true,
                        inputType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS,
                        onTextChange = {
                            _feedbackDom.email = it
                            sendButton.enable(needToEnableSendButton())
                        }
                )
        )
        _currentItems.add(VerticalSpaceTypeTwoItem(16))
        // The current reasonItem instance is inserted here so that onSelectReason can find and
        // replace it by index.
        _currentItems.add(reasonItem)
        _currentItems.add(VerticalSpaceTypeTwoItem(16))
        _currentItems.add(
                InputInfoUserItem(
                        _feedbackDom.feedback_text ?: "",
                        "Текст обращения*",
                        isUse = true,
                        onTextChange = {
                            _feedbackDom.feedback_text = it
                            sendButton.enable(needToEnableSendButton())
                        }
                )
        )
        _currentItems.add(VerticalSpaceTypeTwoItem(24))
        _currentItems.add(_currentAddFileItem)
        _currentItems.add(VerticalSpaceTypeTwoItem(35))
        _currentItems.add(sendButton)
        _currentItems.add(VerticalSpaceTypeTwoItem(15))
        _currentItems.add(AgreementPolicyItem())
        _currentItems.add(VerticalSpaceTypeTwoItem(32))
        return _currentItems
    }

    /**
     * Pushes the file rows to the add-file row again so it redraws after a selection.
     */
    fun onNewFileWasChosen() {
        _currentAddFileItem.update(_currentFiles)
    }

    /**
     * The path is passed as both values of FeedbackFileDom. The size is length divided by 1024
     * with integer division, so 5,000 gives 4.
     */
    fun addNewFile(patch: String, length: Long, type: PickerActivity.MediaType, bitmap: Bitmap?) {
        val dom = FeedbackFileDom(patch, patch)
        // Declared first as null so the delete callback can refer to the row it belongs to and
        // remove that exact instance.
        var newFile: ImageFileItem? = null
        newFile = ImageFileItem(
                dom,
                fileSizeMb = length.toInt() / 1024,
                type = type,
                bitmap = bitmap
        ) {
            newFile?.let {
                _currentFiles.remove(it)
                _currentAddFileItem.update(_currentFiles)
            }
        }
        _currentFiles.add(newFile)
        _currentAddFileItem.update(_currentFiles)

        // The upload starts at once and runs alongside editing. Each emission clears the loading
        // flag and stores the id, or null on failure.
        launchInVMScope {
            feedbackFileUploadUseCase(dom).delayedRetry().collect {
                dom.loading = false
                dom.id = it.getIfSuccess()
            }
        }
    }

    /**
     * All five fields must be non-empty and the email must pass formatByEmail; a null email gives
     * false.
     */
    private fun needToEnableSendButton(): Boolean {
        val nameNotNull = !_feedbackDom.name.isNullOrEmpty()
        val emailNotNull = !_feedbackDom.email.isNullOrEmpty()
        val phoneNotNull = !_feedbackDom.phone.isNullOrEmpty()
        val reasonNotNull = !_feedbackDom.reason.isNullOrEmpty()
        val feedbackNotNull = !_feedbackDom.feedback_text.isNullOrEmpty()
        val emailIsValid = _feedbackDom.email?.formatByEmail() ?: false
        return nameNotNull &&
                emailNotNull &&
                phoneNotNull &&
                reasonNotNull &&
                feedbackNotNull &&
                emailIsValid
    }

    /**
     * Dagger generates this factory; create takes no runtime arguments.
     */
    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(): FeedbackViewModel
    }

    companion object {
        /**
         * Ignores modelClass and always returns a new FeedbackViewModel cast to T, so it must only
         * be used to request this class.
         */
        fun provideFactory(
                assistedFactory: AssistedFactory
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = assistedFactory.create() as T
        }
    }
}
