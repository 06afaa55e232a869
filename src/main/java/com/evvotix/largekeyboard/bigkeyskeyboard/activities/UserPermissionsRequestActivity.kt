/*
 * Shows a permission screen that asks for microphone access, plus notification access on Android
 * 13 and up, and then sends the user on. Both buttons set the permissions flag in
 * SettingsSharedPref and read the IsAppFirstTime preference: 0 leads to EnableDisableActivity, any
 * other value to MainActivity, and this screen then finishes. Results that arrive with request
 * code MULTIPLE_PERMISSIONS take a separate path. A denial opens a dialog that can ask again, and
 * a grant goes through checkAllGrated, which leads to OnBoardActivityNew on a first run.
 */
package com.evvotix.largekeyboard.bigkeyskeyboard.activities

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.evvotix.largekeyboard.bigkeyskeyboard.ads.AdsManager
import com.evvotix.largekeyboard.bigkeyskeyboard.ads.InterstitialMain
import com.evvotix.largekeyboard.bigkeyskeyboard.app.BaseActivity
import com.evvotix.largekeyboard.bigkeyskeyboard.databinding.ActivityUserPermissionBinding
import com.evvotix.largekeyboard.bigkeyskeyboard.utils.SettingsSharedPref
import com.evvotix.largekeyboard.bigkeyskeyboard.utils.getMyPreferences
import com.evvotix.largekeyboard.bigkeyskeyboard.utils.requestPermission
import com.evvotix.largekeyboard.bigkeyskeyboard.utils.setSafeOnClickListener

class UserPermissionsRequestActivity : BaseActivity() {
    /**
     * Set in onCreate before either click listener is attached, so the ?. calls in the handlers
     * find it in place.
     */
    private var settingsSharedPref: SettingsSharedPref? = null


    /**
     * lazy defers inflation until its first use in onCreate, when the activity has a window and
     * layoutInflater can be read.
     */
    val permissionBinding by lazy { ActivityUserPermissionBinding.inflate(layoutInflater) }


    companion object {
        const val MULTIPLE_PERMISSIONS = 10 // request code for permission requests
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(permissionBinding.root)

        settingsSharedPref = SettingsSharedPref(this)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Android 13+ also asks for the notification permission
            permissionBinding.allText.linearLayout10.visibility = View.VISIBLE
        }



