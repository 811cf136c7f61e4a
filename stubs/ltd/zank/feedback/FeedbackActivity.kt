package ltd.zank.feedback

import android.app.Activity
import android.os.Bundle
import android.widget.EditText

/** Stand-in for the feedback library (no registry serves it): an input field. */
open class FeedbackActivity : Activity() {
    val inputView: EditText? by lazy { EditText(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(inputView)
    }
}
