package zg

import i9.AdInfo
import weather.forecast.radar.weatherchannel.R

/** The icon for a weather code: 0 clear, 1 clouds, 2 rain, 3 snow. */
object WeatherIcons {
    @JvmStatic
    fun getIconRes(info: AdInfo?) = when (info?.weatherCode) {
        1 -> R.drawable.ic_weather_cloudy
        2 -> R.drawable.ic_weather_rain
        3 -> R.drawable.ic_weather_snow
        else -> R.drawable.ic_weather_clear
    }
}
