/*
 * Reuses BaseWidgetProvider unchanged except that getWidgetType always reports 7.
 */
package weather.forecast.radar.weatherchannel.widget;

import appwidget.BaseWidgetProvider;

public final class WeatherWidget4x1TProvider extends BaseWidgetProvider {
    @Override
    public final int getWidgetType() {
        return 7;
    }
}
