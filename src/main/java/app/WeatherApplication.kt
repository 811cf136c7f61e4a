/*
 * Creates the singleton component and opens DataRepositories when the app process starts.
 */
package app

import android.app.Application
import data.DataRepositories

class WeatherApplication : Application() {
    val singletonComponent = SingletonComponentImpl(this)

    override fun onCreate() {
        super.onCreate()
        DataRepositories.init(this)
    }
}
