package clicks

import android.content.Context
import android.view.View
import androidx.activity.ComponentActivity

/** A click that does what the system back does in the screen [context]. */
class ContextClickAction(private val context: Context, id: Int) : (View) -> Unit {
    /**
     * The context must be a ComponentActivity. Its enabled back callbacks run, or else its default
     * back handling.
     */
    override fun invoke(view: View) = (context as ComponentActivity).onBackPressedDispatcher.onBackPressed()
}
