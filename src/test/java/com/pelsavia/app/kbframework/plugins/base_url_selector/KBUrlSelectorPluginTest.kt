package com.pelsavia.app.kbframework.plugins.base_url_selector

import com.pelsavia.app.di.modules.AppModule
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class KBUrlSelectorPluginTest {

    @Test
    fun theChosenServerIsTheBaseUrlWhileItStaysInTheListOtherwiseTheFirstServerIs() {
        val context = RuntimeEnvironment.getApplication()
        val local = KBServerUrl("http://127.0.0.1:8080/", "local")
        val stage = KBServerUrl("http://stage.invalid/", "stage")
        val prod = KBServerUrl("http://prod.invalid/", "prod")

        KBUrlSelectorPlugin(listOf(local, stage), context)
        assertEquals(local.baseUrl, AppModule().provideBaseApiUrl())

        KBUrlSelectorPlugin.currentUrl = stage.baseUrl
        KBUrlSelectorPlugin(listOf(local, stage), context)
        assertEquals(stage.baseUrl, AppModule().provideBaseApiUrl())

        KBUrlSelectorPlugin(listOf(prod), context)
        assertEquals(prod.baseUrl, AppModule().provideBaseApiUrl())
    }
}
