/*
 * Reuses BaseWidgetProvider unchanged except that getWidgetType always reports 5.
 */
package weather.forecast.radar.weatherchannel.widget;

import appwidget.BaseWidgetProvider;

public final class WeatherWidget2x1TProvider extends BaseWidgetProvider {
    @Override
    public final int getWidgetType() {
        return 5;
    }
}
