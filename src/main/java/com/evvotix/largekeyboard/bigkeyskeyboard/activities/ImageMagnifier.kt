/*
 * Lets the user pick an image from the device, shows it in a magnifying image view, and offers
 * rotate, draw and delete tools plus two seek bars for zoom factor and loupe radius. onCreate
 * inflates the binding, decides once whether to show the native ad, wires the buttons, and sets
 * the seek bars, whose listeners push values into the image view. A picked image comes back
 * through onActivityResult, where it is size-checked, decoded, possibly shrunk, and handed to the
 * view together with a blank bitmap of the same size. The shouldShowAd flag set there later
 * decides whether leaving the screen goes through an interstitial first.
 */
package com.evvotix.largekeyboard.bigkeyskeyboard.activities

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.view.View
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import com.evvotix.largekeyboard.bigkeyskeyboard.R
import com.evvotix.largekeyboard.bigkeyskeyboard.ads.AdsManager
import com.evvotix.largekeyboard.bigkeyskeyboard.ads.InterstitialMain
import com.evvotix.largekeyboard.bigkeyskeyboard.ads.NativeAdsManager
import com.evvotix.largekeyboard.bigkeyskeyboard.app.BaseActivity
import com.evvotix.largekeyboard.bigkeyskeyboard.databinding.ActivityImageMagnifierBinding
import com.evvotix.largekeyboard.bigkeyskeyboard.utils.Preferences
import com.evvotix.largekeyboard.bigkeyskeyboard.utils.isInternetOn
import com.evvotix.largekeyboard.bigkeyskeyboard.utils.setSafeOnClickListener
import com.evvotix.largekeyboard.bigkeyskeyboard.utils.showToast

class ImageMagnifier : BaseActivity() {

    /**
     * Inflated on first access, which is the setContentView call in onCreate; every listener below
     * reads views through this same instance.
     */
    val magnifierBinding: ActivityImageMagnifierBinding by lazy {
        ActivityImageMagnifierBinding.inflate(layoutInflater)
    }

    private var alteredBitmap: Bitmap? = null
    private var imageUri: Uri? = null
    private var photo: Bitmap? = null
    /**
     * Becomes true once a picked file passes the size check, even if decoding then fails;
     * onBackPressed reads it and onDestroy clears it.
     */
    private var shouldShowAd = false

    companion object {
        var CAMERA_REQUEST = 123

        /**
         * Matched in onActivityResult to recognise the reply from the chooser opened by
         * galleryOpen.
         */
        var GALLERY_REQUEST = 124
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(magnifierBinding.root)

        Preferences.initPrefs(this)

        checkIfAdAllowed()

        onClick()

        magnifierBinding.run {
            sbFactorBar.setOnSeekBarChangeListener(mOnFactorChangeListener)
            // The listener is attached before progress is set, so a change from the layout's value
            // reaches the image view: 30 gives factor 2 with label "1x", and radius starts at 100.
            sbFactorBar.progress = 30

            sbRadiusBar.setOnSeekBarChangeListener(mOnRadiusChangeListener)
            sbRadiusBar.progress = 100
        }
    }

