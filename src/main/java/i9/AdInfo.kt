package i9

/** The current conditions: temperature in °C, weather code (see zg.WeatherIcons) and detail lines. */
class AdInfo(@JvmField val temperature: Int, @JvmField val weatherCode: Int, @JvmField val details: List<String>?)
