/*
 * Builds the dependency graph. The singleton component keeps the app context in a module and a
 * LocationClient behind DoubleCheck, so the client is built on first get and then reused. The
 * activity component returns a view-component builder that ignores the view passed in and builds a
 * view component over that same singleton component.
 */
package app

import android.content.Context
import android.view.View
import dagger.hilt.android.components.ViewComponent
import dagger.hilt.android.internal.builders.ViewComponentBuilder
import dagger.hilt.android.internal.managers.ViewComponentManager.ViewComponentBuilderEntryPoint
import dagger.hilt.internal.GeneratedComponent
import dagger.internal.DoubleCheck
import javax.inject.Provider
import locationclient.LocationClient
import searchpage.SearchLayoutInjector

class AppContextModule(@JvmField val context: Context)

class SingletonComponentImpl(context: Context) : GeneratedComponent {
    @JvmField val appContextModule = AppContextModule(context)
    @JvmField val locationClientProvider: Provider<LocationClient> = DoubleCheck.provider(Provider { LocationClient(context) })
}

/** A screen's component: builds the components of the screen's views. */
class ActivityComponentImpl(private val singletonComponent: SingletonComponentImpl) : GeneratedComponent, ViewComponentBuilderEntryPoint {
    override fun viewComponentBuilder() = object : ViewComponentBuilder {
        override fun view(view: View) = this
        override fun build() = ViewComponentImpl(singletonComponent)
    }
}

class ViewComponentImpl(@JvmField val singletonComponent: SingletonComponentImpl) : ViewComponent, GeneratedComponent, SearchLayoutInjector
