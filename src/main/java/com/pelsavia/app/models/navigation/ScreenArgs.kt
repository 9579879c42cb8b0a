package com.pelsavia.app.models.navigation

import android.os.Bundle

/**
 * @param screen номер экрана на который перейти
 * @param bundle аргументы для дальнейшей передачи
 */
data class ScreenArgs(
    val bundle: Bundle,
    val screen: Int
)
