/*
 * Reuses BaseWidgetProvider unchanged except that getWidgetType always reports 4.
 */
package weather.forecast.radar.weatherchannel.widget;

import appwidget.BaseWidgetProvider;

public final class WeatherWidget2x1NProvider extends BaseWidgetProvider {
    @Override
    public final int getWidgetType() {
        // The six providers here return distinct codes, 4 through 9.
        return 4;
    }
}
