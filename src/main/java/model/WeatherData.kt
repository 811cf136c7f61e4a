package model

import i9.AdWrapper

/** A city's cached weather. */
class WeatherData(@JvmField val data: AdWrapper?)
