/*
 * Reuses BaseWidgetProvider unchanged except that getWidgetType always reports 9.
 */
package weather.forecast.radar.weatherchannel.widget;

import appwidget.BaseWidgetProvider;

public final class WeatherWidget4x3TProvider extends BaseWidgetProvider {
    @Override
    public final int getWidgetType() {
        return 9;
    }
}
