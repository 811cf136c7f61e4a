/*
 * Hides the soft keyboard from the window this view is attached to.
 */
package ui

import android.view.View
import android.view.inputmethod.InputMethodManager

fun View.hideKeyboard() = context.getSystemService(InputMethodManager::class.java)!!.hideSoftInputFromWindow(windowToken, 0)