    private fun onClick() {
        // Evaluated only once, at creation; if the view reports a touch in progress then, none of
        // the click listeners below is attached.
        if (magnifierBinding.imageView.isUserInteracting) {
            return
        }
        magnifierBinding.gallery.setSafeOnClickListener(this) {
            galleryOpen()
        }
        magnifierBinding.llPlaceHolder.setSafeOnClickListener(this) {
            galleryOpen()
        }
        magnifierBinding.ivRotate.setSafeOnClickListener(this) {
            if (magnifierBinding.imageView.isImageSelected) {
                // Adds 90 degrees per tap without wrapping (90, 180, 270, 360, ...); loading a new
                // image resets it to 0.
                magnifierBinding.imageView.rotation = magnifierBinding.imageView.rotation + 90
            } else {
                showToast("Please select an image!")
            }
        }
        magnifierBinding.delete.setSafeOnClickListener(this) {
            clearImageView()
            magnifierBinding.imageView.visibility = View.GONE
            magnifierBinding.clSeekbars.visibility = View.GONE
            magnifierBinding.clTools.visibility = View.GONE
            magnifierBinding.headerIcons.visibility = View.GONE
            // The ad area comes back only where checkIfAdAllowed showed it.
            magnifierBinding.adLayout.root.visibility = if (isAdAllowed()) View.VISIBLE else View.GONE
        }
        magnifierBinding.drawLine.setSafeOnClickListener(this) {
            if (magnifierBinding.imageView.isImageSelected) {
                // Toggles draw mode; leaving draw mode also reveals the delete button.
                if (magnifierBinding.imageView.isDraw) {
                    magnifierBinding.imageView.isDraw(false)
                    magnifierBinding.delete.visibility = View.VISIBLE
                } else {
                    magnifierBinding.imageView.isDraw(true)
                }
            } else {
                showToast("Please select an image!")
            }
        }
        magnifierBinding.ivBack.setSafeOnClickListener(this) {
            onBackPressed()
        }
    }

