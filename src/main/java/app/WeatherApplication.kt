package app

import android.app.Application
import data.DataRepositories

class WeatherApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        DataRepositories.init(this)
    }
}
