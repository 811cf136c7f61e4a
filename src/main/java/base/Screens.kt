/*
 * Lets an Activity screen act as its views' component manager; each generatedComponent call builds
 * a new ActivityComponentImpl from the app's singleton component.
 */
package base

import android.app.Activity
import app.ActivityComponentImpl
import app.WeatherApplication
import dagger.hilt.internal.GeneratedComponentManager

/** Gives the screen's views their Hilt components. */
interface SearchScreen : GeneratedComponentManager<Any> {
    override fun generatedComponent(): Any = ActivityComponentImpl(((this as Activity).application as WeatherApplication).singletonComponent)
}

interface LocationScreen
