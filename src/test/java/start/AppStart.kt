/*
 * Starts one activity under Robolectric and prints what it shows. It picks the class from -Dscreen
 * or the launcher intent and adds extras from -Dextras. It then runs setup and lets the main
 * looper run. Finally it walks the visible views, printing texts and image resource names, and
 * says how the run ended.
 */
package start

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Starts the app as its host would; not a test (`mvn test` leaves it out), run by the README's start
 * command: -Dscreen=<activity class> (else the launcher), -Dextras=key=value,... (true/false are booleans).
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // The screen property must be a full class name in this app's package.
        val intent = System.getProperty("screen")?.let { Intent().setClassName(app, it) }
            ?: app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        System.getProperty("extras")?.split(",")?.forEach {
            // With limit 2, "q=a=b" gives key q and value "a=b". An entry without "=" gives one
            // part and makes the destructuring throw.
            val (key, value) = it.split("=", limit = 2)
            // Only exact "true" and "false" become booleans, so "True" stays a string.
            if (value == "true" || value == "false") intent.putExtra(key, value.toBoolean()) else intent.putExtra(key, value)
        }
        println("start ${intent.component!!.className}")
        val controller = Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent)
        // A failure is caught, so whatever the screen showed is still printed.
        val ended = runCatching {
            controller.setup()
            // Each of the three rounds moves the looper clock 2 s (6 s in all) and sleeps 200 ms
            // of real time for work on other threads.
            repeat(3) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); Thread.sleep(200) }
        }.exceptionOrNull()
        val activity = controller.get()
        println("title: ${activity.title}")
        activity.window?.decorView?.let { show(it) }
        // The error wins over finishing, and finishing wins over still open.
        println(if (ended != null) "ended with $ended" else if (activity.isFinishing) "finished" else "still open")
    }

    private fun show(view: View) {
        // A view that is not VISIBLE is skipped together with all its children.
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotEmpty()) println("text: ${view.text}")
        if (view is ImageView && view.drawable != null) {
            val id = shadowOf(view.drawable).createdFromResId
            // A resource id of 0 means the drawable did not come from a resource, so its class
            // name is printed instead.
            println("image: " + if (id != 0) view.resources.getResourceEntryName(id) else view.drawable.javaClass.simpleName)
        }
        if (view is ViewGroup) (0 until view.childCount).forEach { show(view.getChildAt(it)) }
    }
}