        permissionBinding.grantPermissionsButton.setSafeOnClickListener(this) {
            // Move on whether or not the permissions were granted
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // POST_NOTIFICATIONS became a runtime permission in Android 13, so only this
                // branch asks for it; the older-version branch asks for RECORD_AUDIO alone.
                requestPermission(
                    this,
                    arrayOf(
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.POST_NOTIFICATIONS
                    ),
                ) { isGranted ->
                    settingsSharedPref?.setAllPermissionsGranted(true)
                    // getInt returns 0 when the key is missing, so with nothing stored this branch
                    // opens EnableDisableActivity with screen = 0; a stored 1, or any other
                    // non-zero value, opens MainActivity instead.
                    if (getMyPreferences(this).getInt("IsAppFirstTime", 0) == 0) {
                        startActivity(
                            Intent(
                                this@UserPermissionsRequestActivity,
                                EnableDisableActivity::class.java
                            ).putExtra("screen", 0)
                        )
                        // finish() removes this screen from the back stack, so Back from the next
                        // screen does not return here.
                        finish()
                    } else {
                        startActivity(
                            Intent(
                                this@UserPermissionsRequestActivity,
                                MainActivity::class.java
                            )
                        )
                        finish()
                    }
                }
            } else {
                requestPermission(
                    this,
                    arrayOf(
                        Manifest.permission.RECORD_AUDIO
                    ),
                ) { isGranted ->
                    settingsSharedPref?.setAllPermissionsGranted(true)
                    // This routing matches the Android 13 branch and the Not now handler, so a
                    // change to the destinations has to be made in all three places.
                    if (getMyPreferences(this).getInt("IsAppFirstTime", 0) == 0) {
                        startActivity(
                            Intent(
                                this@UserPermissionsRequestActivity,
                                EnableDisableActivity::class.java
                            ).putExtra("screen", 0)
                        )
                        finish()
                    } else {
                        startActivity(
                            Intent(
                                this@UserPermissionsRequestActivity,
                                MainActivity::class.java
                            )
                        )
                        finish()
                    }
                }
            }


        }

        // No permission is requested here, yet the flag is still set and the routing matches the
        // grant button, so the next screen is the same whichever button is pressed.
        permissionBinding.tvNotNowPermission.setSafeOnClickListener(this) {
            settingsSharedPref?.setAllPermissionsGranted(true)
            if (getMyPreferences(this).getInt("IsAppFirstTime", 0) == 0) {
                startActivity(
                    Intent(
                        this@UserPermissionsRequestActivity,
                        EnableDisableActivity::class.java
                    ).putExtra("screen", 0)
                )
                finish()
            } else {
                startActivity(Intent(this@UserPermissionsRequestActivity, MainActivity::class.java))
                finish()
            }
        }



    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first entries of permissions and grantResults are read, so a request listing
        // RECORD_AUDIO first is judged by the microphone alone. Other request codes are ignored,
        // and so are empty results, which the system delivers when a request is interrupted.
        if (requestCode == MULTIPLE_PERMISSIONS && grantResults.isNotEmpty()) {
            if (permissions[0] == Manifest.permission.RECORD_AUDIO) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.e("msg123", "location granted")
                    checkAllGrated()
                } else {
                    Log.e("msg123", "location denied")
                    checkRecordPermission()
                }
            }
        }
    }

    /**
     * The dialog appears only while RECORD_AUDIO is still not granted. Allow asks again with
     * MULTIPLE_PERMISSIONS, so the answer comes back through onRequestPermissionsResult and can
     * bring this dialog back after another denial. Cancel leaves the user on this screen.
     */
    private fun checkRecordPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO)
            !=
            PackageManager.PERMISSION_GRANTED
        ) {

            val builder = AlertDialog.Builder(this)
            builder.setTitle("Record Audio Permission Required")
            builder.setMessage("This app requires microphone permission in order to find take voice as input.")
            // Activity.requestPermissions exists only from API 23, so below that level Allow just
            // closes the dialog.
            builder.setPositiveButton(
                "Allow"
            ) { dialog, _ ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    requestPermissions(
                        arrayOf(Manifest.permission.RECORD_AUDIO),
                        MULTIPLE_PERMISSIONS
                    )
                }

            }
            builder.setNegativeButton(
                "Cancel"
            ) { dialog, _ -> dialog.dismiss() }

            val alertDialog = builder.create()
            alertDialog.show()

        }
    }


    /**
     * Moves on only if RECORD_AUDIO is granted when called. Unlike the button handlers, a first
     * run (IsAppFirstTime 0 or unset) leads to OnBoardActivityNew rather than
     * EnableDisableActivity.
     */
    fun checkAllGrated() {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.RECORD_AUDIO
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            settingsSharedPref?.setAllPermissionsGranted(true)
            if (getMyPreferences(this).getInt("IsAppFirstTime", 0) == 0) {
                startActivity(
                    Intent(
                        this@UserPermissionsRequestActivity,
                        OnBoardActivityNew::class.java
                    ).putExtra("screen", 0)
                )
                finish()
            } else {
                startActivity(Intent(this@UserPermissionsRequestActivity, MainActivity::class.java))
                finish()
            }
        }
    }

    /**
     * Runs on every return to the foreground, not only the first start, so both ad calls repeat
     * each time this screen resumes.
     */
    override fun onResume() {
        super.onResume()
        AdsManager.showOpenAd = true
        InterstitialMain.instance.showAdAfterOnResume(this, remoteViewModel)
    }
}
