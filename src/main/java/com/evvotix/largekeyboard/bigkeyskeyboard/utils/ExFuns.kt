/*
 * Provides app-wide helpers: a click throttle, connectivity and permission checks, intent
 * shortcuts for sharing, rating and opening screens, dialogs, and view visibility helpers. Click
 * throttling depends on one module-level flag. setSafeOnClickListener checks singleClick,
 * isSingleClick sets it and posts a main-thread reset, and getDelayTime shortens that delay to 500
 * ms for purchased or offline users. Several mutable globals live here: counters, ad flags and the
 * loading dialog reference. showLoadingAdmobAdDialog must run before dismissLoadingAdmobAdDialog
 * has anything to clear.
 */
package com.evvotix.largekeyboard.bigkeyskeyboard.utils

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities.TRANSPORT_CELLULAR
import android.net.NetworkCapabilities.TRANSPORT_WIFI
import android.net.NetworkInfo
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.evvotix.largekeyboard.bigkeyskeyboard.R
import com.evvotix.largekeyboard.bigkeyskeyboard.activities.EnableDisableActivity
import com.evvotix.largekeyboard.bigkeyskeyboard.ads.AppOpenLoading
import com.evvotix.largekeyboard.bigkeyskeyboard.databinding.EnableBottomSheetDialogLayoutBinding
import com.evvotix.largekeyboard.bigkeyskeyboard.keyboard.BigButtonKeyboardIme
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.permissionx.guolindev.PermissionX

import kotlinx.coroutines.launch

/**
 * Every view that uses setSafeOnClickListener shares this flag, so a tap on one view blocks taps
 * on all the others until the flag resets.
 */
var singleClick = false

/**
 * Raises the global flag and posts a reset on the main looper, so the flag clears after
 * delayMillis whatever thread calls this.
 */
fun isSingleClick(delayMillis: Long) {
    singleClick = true
    Handler(Looper.getMainLooper()).postDelayed({
        singleClick = false
    }, delayMillis)
}

/**
 * Runs clickListener only while singleClick is false, and each accepted tap blocks further taps
 * for the delay from getDelayTime. For example, with the default 900 ms, no purchase and a
 * connection, a second tap 400 ms later is ignored.
 */
fun View.setSafeOnClickListener(
    context: Context,
    clickDelayMillis: Long = 900L,
    clickListener: (() -> Unit)
) {
    this.setOnClickListener {
        if (singleClick.not()) {
            isSingleClick(context.getDelayTime(clickDelayMillis))
            clickListener()
        }
    }
}

/**
 * Uses 500 ms when getChecksForTimer is true and the caller's value otherwise; for example, an
 * offline user with 900 passed gets 500.
 */
fun Context.getDelayTime(clickDelayMillis: Long): Long = if (getChecksForTimer()) 500L else clickDelayMillis
/**
 * True when Preferences reports a purchase or when isInternetOn reports no connection.
 */
fun Context.getChecksForTimer(): Boolean = Preferences.prefsInstance.isPurchased || isInternetOn().not()

fun Context.hideKeyboard(view: View) {
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
        view.windowToken,
        0
    )
}

/**
 * On API 23 and later, returns true only when the active network has a Wi-Fi or cellular
 * transport, so a network with only another transport counts as offline. No active network gives
 * false. Older versions use NetworkInfo.isConnectedOrConnecting and treat a null network as
 * offline.
 */
fun Context.isInternetOn(): Boolean {
    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        connectivityManager.activeNetwork?.let { network ->
            val capabilities = connectivityManager.getNetworkCapabilities(network)!!
            return (capabilities.hasTransport(TRANSPORT_WIFI) ||
                    capabilities.hasTransport(TRANSPORT_CELLULAR))
        } ?: return false
    }

    val activeNetwork: NetworkInfo? = connectivityManager.activeNetworkInfo
    return activeNetwork?.isConnectedOrConnecting ?: false
}

/**
 * Opens the private preferences file named mySharedPrefs.
 */
fun getMyPreferences(context: Context): SharedPreferences =
    context.getSharedPreferences("mySharedPrefs", Context.MODE_PRIVATE)

/**
 * Runs the whole block on one Editor and then calls apply, so all changes in the block are written
 * together and asynchronously.
 */
fun SharedPreferences.editPrefs(editor: SharedPreferences.Editor.() -> Unit) {
    val prefsEditor = edit()
    prefsEditor.editor()
    prefsEditor.apply()
}

fun Context.showToast(msg: String) =
    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()

/**
 * Opens the store listing for this app's own package name with ACTION_VIEW.
 */
fun rateUs(context: Context) {
    val uri = "https://play.google.com/store/apps/details?id=${context.packageName}"
    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
}

/**
 * Sends text followed by a space and the store link for this package, as plain text.
 */
fun Context.share(text: String){
    val intent = Intent()
        .setAction(Intent.ACTION_SEND).putExtra(Intent.EXTRA_TEXT, "$text https://play.google.com/store/apps/details?id=$packageName").setType("text/plain")
    startActivity(intent)
}

