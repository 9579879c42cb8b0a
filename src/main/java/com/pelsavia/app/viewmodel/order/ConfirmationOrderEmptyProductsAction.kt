package com.pelsavia.app.viewmodel.order

/** Пустое действие для алерта о пустом списке товаров. */
internal val ConfirmationOrderEmptyProductsAction: () -> Unit = {}
