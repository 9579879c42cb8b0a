package com.pelsavia.app.electronicGiftCards

import android.util.Patterns
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalDensity

//主按钮是否可用
private fun isButtonEnable(numberEdit: State<String>, numberNominalEdit: State<String>,
                           giverNameEdit: State<String>, receiverNameEdit: State<String>,  //收发卡人
                           giverNumberEdit: State<String>, receiverNumberEdit: State<String>, //收发卡人
                           secondCheckBucket: State<Boolean>, pagerBucket: State<Int>,
                           emailTest: State<String>, tradingUnderway: State<Boolean>) //邮箱
        = secondCheckBucket.value && //复选框
        Patterns.EMAIL_ADDRESS.matcher(emailTest.value).matches() && //邮箱
        (numberEdit.value.isNotBlank() || numberNominalEdit.value.isNotBlank()) &&
        (if (pagerBucket.value == 0) {//第0页只需赠送人信息，其他页还需接收人信息
            // Page 0 needs only the giver's details. The number must be exactly 11 characters, and
            // isNotBlank still rejects 11 spaces.
            giverNameEdit.value.isNotBlank() && giverNumberEdit.value.isNotBlank() && giverNumberEdit.value.length == 11
        } else {
            // Every other page also needs the receiver's name and an 11-character receiver number.
            giverNameEdit.value.isNotBlank() && receiverNameEdit.value.isNotBlank()
                    && giverNumberEdit.value.isNotBlank() && giverNumberEdit.value.length == 11
                    && receiverNumberEdit.value.isNotBlank() && receiverNumberEdit.value.length == 11
        }) &&
        !tradingUnderway.value //禁用

//用户名：为空或以字母开头
private fun String.isNameValidate() = isBlank() || (this.first().isLetter())

@Composable
fun keyboardAsState(): State<Boolean> { //键盘
    // Any bottom IME inset above 0 pixels counts as the keyboard showing.
    val isImeVisible = WindowInsets.ime.getBottom(LocalDensity.current) > 0
    // The same State object is kept across recompositions, and each recomposition refreshes its
    // value.
    return rememberUpdatedState(isImeVisible)
}
