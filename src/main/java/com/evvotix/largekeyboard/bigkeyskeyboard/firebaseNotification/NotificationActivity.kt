/*
 * Shows the last notification stored by FireBaseBroadcastReceiver. onCreate reads the flag, title,
 * body and image URL from SharedPreferenceData, clears the flag, and then shows either the message
 * with an optional native ad or an empty-state view. The image is loaded with Glide as a bitmap,
 * displayed, and written to a JPEG whose path is later attached to the share intent. Copy and
 * share act on the body text, and both buttons are disabled for 1.5 seconds after each tap. Back
 * opens MainActivity first when the screen was reached from a notification.
 */
package com.evvotix.largekeyboard.bigkeyskeyboard.firebaseNotification

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.content.FileProvider
import com.evvotix.largekeyboard.bigkeyskeyboard.R
import com.evvotix.largekeyboard.bigkeyskeyboard.activities.MainActivity
import com.evvotix.largekeyboard.bigkeyskeyboard.ads.AdsManager
import com.evvotix.largekeyboard.bigkeyskeyboard.ads.InterstitialMain
import com.evvotix.largekeyboard.bigkeyskeyboard.ads.NativeAdsManager
import com.evvotix.largekeyboard.bigkeyskeyboard.app.BaseActivity
import com.evvotix.largekeyboard.bigkeyskeyboard.databinding.ActivityNotificationBinding
import com.evvotix.largekeyboard.bigkeyskeyboard.utils.Preferences
import com.evvotix.largekeyboard.bigkeyskeyboard.utils.setSafeOnClickListener
import com.evvotix.largekeyboard.bigkeyskeyboard.utils.showToast
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NotificationActivity : BaseActivity() {
    private lateinit var binding: ActivityNotificationBinding

    /**
     * Declared nullable because they take the result of SharedPreferenceData.getString, and they
     * are filled in onCreate.
     */
    private var strNotificationTitle: String? = ""
    private var strNotificationBody: String? = ""
    /**
     * Stays empty until the Glide callback in downloadImage has saved the bitmap through
     * saveImage.
     */
    var imagePath = ""

    var imageBitmap: Bitmap? = null

    /**
     * Copied from the stored flag in onCreate, and later decides whether onBackPressed opens
     * MainActivity.
     */
    private var isFromNotification = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNotificationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolbarNotifications.activityName.text = "Notifications"

        // The flag is read and then reset, so only this launch counts as coming from a
        // notification, and a later visit reads false.
        isFromNotification = SharedPreferenceData.getBoolean(this, "Notification", false)
        SharedPreferenceData.putBoolean(this, "Notification", false)

        // The same fixed default URL covers both a missing key and a null result, so downloadImage
        // always gets a non-null string.
        val strImage = SharedPreferenceData.getString(
            this,
            "NotificationImage",
            "https://static.toiimg.com/photo/80897307.cms"
        ) ?: "https://static.toiimg.com/photo/80897307.cms"
        strNotificationTitle = SharedPreferenceData.getString(this, "NotificationTitle", "")
        strNotificationBody = SharedPreferenceData.getString(this, "NotificationBody", "")

        // Only the body decides the empty state, so a stored title with an empty body still shows
        // noNotification, while a null body is not equal to "" and takes the visible branch.
        if (strNotificationBody == "") {
            binding.notificationImage.visibility = View.GONE
            binding.txtTitle.visibility = View.GONE
            binding.txtBody.visibility = View.GONE
            binding.ll.visibility = View.GONE
            binding.noNotification.visibility = View.VISIBLE
            binding.adLayout.root.visibility = View.GONE
        } else {
            binding.notificationImage.visibility = View.VISIBLE
            binding.txtTitle.visibility = View.VISIBLE
            binding.txtBody.visibility = View.VISIBLE
            binding.ll.visibility = View.VISIBLE
            binding.noNotification.visibility = View.GONE
            binding.adLayout.root.visibility = View.VISIBLE
            // Preferences is initialised here, before checkIfAdAllowed reads
            // prefsInstance.isPurchased.
            Preferences.initPrefs(this)
            checkIfAdAllowed()
        }

        // The image is downloaded in both branches, including when the empty state is shown.
        CoroutineScope(Dispatchers.Default).launch { downloadImage(strImage) }

        binding.toolbarNotifications.btnBack.setSafeOnClickListener(this) {
            onBackPressed()
        }

        binding.imgCopy.setSafeOnClickListener(this) {
            if (binding.txtBody.text.isEmpty()) {
                showToast("No text found")
            } else {
                copyTexts(binding.txtBody.text.toString())
            }
            // Both buttons are locked after every tap, including the "No text found" case.
            disableClick()
        }
        binding.imgShare.setSafeOnClickListener(this) {
            if (binding.txtBody.text.isEmpty()) {
                showToast("No text found")
            } else {
                shareTexts()
            }
            disableClick()
        }

        // The text is set after the listeners are attached, and the listeners check txtBody only
        // at click time.
        binding.txtTitle.text = strNotificationTitle
        binding.txtBody.text = strNotificationBody


    }

    override fun onResume() {
        super.onResume()
        AdsManager.showOpenAd = true
        InterstitialMain.instance.showAdAfterOnResume(this, remoteViewModel)
    }

    private fun disableClick() {
        binding.imgCopy.isEnabled = false
        binding.imgShare.isEnabled = false

        // The buttons are re-enabled after 1500 ms on the main looper, so taps inside that window
        // have no effect.
        Handler(Looper.getMainLooper()).postDelayed({
            binding.imgCopy.isEnabled = true
            binding.imgShare.isEnabled = true
        }, 1500)
    }

    override fun onBackPressed() {
        // super.onBackPressed is not called, and finish ends the screen in both cases after the
        // optional MainActivity launch.
        if (isFromNotification) {
            val intent = Intent(this, MainActivity::class.java)
            intent.putExtra("isFromNotification", true)
            startActivity(intent)
        }
        finish()
    }

    private fun shareTexts() {
        try {
            // The authority is packageName plus ".provider" and must match the app's FileProvider
            // declaration, and any exception here is only logged.
            val uri = FileProvider.getUriForFile(
                this,
                packageName + ".provider",
                File(imagePath)
            )
            val intent = Intent(Intent.ACTION_SEND)
            // The wildcard type lets a receiving app take the text extras and the image stream
            // together.
            intent.type = "*/*"
            intent.putExtra(Intent.EXTRA_SUBJECT, strNotificationTitle)
            intent.putExtra(Intent.EXTRA_TEXT, strNotificationBody)
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            startActivity(Intent.createChooser(intent, "Share via"))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun copyTexts(text: String) {
        val clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("Copied Text", text)
        clipboardManager.setPrimaryClip(clip)
        showToast("Text copied")
    }

    override fun onStop() {
        super.onStop()


    }

    override fun onDestroy() {
        super.onDestroy()

    }

    /**
     * Glide calls onResourceReady on the main thread, so the image view is updated there and the
     * JPEG is also saved from that callback.
     */
    private fun downloadImage(image: String) {
        Glide.with(this).asBitmap().load(image)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    binding.notificationImage.setImageBitmap(resource)
                    imagePath = saveImage(resource)
                    imageBitmap = resource
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
            })
    }


    /**
     * The file name is fixed, so each download overwrites the previous image. The path is returned
     * even if compression fails, and it stays "" only when the directory neither exists nor can be
     * created.
     */
    private fun saveImage(image: Bitmap): String {
        var savedImagePath: String = ""
        val imageFileName = "JPEG_FILE_NAME.jpg"

        val storageDir = File(this.getExternalFilesDir("").toString())
        if (storageDir.exists() || storageDir.mkdirs()) {
            val imageFile = File(storageDir, imageFileName)
            savedImagePath = imageFile.absolutePath
            try {
                val fOut: OutputStream = FileOutputStream(imageFile)
                // Quality 100 is the top JPEG setting, and use closes the stream even if compress
                // throws.
                fOut.use { image.compress(Bitmap.CompressFormat.JPEG, 100, it) }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return savedImagePath
    }


    private fun checkIfAdAllowed() {
        when {
            // The native ad appears only when the remote nativeNotification flag is true and the
            // user has not purchased, and if either check fails the container is hidden.
            remoteViewModel.getRemoteConfig(this).nativeNotification.isTrue && !Preferences.prefsInstance.isPurchased -> {
                showNative()
            }

            else -> {
                binding.adLayout.root.visibility = View.GONE
            }
        }
    }

    private fun showNative() {

        // Only the small shimmer placeholder is shown, matching the native_small layout passed to
        // the loader.
        binding.adLayout.root.visibility = View.VISIBLE
        binding.adLayout.shimmerContainerSmall.visibility = View.VISIBLE
        binding.adLayout.shimmerContainerLarge.visibility = View.GONE
        NativeAdsManager.loadAndShowNativeAd(
            this,
            binding.adLayout.shimmerContainerSmall,
            getString(R.string.native_notification),
            R.layout.native_small,
            binding.adLayout.nativeAdFrame
        )
    }
}