inline fun <reified A : Activity> Context.startNewActivity() {
    Intent(this, A::class.java).also {
        startActivity(it)
    }
}

/**
 * crossinline lets the extras block run inside also while this function is inlined at the call
 * site.
 */
inline fun <reified A : Activity> Context.startActivitywithExtras(crossinline extras: Intent.() -> Unit) {
    Intent(this, A::class.java).also {
        it.extras()
        startActivity(it)
    }
}

/**
 * The caller's block adds extras and the type after the action is set to ACTION_SEND. The intent
 * is started directly, with no chooser.
 */
fun Context.shareIntent(extras: Intent.() -> Unit) {
    Intent().also {
        it.action = Intent.ACTION_SEND
        it.extras()
        startActivity(it)
    }
}

/**
 * An empty pkj leaves the target app open; a non-empty pkj limits the share to that package.
 */
fun Context.shareText(
    text: String,
    pkj: String = ""
) {
    shareIntent {
        putExtra(Intent.EXTRA_TEXT, text)
        type = "text/plain"
        if (pkj.isNotEmpty())
            setPackage(pkj)
    }
}

/**
 * Empty text copies nothing and shows a hint toast instead of the confirmation.
 */
fun Context.copyText(text: String) {
    if (text.isNotEmpty()) {
        val clipboard: ClipboardManager =
            getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("copied", text)
        clipboard.setPrimaryClip(clip)
        showToast("Text copied to clipboard")
    } else {
        showToast("please generate emoji first")
    }
}

/**
 * Targets a single mail app package with a fixed recipient, a fixed subject and an empty body.
 */
fun Activity.composeEmail() {
    val intent = Intent(Intent.ACTION_SEND).apply {
        data = Uri.parse("mailto:")
        type = "text/plain"
        setPackage("com.google.android.gm")
        putExtra(
            Intent.EXTRA_EMAIL,
            arrayOf("feedback@developer.example")
        )
        putExtra(Intent.EXTRA_SUBJECT, "Feed back Big Button Keyboard")
        putExtra(Intent.EXTRA_TEXT, "")
    }
    startActivity(intent)
}

/**
 * The remainder is negative for negative odd numbers, so the check compares against non-zero; for
 * example, -3 % 2 is -1, which counts as odd.
 */
fun Int.isOdd(): Boolean {
    return (this % 2) != 0
}

fun Int.isEven(): Boolean {
    return (this % 2) == 0
}

fun Context.isAndroidOreo(): Boolean {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
}

var INDEX_COUNTER = 0
var Theme_Ad_COUNTER = 0
var isBannerAllowed = false
var isShowConsentButton = false
/**
 * setBackgroundColorAd parses this hex string on every call, so changing it affects later calls.
 */
var nativeAdColor = "#FE8F00"

/**
 * Restarts the screen by launching activityClass and finishing this activity; passing zero for
 * both transitions suppresses the animation.
 */
fun <T> Activity.refreshActivity(activityClass: Class<T>) {
    startActivity(Intent(this, activityClass))
    finish()
    overridePendingTransition(0, 0)
}

/**
 * Compares this app's IME component with the component stored as the system default input method.
 * Returns true only when the keyboard is currently selected, not merely enabled.
 */
fun Activity.isInputMethodEnabled(): Boolean {
    val expectedComponent = ComponentName(this, BigButtonKeyboardIme::class.java)
    val enabledInput =
        ComponentName.unflattenFromString(Settings.Secure.getString(contentResolver,
            Settings.Secure.DEFAULT_INPUT_METHOD))
    return expectedComponent == enabledInput
}

/**
 * Shows a transparent, non-cancelable dialog with the given title. After delay ms it dismisses the
 * dialog and runs onComplete. It uses the calling thread's looper, so the caller must be on a
 * thread that has one.
 */
fun Activity.showDialog(delay: Long, title: String, onComplete: () -> Unit) {
    val dialog = Dialog(this)
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    dialog.setCancelable(false)
    dialog.setContentView(R.layout.themes_animation_dialog)
    val progressBarTitle: TextView = dialog.findViewById(R.id.text_title)
    progressBarTitle.text = title
    dialog.show()
    Handler(Looper.myLooper()!!).postDelayed({
        dialog.dismiss()
        onComplete()
    }, delay)
}

/**
 * Both buttons use the throttled listener. Continue closes the sheet and opens
 * EnableDisableActivity with the fromThemeActivity flag set.
 */
fun Activity.showKeyboardBottomSheet() {
    val bottomSheetDialog = BottomSheetDialog(this)
    val binding = EnableBottomSheetDialogLayoutBinding.inflate(layoutInflater)
    bottomSheetDialog.setContentView(binding.root)
    bottomSheetDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    binding.buttonCancel.setSafeOnClickListener(this) {
        bottomSheetDialog.dismiss()
    }
    binding.buttonContinue.setSafeOnClickListener(this) {
        bottomSheetDialog.dismiss()
        startActivity(
            Intent(this, EnableDisableActivity::class.java)
                .putExtra("fromThemeActivity", true)
        )
    }
    bottomSheetDialog.show()
}