    override fun onBackPressed() {
        // The interstitial is offered only after an image was picked; its callback finishes the
        // screen, and the returned object replaces the stored interstitial.
        if (shouldShowAd) {
            InterstitialMain.imgMagInter =
                InterstitialMain.instance.showMainInterAd(
                    this@ImageMagnifier,
                    remoteViewModel,
                    "odd",
                    InterstitialMain.imgMagInter
                ) {
                    super.onBackPressed()
                }
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Returns the view to the empty placeholder state and, if draw mode was on, exits it and swaps
     * the draw button's icon.
     */
    private fun clearImageView() {
        magnifierBinding.imageView.clean()
        magnifierBinding.imageView.setNewImage(null, null)
        magnifierBinding.llPlaceHolder.visibility = View.VISIBLE
        magnifierBinding.textIllustration.visibility = View.VISIBLE
        magnifierBinding.illustration.visibility = View.VISIBLE
        magnifierBinding.headerIcons.visibility = View.GONE
        if (magnifierBinding.imageView.isDraw) {
            magnifierBinding.imageView.isDraw(false)
            magnifierBinding.drawLine.setImageDrawable(
                ContextCompat.getDrawable(this, R.drawable.ic_empty_screen)
            )
        }
    }

    private fun galleryOpen() {
        val intent = Intent()
        intent.type = "image/*"
        // The chooser's result arrives in onActivityResult tagged with GALLERY_REQUEST.
        intent.action = Intent.ACTION_GET_CONTENT
        startActivityForResult(
            Intent.createChooser(
                intent,
                "Select Picture"
            ), GALLERY_REQUEST
        )
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == RESULT_OK && requestCode == GALLERY_REQUEST) {
            val uri = data?.data
            uri?.let {
                // Integer division truncates, so 10.9 MiB becomes 10 and is accepted, while 11 MiB
                // is refused; a size the provider cannot report reads as 0 and passes.
                val fileSize = getFileSize(uri) / (1024 * 1024)
                if (fileSize > 10) {
                    showToast("File size is greater than 10MB")
                    return
                }
                // Set before decoding, so a picked file that later fails to decode still triggers
                // the interstitial on back.
                shouldShowAd = true
                // The native ad stays hidden while an image is loaded; only the delete button
                // brings it back.
                magnifierBinding.adLayout.root.visibility = View.GONE
                clearImageView()
                try {
                    val bitmap: Bitmap =
                        MediaStore.Images.Media.getBitmap(this.contentResolver, uri)
                    val image = resizeImage(bitmap)
                    magnifierBinding.llPlaceHolder.visibility = View.GONE
                    magnifierBinding.textIllustration.visibility = View.GONE
                    magnifierBinding.illustration.visibility = View.GONE
                    magnifierBinding.imageView.visibility = View.VISIBLE
                    magnifierBinding.clSeekbars.visibility = View.VISIBLE
                    magnifierBinding.headerIcons.visibility = View.VISIBLE


                    // A blank bitmap matching the possibly shrunk image; ARGB_8888 is used when
                    // the source reports no config.
                    alteredBitmap = Bitmap.createBitmap(
                        image.width,
                        image.height,
                        image.config ?: Bitmap.Config.ARGB_8888
                    )
                    // Clears any rotation left from the previous image.
                    magnifierBinding.imageView.rotation = 0f
                    magnifierBinding.imageView.setNewImage(alteredBitmap, image)
                    showToast("Touch image for zoom")
                } catch (e: Exception) {
                    showToast("Corrupt File")
                    e.printStackTrace()
                } catch (e: OutOfMemoryError) {
                    // A photo too large to decode in memory is refused like an unreadable one.
                    showToast("Corrupt File")
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun getFileSize(uri: Uri): Long {
        var fileSize: Long = 0
        val returnCursor = this.contentResolver
            .query(uri, null, null, null, null)

        returnCursor?.use { cursor ->
            val columnIndex: Int = cursor.getColumnIndex(OpenableColumns.SIZE)
            // A provider without a SIZE column (-1) or an empty cursor leaves the size at 0.
            if (columnIndex != -1 && cursor.moveToFirst()) {
                fileSize = cursor.getLong(columnIndex)
            }
        }

        return fileSize
    }

    // Bitmaps larger than about 1 MB are scaled down to 90% of their size
    private fun resizeImage(image: Bitmap): Bitmap {
        val width: Int = image.width
        val height: Int = image.height
        val scaledWidth: Int = (width * 0.90).toInt()
        val scaledHeight: Int = (height * 0.90).toInt()
        // One 90% pass only: a 2000×1500 ARGB_8888 bitmap (12,000,000 bytes) becomes 1800×1350,
        // still above the threshold.
        return if (image.byteCount > 1000000) {
            Bitmap.createScaledBitmap(image, scaledWidth, scaledHeight, false)
        } else {
            image
        }
    }

    private val mOnFactorChangeListener: SeekBar.OnSeekBarChangeListener =
        object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Integer division maps progress 0–19 to 0, 20–39 to 1, and so on; the label shows
                // this value while the view receives one more.
                val value: Int = progress / 20

                magnifierBinding.imageView.setMFactor(value + 1)

                magnifierBinding.magnificientFactorValueText.text = value.toString() + "x"
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        }

    private val mOnRadiusChangeListener: SeekBar.OnSeekBarChangeListener =
        object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // The raw progress value is used unchanged both as the loupe radius and as the
                // label text.
                magnifierBinding.imageView.setRadius(progress)

                magnifierBinding.loupeRadiusValueText.text = progress.toString()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared after super.onDestroy, so the flag does not survive the activity.
        shouldShowAd = false
    }

    // Remote flag on, online, and not purchased.
    private fun isAdAllowed() = remoteViewModel.getRemoteConfig(this).nativeMagnifier.isTrue &&
            this.isInternetOn() &&
            !Preferences.prefsInstance.isPurchased

    /**
     * Runs once in onCreate; the delete handler calls isAdAllowed again to decide whether the ad
     * area returns.
     */
    private fun checkIfAdAllowed() {
        if (isAdAllowed()) {
            showNative()
        } else {
            magnifierBinding.adLayout.root.visibility = View.GONE
        }
    }

    private fun showNative() {
        // The ad container is made visible before loading, with the large native layout and the
        // magnifier ad unit from string resources.
        magnifierBinding.adLayout.root.visibility = View.VISIBLE
        NativeAdsManager.loadAndShowNativeAd(
            this@ImageMagnifier,
            magnifierBinding.adLayout.shimmerContainerLarge,
            getString(R.string.native_magnifier),
            R.layout.native_large,
            magnifierBinding.adLayout.nativeAdFrame
        )
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from the gallery chooser; showOpenAd is set
        // to true afterwards each time.
        InterstitialMain.instance
            .showAdAfterOnResume(this@ImageMagnifier, remoteViewModel)
        AdsManager.showOpenAd = true
    }
}
