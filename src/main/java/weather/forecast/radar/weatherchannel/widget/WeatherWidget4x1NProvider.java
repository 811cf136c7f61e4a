/*
 * Reuses BaseWidgetProvider unchanged except that getWidgetType always reports 6.
 */
package weather.forecast.radar.weatherchannel.widget;

import appwidget.BaseWidgetProvider;

public final class WeatherWidget4x1NProvider extends BaseWidgetProvider {
    @Override
    public final int getWidgetType() {
        return 6;
    }
}