/**
 * Requests all the given permissions through PermissionX. A denial that can be asked again shows
 * the rationale dialog, and a permanent denial shows the settings dialog. click receives true only
 * when every permission is granted; otherwise a toast appears and click is not called.
 */
fun Context.requestPermission(activity:FragmentActivity,permission: Array<String>, click: ((Boolean) -> Unit)? = null){
    PermissionX.init(activity).permissions(*permission)
        .onExplainRequestReason { scope, deniedList ->
            val message = getString(R.string.permission_request_explain_msg)
            val positiveText = getString(R.string.ok)
            val negativeText = getString(R.string.cancel)
            scope.showRequestReasonDialog(deniedList, message, positiveText, negativeText)
        }.onForwardToSettings { scope, deniedList ->
            val message = getString(R.string.permission_denied_msg)
            val positiveText = getString(R.string.ok)
            val negativeText = getString(R.string.cancel)
            scope.showForwardToSettingsDialog(deniedList, message, positiveText,negativeText)
        }
        .request { allGranted, _, _ ->
            if (allGranted) {
                click?.invoke(true)
            } else {
                val settingMsg = getString(R.string.permission_setting_msg)
                showToast(settingMsg)
            }
        }
}

fun Context.checkPermission(): Boolean {
    return ContextCompat.checkSelfPermission(
        this,
        Manifest.permission.RECORD_AUDIO
    ) == PackageManager.PERMISSION_GRANTED
}

/**
 * Requires both microphone and notification permission, whereas checkPermission checks the
 * microphone alone.
 */
fun Context.check13Permission(): Boolean {
    return ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission( this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
}

/**
 * Refreshes consent status with default parameters. On success it shows the form if one is
 * required and then passes the consent info to callback. The failure handler is empty, so callback
 * never runs when the update fails.
 */
fun Activity.loadUMPConsent(callback: (ConsentInformation) -> Unit) {
    val consentInfo = UserMessagingPlatform.getConsentInformation(this)
    consentInfo.requestConsentInfoUpdate(
        this,
        ConsentRequestParameters.Builder().build(),
        {
            UserMessagingPlatform.loadAndShowConsentFormIfRequired(this) { _ ->
                callback(consentInfo)
            }
        },
        {}
    )
}


/**
 * Holds the single loading dialog shared by the show and dismiss helpers below.
 */
var admobLoadingDialog: AppOpenLoading? = null

/**
 * Replaces the held reference with a new dialog for this activity; any exception from creating or
 * showing it is caught and ignored.
 */
fun showLoadingAdmobAdDialog(activity: Activity) {
    try {
        admobLoadingDialog = AppOpenLoading(activity)
        admobLoadingDialog?.show()
    } catch (ex: Exception) {

    }

}

/**
 * Dismisses the dialog and clears the reference only while it is showing; a dialog that is not
 * showing stays referenced.
 */
fun dismissLoadingAdmobAdDialog() {
    try {
        if (admobLoadingDialog != null && admobLoadingDialog?.isShowing == true) {
            admobLoadingDialog?.dismiss()
            admobLoadingDialog = null
        }
    } catch (e: Exception) {
    }

}




fun isAndroidTIRAMISU(): Boolean {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
}

/**
 * Writes message at error level under tag.
 */
fun showLog(source: Any, tag: String, message: String) {
    Log.e(tag, message)
}

/**
 * Posts task after delayMillis on a Handler bound to the calling thread's looper.
 */
fun afterDelay(delayMillis: Long, task: () -> Unit) {
    Handler().postDelayed({
        task()
    }, delayMillis)
}

fun View.setBackgroundColorAd() {
    this.setBackgroundColor(Color.parseColor(nativeAdColor))
}

fun View.beVisible() {
    visibility = View.VISIBLE
}

fun View.beInVisible() {
    visibility = View.INVISIBLE
}

fun View.beGone() {
    visibility = View.GONE
}

/**
 * Runs callback each time the owner reaches STARTED, again after every stop and restart, until the
 * lifecycle scope is cancelled.
 */
fun LifecycleOwner.launchWhenStarted(callback: () -> Unit) {
    this.lifecycleScope.launch {
        this@launchWhenStarted.repeatOnLifecycle(Lifecycle.State.STARTED) {
            callback()
        }
    }
}

fun Context.startActivityExt(destination: Class<out Activity>) {
    startActivity(Intent(this, destination))
}


/**
 * Maps a two-letter code to a language name written in English. Unknown codes fall back to
 * English; for example, "zh" shows English.
 */
fun setLocalizedText(textView: TextView, languageCode: String) {
    val languageMap = mapOf(
        "en" to "English",
        "hi" to "Hindi",
        "fr" to "French",
        "es" to "Spanish",
        "ja" to "Japanese",
        "de" to "German",
        "ko" to "Korean",
        "tr" to "Turkish",
        "th" to "Thai",
        "id" to "Indonesian",
        "it" to "Italian",
        "ar" to "Arabic",
        "pt" to "Portuguese",
        "ru" to "Russian",
        "bn" to "Bengali"
    )
    textView.text = languageMap[languageCode] ?: "English"
}
