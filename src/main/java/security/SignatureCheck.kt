package security

import android.content.Context
import android.content.pm.PackageManager
import android.os.Process
import java.util.Random

/** The app's signing certificate, which the screens compare with the expected one; fail() ends the app. */
object SignatureCheck {
    @JvmField
    val random = Random()

    @Suppress("DEPRECATION")
    @JvmStatic
    fun getSignature(context: Context): String =
        context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES).signatures!![0].toCharsString()

    @JvmStatic
    fun fail(): Nothing {
        // The throw gives the Nothing type and stops the caller if the kill has not yet taken
        // effect.
        Process.killProcess(Process.myPid())
        throw SecurityException("The app's signature does not match")
    }
}
