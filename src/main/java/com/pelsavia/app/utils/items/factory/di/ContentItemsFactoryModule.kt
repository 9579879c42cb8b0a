/*
 * Dagger module that provides one ContentBlockItemsFactory per component, built with the
 * LgAnalytics instance the graph supplies.
 */
package com.pelsavia.app.utils.items.factory.di

import com.pelsavia.analytics.LgAnalytics
import com.pelsavia.app.utils.items.factory.ContentBlockItemsFactory
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class ContentItemsFactoryModule {

    @Provides
    @Singleton
    fun provideContentBlocksItemsFactory(
         lgAnalytics: LgAnalytics
    ) = ContentBlockItemsFactory(
        lgAnalytics
    )

}
