/*
 * Builds the home screen of a large-key keyboard app: a three-column grid of nine feature tiles, a
 * navigation drawer, an optional native ad, a notification-permission prompt and a Play flexible
 * in-app update flow. onCreate sets up preferences, starts the update check and registers the
 * install listener, then fills the tile list before handing it to the adapter, wires the drawer
 * and decides on the ad. Most tile and drawer taps go through InterstitialMain.showMainInterAd,
 * which receives a launch callback and whose result is written back into the shared mainActInter
 * for the next call. Microphone and notification features check their permissions first and, when
 * one is missing, only request it without navigating.
 */
package com.evvotix.largekeyboard.bigkeyskeyboard.activities

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.evvotix.largekeyboard.bigkeyskeyboard.R
import com.evvotix.largekeyboard.bigkeyskeyboard.adapters.MainAdapter
import com.evvotix.largekeyboard.bigkeyskeyboard.ads.AdsManager
import com.evvotix.largekeyboard.bigkeyskeyboard.ads.InterstitialMain
import com.evvotix.largekeyboard.bigkeyskeyboard.ads.InterstitialMain.Companion.mainActInter
import com.evvotix.largekeyboard.bigkeyskeyboard.ads.NativeAdsManager
import com.evvotix.largekeyboard.bigkeyskeyboard.app.BaseActivity
import com.evvotix.largekeyboard.bigkeyskeyboard.databinding.ActivityMainBinding
import com.evvotix.largekeyboard.bigkeyskeyboard.dialogs.ExitDialog
import com.evvotix.largekeyboard.bigkeyskeyboard.dialogs.RateUsDialog
import com.evvotix.largekeyboard.bigkeyskeyboard.dictionary.DictionaryActivity
import com.evvotix.largekeyboard.bigkeyskeyboard.firebaseNotification.NotificationActivity
import com.evvotix.largekeyboard.bigkeyskeyboard.model.itemModel
import com.evvotix.largekeyboard.bigkeyskeyboard.theme.activity.ThemeActivity
import com.evvotix.largekeyboard.bigkeyskeyboard.utils.Preferences
import com.evvotix.largekeyboard.bigkeyskeyboard.utils.getMyPreferences
import com.evvotix.largekeyboard.bigkeyskeyboard.utils.isAndroidTIRAMISU
import com.evvotix.largekeyboard.bigkeyskeyboard.utils.requestPermission
import com.evvotix.largekeyboard.bigkeyskeyboard.utils.share
import com.google.android.gms.tasks.Task
import com.google.android.material.navigation.NavigationView
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability

