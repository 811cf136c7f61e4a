package display

object DisplayInitializer {
    fun setup(activity: android.app.Activity) {
        if (android.os.Build.VERSION.SDK_INT >= 28) activity.window.attributes.layoutInDisplayCutoutMode = 1
    }
}
