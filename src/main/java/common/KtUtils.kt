package common

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** The Kotlin runtime calls that the screens make: null checks, coroutine launch, view models. */
object KtUtils {
    /** The build hides some of its strings behind this call; here it hands its first argument back as is. */
    @JvmStatic
    fun decode(value: String, key: String): String = value

    /**
     * Throws a NullPointerException naming the expression when the value is null.
     */
    @JvmStatic
    fun checkExpressionNotNull(value: Any?, expression: String) = Intrinsics.checkNotNullExpressionValue(value, expression)

    /**
     * Throws when a parameter declared non-null, called name, received null.
     */
    @JvmStatic
    fun checkParameterNotNull(value: Any?, name: String) = Intrinsics.checkNotNullParameter(value, name)

    @JvmStatic
    fun checkNotNull(value: Any?) = Intrinsics.checkNotNull(value)

    /**
     * This uses equals, so two nulls are equal and null never equals a non-null value.
     */
    @JvmStatic
    fun areEqual(first: Any?, second: Any?) = first == second

    /**
     * The message has the same wording as Kotlin's own lateinit error.
     */
    @JvmStatic
    fun throwUninitialized(name: String): Nothing = throw UninitializedPropertyAccessException("lateinit property $name has not been initialized")

    /** scope.launch as the Java callers pass it; start and mask are the defaults' markers and stay unused. */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: Int, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, block = block)

    /**
     * Returns the owner's existing model of this class if there is one, so repeat calls share one
     * instance.
     */
    @JvmStatic
    fun <T : ViewModel> createViewModel(owner: ViewModelStoreOwner, type: KClass<T>): T = ViewModelProvider(owner).get(type.java)
}
