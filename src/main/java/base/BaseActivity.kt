package base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

/**
 * The one base activity of every screen. onCreate runs the hooks in this order: applyTheme,
 * initState, initSelectedCity, inflateBinding (set as content), setupViews, initData.
 */
abstract class BaseActivity<VB : ViewBinding>(@Suppress("UNUSED_PARAMETER") flags: Int = 0) : AppCompatActivity() {
    lateinit var binding: VB

    override fun onCreate(savedInstanceState: Bundle?) {
        // applyTheme runs before super.onCreate, so the theme is in place before the window and
        // its views are made.
        applyTheme(savedInstanceState)
        super.onCreate(savedInstanceState)
        initState()
        initSelectedCity()
        // The binding is unset until here, so initState and initSelectedCity must not touch it.
        binding = inflateBinding()
        setContentView(binding.root)
        setupViews()
        initData()
    }

    abstract fun inflateBinding(): VB

    open fun applyTheme(savedInstanceState: Bundle?) {}

    open fun initState() {}

    open fun initSelectedCity() {}

    open fun setupViews() {}

    open fun initData() {}

    /** The base's pause work, for a screen that overrides onPause without calling super. */
    fun handlePause() = super.onPause()

    /** The base's resume work, for a screen that overrides onResume without calling super. */
    fun handleResume() = super.onResume()
}