@Suppress("IMPLICIT_CAST_TO_ANY")
class MainActivity : BaseActivity(), View.OnClickListener,
    NavigationView.OnNavigationItemSelectedListener {

    /**
     * Assigned in onCreate before any other method touches views; reading it earlier throws.
     */
    private lateinit var mainBinding: ActivityMainBinding
    private var rateDialog: RateUsDialog? = null
    private var appUpdateManager: AppUpdateManager? = null
    /**
     * Passed as the request code to startUpdateFlowForResult when a flexible update is offered.
     */
    private var MY_REQUEST_CODE = 200
    /**
     * Filled by loadData and shared with MainAdapter; each tile's index here is the position the
     * adapter's onClick reports back.
     */
    private var itemList = ArrayList<itemModel>()
    /**
     * Registered as a property initializer, so registration happens during construction, before
     * the activity is started, as the Activity Result API requires. Only a refusal is handled: a
     * grant needs no follow-up.
     */
    private val permissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted: Boolean ->
        if (!granted) {
            // True when the user has refused but may still be asked, so the dialog offers to ask
            // again; false after a permanent refusal, when only the app's system settings page can
            // grant it.
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                )
            ) {
                showAlert("Allow") {
                    launchPermission()
                }
            } else {
                showAlert("Settings") {
                    openSettings()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mainBinding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(mainBinding.root)
        // Must run before checkIfAdAllowed and onResume, which read Preferences.prefsInstance.
        Preferences.initPrefs(this)
        // Written with the same value on every launch, not only the first.
        getMyPreferences(this).edit {
            putInt("IsAppFirstTime", 1)
        }

        appUpdateManager = AppUpdateManagerFactory.create(this)
        checkUpdate()
        // listener is a property declared further down, but all property initializers run during
        // construction, so it is already set here. It is unregistered in onDestroy.
        appUpdateManager?.registerListener(listener)

        initialization()
        // loadData has to run before loadRecyclerData, because the adapter is built from itemList
        // and its click positions assume this exact order.
        loadData()
        loadRecyclerData()
        drawerInitialization()
        checkIfAdAllowed()
        // Every callback is empty, so this listener adds no behaviour; the toggle added in
        // drawerInitialization is a separate listener.
        mainBinding.drawerLayout.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
            }

            override fun onDrawerOpened(drawerView: View) {
            }

            override fun onDrawerClosed(drawerView: View) {
            }

            override fun onDrawerStateChanged(newState: Int) {
            }
        })

        // The notification prompt is only shown when the screen is opened with this extra.
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices return
        // early; this is the last step of onCreate, so nothing after it is skipped.
        if (intent.getBooleanExtra("fromSplash", false)) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) return
            if (!hasNotificationPermission()) {
                launchPermission()
            }
        }

    }

    /**
     * Used on API 33 and above, where notifications need this permission at runtime.
     */
    fun hasNotificationPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.POST_NOTIFICATIONS
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * RECORD_AUDIO is a runtime permission on every supported level; this gates tiles 1, 2, 3 and
     * 7 via moveIfHasMicePermission.
     */
    fun hasRecordingPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.RECORD_AUDIO
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Each launch shows the system dialog again unless the platform suppresses it; its result goes
     * to the permissionLauncher callback above.
     */
    private fun launchPermission() {
        permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
    }

    /**
     * The package: URI opens this app's own details page, where a permanently refused permission
     * can still be granted by hand.
     */
    private fun openSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = Uri.parse("package:$packageName")
        }
        startActivity(intent)
    }

    /**
     * Shared by both refusal branches; only the positive button label and its action differ, while
     * Cancel just closes the dialog.
     */
    private fun showAlert(positiveText: String, onButtonClick: () -> Unit) {
        AlertDialog.Builder(this)
            .setTitle("Permission Required")
            .setMessage("Permission necessary to receive notifications")
            .setPositiveButton(positiveText) { _, _ ->
                onButtonClick.invoke()
            }
            .setNegativeButton("Cancel") { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    /**
     * Nine entries, matching the nine branches in loadRecyclerData. Inserting or reordering one
     * shifts every later position, so both lists must change together.
     */
    private fun loadData() {
        itemList.add(itemModel(R.drawable.ic_keyboard_setting, getString(R.string.enable_keyboard_new)))
        itemList.add(itemModel(R.drawable.ic_speech_to_text, getString(R.string.text_translation_new)))
        itemList.add(itemModel(R.drawable.ic_speak___translate, getString(R.string.speak_translate_new)))
        itemList.add(itemModel(R.drawable.ic_dictionary, getString(R.string.voice_dictionary_new)))
        itemList.add(itemModel(R.drawable.ic_themes, getString(R.string.themes_new)))
        itemList.add(itemModel(R.drawable.ic_notification, getString(R.string.notification_new)))
        itemList.add(itemModel(R.drawable.ic_magnifier, getString(R.string.magnifier_new)))
        itemList.add(itemModel(R.drawable.ic_notes, getString(R.string.notes_new)))
        itemList.add(itemModel(R.drawable.ic_general_settings, getString(R.string.general_settings_new)))
    }

    private fun loadRecyclerData() {
        val indexRecycler = mainBinding.indexRecycler
        // With three columns, the nine tiles make a 3 by 3 grid; for example, position 4 (themes)
        // sits in the centre.
        indexRecycler.layoutManager = GridLayoutManager(this, 3)
        val adapter = MainAdapter(this, itemList)

        // it is the tapped position in itemList. Positions 1, 2, 3 and 7 also need the microphone;
        // position 5 goes through the notification-permission check; the rest go straight to the
        // interstitial call.
        adapter.onClick = {
            when (it) {
                0 -> {
                    // The returned value replaces mainActInter and is passed into the next call,
                    // so all tiles and drawer items share one ad state. The activity start is
                    // given to showMainInterAd as a callback rather than run here.
                    mainActInter = InterstitialMain.instance.showMainInterAd(this, remoteViewModel, "odd", mainActInter) {
                        startActivity(Intent(this, EnableDisableActivity::class.java))
                    }
                }
                1 -> {
                    // Without RECORD_AUDIO the block is not run, so the tap only requests the
                    // permission and the user must tap again after granting it.
                    moveIfHasMicePermission {
                        mainActInter = InterstitialMain.instance.showMainInterAd(this, remoteViewModel, "odd", mainActInter) {
                            startActivity(Intent(this, VoiceTranslatorActivity::class.java))
                        }
                    }
                }
                2 -> {
                    moveIfHasMicePermission {
                        mainActInter = InterstitialMain.instance.showMainInterAd(this, remoteViewModel, "odd", mainActInter) {
                            startActivity(Intent(this, SpeakTranslatorActivity::class.java))
                        }
                    }
                }
                3 -> {
                    moveIfHasMicePermission {
                        mainActInter = InterstitialMain.instance.showMainInterAd(this, remoteViewModel, "odd", mainActInter) {
                            startActivity(Intent(this, DictionaryActivity::class.java))
                        }
                    }
                }
                4 -> {
                    mainActInter = InterstitialMain.instance.showMainInterAd(this, remoteViewModel, "odd", mainActInter) {
                        startActivity(Intent(this, ThemeActivity::class.java))
                    }
                }
                5 -> {
                    // Position 5 skips moveIfHasMicePermission; goToNotificationActivity applies
                    // its own version-dependent permission check.
                    goToNotificationActivity()
                }
                6 -> {
                    mainActInter = InterstitialMain.instance.showMainInterAd(this, remoteViewModel, "odd", mainActInter) {
                        startActivity(Intent(this, ImageMagnifier::class.java))
                    }
                }
                7 -> {
                    moveIfHasMicePermission {
                        mainActInter = InterstitialMain.instance.showMainInterAd(this, remoteViewModel, "odd", mainActInter) {
                            startActivity(Intent(this, NotesMainActivity::class.java))
                        }
                    }
                }
                8 -> {
                    mainActInter = InterstitialMain.instance.showMainInterAd(this, remoteViewModel, "odd", mainActInter) {
                        startActivity(Intent(this, GeneralSettingsActivity::class.java))
                    }
                }
            }
        }
        indexRecycler.adapter = adapter
        // Setting the adapter already triggers the first layout of all nine tiles.
        indexRecycler.adapter?.notifyDataSetChanged()

    }

    private fun drawerInitialization() {
        mainBinding.tvNavigationVersion.text = "Version: 1.21"
        // No toolbar is passed, so the toggle has no hamburger button; it only follows the
        // drawer's state as a listener, while opening is done by drawerIcon in onClick.
        val mToggle = ActionBarDrawerToggle(
            this, mainBinding.drawerLayout,
            null, R.string.navigation_drawer_open, R.string.navigation_drawer_close
        )

        mainBinding.drawerLayout.addDrawerListener(mToggle)
        mToggle.syncState()
        mainBinding.navigationView.setNavigationItemSelectedListener(this)
        // A null tint list lets each menu icon keep its own colours instead of being tinted
        // uniformly.
        mainBinding.navigationView.itemIconTintList = null
    }

    private fun initialization() {
        val mainToolbar = mainBinding.mainToolbar
        mainToolbar.drawerIcon.setOnClickListener(this)
        mainToolbar.rateHeader.setOnClickListener(this)
        mainToolbar.ivPre.setOnClickListener(this)
    }

    /**
     * Only the three toolbar views registered in initialization reach here; a null view or any
     * other id matches no branch and does nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.drawerIcon -> {
                mainBinding.drawerLayout.open()
            }
            R.id.rateHeader -> {
                showRateDialog()
            }
            R.id.ivPre -> {
                startActivity(Intent(this, PremiumActivity::class.java))
            }
        }
    }

    @SuppressLint("NonConstantResourceId")
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Only speakTranslate and notification go through the interstitial; localization, share
        // and the policy link open directly.
        when (item.itemId) {
            R.id.home -> {
                mainBinding.drawerLayout.close()
            }
            R.id.speakTranslate -> {
                mainActInter = InterstitialMain.instance.showMainInterAd(this, remoteViewModel, "odd", mainActInter) {
                    startActivity(Intent(this, SpeakTranslatorActivity::class.java))
                }
            }
            R.id.notification -> {
                goToNotificationActivity()
            }
            R.id.localization -> {
                startActivity(Intent(this, LocalizationActivity::class.java))
            }
            R.id.rateUs -> {
                showRateDialog()
            }
            R.id.shareApp -> {
                share("Install Big Button Keyboard")
            }
            R.id.privacyPolicyApp -> {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://privacy.example/p/privacy-policy.html")
                    )
                )
            }
        }
        // Runs after every branch, so the drawer closes whatever was picked; for home it is simply
        // closed twice. Returning true marks the item as selected.
        mainBinding.drawerLayout.close()
        return true
    }

    /**
     * Both conditions are needed: the remote flag must be on and the user must not have purchased.
     * Otherwise only the bottom adLayout is hidden; adLayoutTop is left as declared in the layout.
     */
    private fun checkIfAdAllowed() {
        if (remoteViewModel.getRemoteConfig(this).indexScreenNative.isTrue
            && !Preferences.prefsInstance.isPurchased
        ) {
            showNative()
        } else {
            mainBinding.adLayout.root.isGone = true
        }
    }

    private fun showNative() {
        // The remote flag picks which of the two ad containers is used; only the chosen one is
        // made visible and receives the loaded native ad.
        val adLayoutBinding = if (remoteViewModel.getRemoteConfig(this).showIndexNativeOnTop.isTrue) {
            mainBinding.adLayoutTop
        } else {
            mainBinding.adLayout
        }
        adLayoutBinding.root.isVisible = true
        NativeAdsManager.loadAndShowNativeAd(
            this@MainActivity,
            adLayoutBinding.shimmerContainerLarge,
            getString(R.string.index_screen_native),
            R.layout.native_large,
            adLayoutBinding.nativeAdFrame
        )
    }

    private fun showRateDialog() {
        // A new dialog is built on every request and replaces the previous reference; the earlier
        // instance is not dismissed here.
        rateDialog = RateUsDialog(this, false)
        rateDialog!!.show()
    }

    /**
     * super is not called, so Back never finishes the activity directly: it closes an open drawer
     * first, and otherwise hands the exit decision to ExitDialog.
     */
    override fun onBackPressed() {
        if (mainBinding.drawerLayout.isOpen) {
            mainBinding.drawerLayout.close()
        } else {
            val showExitDialog = ExitDialog(this)
            showExitDialog.createDialog(this)
        }
    }

    private fun checkUpdate() {
        val appUpdateInfoTask: Task<AppUpdateInfo>? = appUpdateManager?.appUpdateInfo

        Log.d("TAG", "Checking for updates")

        // Only a flexible update is started, and only when one is available and that type is
        // allowed; in every other case this just logs.
        appUpdateInfoTask?.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
            ) {
                Log.d("TAG", "Update available")
                appUpdateManager?.startUpdateFlowForResult(
                    appUpdateInfo,
                    AppUpdateType.FLEXIBLE,
                    this,
                    MY_REQUEST_CODE
                )
            } else {
                Log.d("TAG", "No Update available")
            }
        }
    }

    private fun showSnackBarForCompleteUpdate() {
        // LENGTH_INDEFINITE keeps the bar on screen until the user acts on it or it is dismissed,
        // because the downloaded update is only applied after completeUpdate.
        val snackbar = Snackbar.make(
            mainBinding.indexMain,
            "An update has just been downloaded.",
            Snackbar.LENGTH_INDEFINITE
        )
        snackbar.setAction("RESTART") {
            appUpdateManager?.completeUpdate()
        }
        snackbar.setActionTextColor(
            ResourcesCompat.getColor(
                resources,
                R.color.colorPrimaryDark,
                theme
            )
        )
        snackbar.show()
    }

    /**
     * Gets install progress for the flexible update started in checkUpdate; only the DOWNLOADED
     * state is acted on, by asking the user to restart.
     */
    private val listener = InstallStateUpdatedListener { state: InstallState ->
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            Log.d("TAG", "An update has been downloaded")
            showSnackBarForCompleteUpdate()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the registerListener call in onCreate, so the manager stops calling back into
        // this destroyed activity.
        appUpdateManager?.unregisterListener(listener)
    }

    override fun onResume() {
        super.onResume()
        // Set again on every return to this screen, before InterstitialMain decides whether to
        // show its resume ad.
        AdsManager.showOpenAd = true
        InterstitialMain.instance.showAdAfterOnResume(this, remoteViewModel)
        val isPurchased = Preferences.prefsInstance.isPurchased
        if (!isPurchased) {
            mainBinding.mainToolbar.ivPre.visibility = View.VISIBLE
        } else {
            // INVISIBLE rather than GONE keeps the premium icon's space, so the toolbar layout
            // does not shift after purchase.
            mainBinding.mainToolbar.ivPre.visibility = View.INVISIBLE
        }

        // Covers a download that finished while this screen was not in the foreground, when the
        // listener's snackbar could not be seen.
        appUpdateManager?.appUpdateInfo?.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                showSnackBarForCompleteUpdate()
            }
        }
    }

    private fun goToNotificationActivity() {
        // On API 33 and above the notification screen opens only once POST_NOTIFICATIONS is
        // granted; otherwise the tap only requests it. Below 33 no runtime check is needed, so the
        // interstitial path runs directly.
        if (isAndroidTIRAMISU()) {
            if (hasNotificationPermission()) {
                mainActInter = InterstitialMain.instance.showMainInterAd(this, remoteViewModel, "odd", mainActInter) {
                    startActivity(Intent(this, NotificationActivity::class.java))
                }
            } else {
                requestPermission(
                    this@MainActivity,
                    arrayOf(Manifest.permission.POST_NOTIFICATIONS)
                )
            }
        } else {
            mainActInter = InterstitialMain.instance.showMainInterAd(this, remoteViewModel, "odd", mainActInter) {
                startActivity(Intent(this, NotificationActivity::class.java))
            }
        }
    }

    /**
     * The action runs at once if RECORD_AUDIO is held; otherwise it is dropped, not queued, and
     * only the permission request is made.
     */
    private fun moveIfHasMicePermission(action: () -> Unit) {
        if (hasRecordingPermission()) {
            action.invoke()
        } else {
            requestPermission(
                this@MainActivity,
                arrayOf(Manifest.permission.RECORD_AUDIO)
            )
        }
    }

}
