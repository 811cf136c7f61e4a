package widgetcontract

/** A screen that shows widget previews. */
interface WidgetHost
