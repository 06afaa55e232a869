/*
 * Drives the notification and image magnifier screens through Robolectric as a user would, with
 * native graphics so the pixels of drawn views can be read. A broadcast of the push action stores
 * a title, body and image path, and the splash's Get started then leads to NotificationActivity,
 * whose copy, share and back buttons are checked. The magnifier tests pick a file through a
 * chooser answered with a FileProvider URI, then sample the LoupeView's drawing at set offsets
 * from its centre. setUp must rebuild the FileProvider before any pick, and the MediaStore shadow
 * below decodes the real file bytes, so sizes, colours and corrupt input behave as the framework
 * would.
 */
package com.evvotix.largekeyboard.bigkeyskeyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.core.content.FileProvider;
import androidx.startup.InitializationProvider;
import com.evvotix.largekeyboard.bigkeyskeyboard.activities.ImageMagnifier;
import com.evvotix.largekeyboard.bigkeyskeyboard.activities.LocalizationActivity;
import com.evvotix.largekeyboard.bigkeyskeyboard.activities.MainActivity;
import com.evvotix.largekeyboard.bigkeyskeyboard.activities.SplashActivity;
import com.evvotix.largekeyboard.bigkeyskeyboard.ads.InterstitialMain;
import com.evvotix.largekeyboard.bigkeyskeyboard.firebaseNotification.NotificationActivity;
import com.evvotix.largekeyboard.bigkeyskeyboard.utils.LoupeView;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;
import org.robolectric.util.reflector.Static;

/** Notification screen and image magnifier. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = NotificationMagnifierTest.FrameworkGetBitmap.class)
public class NotificationMagnifierTest extends AppTestBase {
  private static final String AUTHORITY = "com.evvotix.largekeyboard.bigkeyskeyboard.provider";
  private static final String PUSH = "com.google.android.c2dm.intent.RECEIVE";

  private Application app;

  @Before
  public void setUp() throws Exception {
    app = RuntimeEnvironment.getApplication();
    // Creating the App Startup provider runs the initializers the manifest lists, as a real launch
    // would before any activity starts.
    Robolectric.setupContentProvider(InitializationProvider.class);
    // FileProvider keeps each authority's roots in a static cache that outlives a test in this JVM;
    // the picker answers with a content URI of the app's FileProvider, as the manifest declares it.
    Field cache = FileProvider.class.getDeclaredField("sCache");
    cache.setAccessible(true);
    ((Map<?, ?>) cache.get(null)).clear();
    // Creating the FileProvider from its manifest entry, meta-data included, lets the resolver
    // open the content URIs that pick and share hand over for this authority.
    Robolectric.buildContentProvider(FileProvider.class)
        .create(app.getPackageManager().resolveContentProvider(AUTHORITY, PackageManager.GET_META_DATA));
  }

  // --- notification ---

  @Test
  public void aPushMakesTheNextStartShowIt_withCopyShareAndBackHome() throws Exception {
    // A 200 px square that is all green, so any pixel sampled from the loaded image is green.
    File image = png("sale.png", 200, Color.GREEN, Color.GREEN);
    push(new Intent(PUSH).putExtra("title", "Sale").putExtra("body", "Half price today")
        .putExtra("image", image.getAbsolutePath()));

    // The push set the flag, so this start leads to NotificationActivity instead of the first-run
    // screen.
    Intent next = getStarted();
    assertEquals(NotificationActivity.class.getName(), next.getComponent().getClassName());
    // Building the screen with the intent the splash started keeps whatever extras that intent
    // carried.
    NotificationActivity screen = Robolectric.buildActivity(NotificationActivity.class, next).setup().get();
    assertEquals("Sale", text(screen, R.id.txtTitle));
    assertEquals("Half price today", text(screen, R.id.txtBody));
    assertEquals(View.GONE, screen.findViewById(R.id.noNotification).getVisibility());

    // Glide loads the local image off the main thread, shows it and saves it for sharing.
    for (int i = 0; i < 100 && screen.getImagePath().isEmpty(); i++) {
      Thread.sleep(50);
      idle(50);
    }
    Bitmap shown = ((BitmapDrawable) ((ImageView) screen.findViewById(R.id.notificationImage)).getDrawable()).getBitmap();
    assertEquals(200, shown.getWidth());
    assertEquals(Color.GREEN, shown.getPixel(100, 100));
    assertTrue(new File(screen.getImagePath()).isFile());

    tap(screen.findViewById(R.id.imgCopy));
    ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
    assertEquals("Half price today", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

    tap(screen.findViewById(R.id.imgShare));
    // Share goes through a chooser that wraps the actual send intent in EXTRA_INTENT.
    Intent chooser = shadowOf(screen).getNextStartedActivity();
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SEND, send.getAction());
    assertEquals("Half price today", send.getStringExtra(Intent.EXTRA_TEXT));
    // The image leaves as a content URI under the app's own authority, not as a file path.
    Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
    assertEquals("content", stream.getScheme());
    assertEquals(AUTHORITY, stream.getAuthority());

    // Opened from the flag, back goes home.
    screen.onBackPressed();
    assertTrue(screen.isFinishing());
    Intent home = shadowOf(screen).getNextStartedActivity();
    assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
    assertTrue(home.getBooleanExtra("isFromNotification", false));
  }

  @Test
  public void aPushWithAnEmptyBodyShowsTheEmptyView() {
    push(new Intent(PUSH).putExtra("title", "Sale").putExtra("body", ""));
    // Built without an intent, the screen shows what the push stored; an empty body hides the body
    // text and the ll layout and shows the empty view instead.
    Activity screen = Robolectric.buildActivity(NotificationActivity.class).setup().get();
    assertEquals(View.VISIBLE, screen.findViewById(R.id.noNotification).getVisibility());
    assertEquals(View.GONE, screen.findViewById(R.id.txtBody).getVisibility());
    assertEquals(View.GONE, screen.findViewById(R.id.ll).getVisibility());
  }

  @Test
  public void aPushKeepsStoredTextItLacks_andOneWithoutExtrasOnlyClearsTheFlag() {
    // Three pushes in order: a full one, one with only a title, and one with no extras.
    push(new Intent(PUSH).putExtra("title", "Sale").putExtra("body", "Half price today"));
    push(new Intent(PUSH).putExtra("title", "Flash sale"));
    push(new Intent(PUSH));
    // The flag is off, so the next start takes the first-run path instead of the notification.
    assertEquals(LocalizationActivity.class.getName(), getStarted().getComponent().getClassName());
    // Built without an intent, the screen takes its title from the second push, while the body
    // survives from the first because the second lacked one and the third stored nothing.
    Activity screen = Robolectric.buildActivity(NotificationActivity.class).setup().get();
    assertEquals("Flash sale", text(screen, R.id.txtTitle));
    assertEquals("Half price today", text(screen, R.id.txtBody));
  }

  @Test
  public void openedFromHomeItsBackOnlyCloses() {
    // No push came first and no flag is passed, so back finishes the screen without starting
    // another.
    Activity screen = Robolectric.buildActivity(NotificationActivity.class).setup().get();
    tap(screen.findViewById(R.id.btnBack));
    assertTrue(screen.isFinishing());
    assertNull(shadowOf(screen).getNextStartedActivity());
  }

  // --- magnifier ---

  @Test
  public void aPickedImageShows_loupeDrawRotateAndClearWork() throws Exception {
    // visible() attaches the window so views are measured and laid out; shot and the centre
    // coordinates below need a non-zero width and height.
    ImageMagnifier magnifier = Robolectric.buildActivity(ImageMagnifier.class).setup().visible().get();
    // These are the default labels before either seek bar moves.
    assertEquals("1x", text(magnifier, R.id.magnificientFactorValueText));
    assertEquals("100", text(magnifier, R.id.loupeRadiusValueText));

    // A blue 200 px image with a 20 px green square at its centre, covering pixels 90 to 109 on
    // each axis.
    pick(magnifier, png("pic.png", 200, Color.BLUE, Color.GREEN));
    LoupeView loupe = magnifier.findViewById(R.id.image_view);
    assertEquals(View.VISIBLE, loupe.getVisibility());
    assertEquals(View.GONE, magnifier.findViewById(R.id.llPlaceHolder).getVisibility());
    assertEquals("Touch image for zoom", ShadowToast.getTextOfLatestToast());
    int cx = loupe.getWidth() / 2;
    int cy = loupe.getHeight() / 2;
    // The 200 px image is fitted to the view's shorter side. For a 400x600 view, scale is 2 and
    // probe is 40, which lands 20 image px from the centre, just outside the square's 10 px half
    // width.
    float scale = Math.min(loupe.getWidth(), loupe.getHeight()) / 200f;
    int probe = Math.round(20 * scale); // twice the green square's half size, in view pixels
    Bitmap before = shot(loupe);
    // Unmagnified, the centre is green and the probe point is still blue.
    assertEquals(Color.GREEN, before.getPixel(cx, cy));
    assertEquals(Color.BLUE, before.getPixel(cx + probe, cy));

    ((SeekBar) magnifier.findViewById(R.id.sbFactorBar)).setProgress(40); // factor 40/20+1 = 3
    ((SeekBar) magnifier.findViewById(R.id.sbRadiusBar)).setProgress(80);
    assertEquals("2x", text(magnifier, R.id.magnificientFactorValueText));
    assertEquals("80", text(magnifier, R.id.loupeRadiusValueText));
    // Pressing shows the loupe centred on the touch point.
    touch(loupe, MotionEvent.ACTION_DOWN, cx, cy);
    Bitmap zoomed = shot(loupe);
    assertEquals("magnified 3x, the green square reaches the probe", Color.GREEN, zoomed.getPixel(cx + probe, cy));
    // 80 px right of the centre lies on the loupe's edge, which matches the radius of 80 set on
    // the seek bar above.
    assertEquals("the loupe's ring", Color.WHITE, zoomed.getPixel(cx + 80, cy));
    // Lifting the finger removes the loupe, so the probe shows the unmagnified blue again.
    touch(loupe, MotionEvent.ACTION_UP, cx, cy);
    assertEquals(Color.BLUE, shot(loupe).getPixel(cx + probe, cy));

    // In draw mode, down, move and up draw a stroke from (cx-40, cy+40) to (cx+40, cy+40), so its
    // midpoint (cx, cy+40) must be red.
    tap(magnifier.findViewById(R.id.drawLine));
    assertTrue(loupe.isDraw());
    touch(loupe, MotionEvent.ACTION_DOWN, cx - 40, cy + 40);
    touch(loupe, MotionEvent.ACTION_MOVE, cx + 40, cy + 40);
    touch(loupe, MotionEvent.ACTION_UP, cx + 40, cy + 40);
    assertEquals(Color.RED, shot(loupe).getPixel(cx, cy + 40));

    // One tap of rotate turns the view by 90 degrees.
    tap(magnifier.findViewById(R.id.ivRotate));
    assertEquals(90f, loupe.getRotation(), 0f);

    // Deleting clears the selection and swaps the loupe back for the placeholder.
    tap(magnifier.findViewById(R.id.delete));
    assertFalse(loupe.isImageSelected());
    assertEquals(View.GONE, loupe.getVisibility());
    assertEquals(View.VISIBLE, magnifier.findViewById(R.id.llPlaceHolder).getVisibility());
  }

  @Test
  public void aFileOver10MbIsRefused_andAnUndecodableOneLeavesThePlaceholder() throws Exception {
    ImageMagnifier magnifier = Robolectric.buildActivity(ImageMagnifier.class).setup().visible().get();
    File big = new File(app.getFilesDir(), "big.png");
    try (RandomAccessFile f = new RandomAccessFile(big, "rw")) {
      // setLength makes an 11 MiB file, 11,534,336 bytes, without writing data; that exceeds 10 MB
      // whether a megabyte counts 1,000,000 or 1,048,576 bytes.
      f.setLength(11L * 1024 * 1024);
    }
    pick(magnifier, big);
    assertEquals("File size is greater than 10MB", ShadowToast.getTextOfLatestToast());
    LoupeView loupe = magnifier.findViewById(R.id.image_view);
    assertFalse(loupe.isImageSelected());

    File broken = new File(app.getFilesDir(), "broken.png");
    try (FileOutputStream out = new FileOutputStream(broken)) {
      // Plain text under a .png name passes the size check but fails to decode.
      out.write("not an image".getBytes());
    }
    pick(magnifier, broken);
    assertEquals("Corrupt File", ShadowToast.getTextOfLatestToast());
    assertFalse(loupe.isImageSelected());
    // After both refusals, the placeholder is still offered.
    assertEquals(View.VISIBLE, magnifier.findViewById(R.id.llPlaceHolder).getVisibility());
  }

  @Test
  public void toolsWithoutAnImageOnlyAsk_andBackGoesThroughTheInterstitialOnlyAfterAPick() throws Exception {
    ImageMagnifier magnifier = Robolectric.buildActivity(ImageMagnifier.class).setup().visible().get();
    // Rotate and draw, used before any image is picked, show a toast and change nothing.
    tap(magnifier.findViewById(R.id.ivRotate));
    assertEquals("Please select an image!", ShadowToast.getTextOfLatestToast());
    assertEquals(0f, magnifier.findViewById(R.id.image_view).getRotation(), 0f);
    tap(magnifier.findViewById(R.id.drawLine));
    assertFalse(((LoupeView) magnifier.findViewById(R.id.image_view)).isDraw());

    // The counter is held on the companion rather than on an activity, so it is reset to 0 to
    // count from a known value.
    InterstitialMain.Companion.setImgMagInter(0);
    tap(magnifier.findViewById(R.id.ivBack));
    assertTrue(magnifier.isFinishing());
    // Back without an image leaves the counter at 0.
    assertEquals(0, InterstitialMain.Companion.getImgMagInter());

    ImageMagnifier picked = Robolectric.buildActivity(ImageMagnifier.class).setup().visible().get();
    pick(picked, png("pic.png", 200, Color.BLUE, Color.GREEN));
    tap(picked.findViewById(R.id.ivBack));
    assertTrue(picked.isFinishing());
    // Back after a pick raises the counter by one, on this second activity.
    assertEquals(1, InterstitialMain.Companion.getImgMagInter());
  }

  /**
   * Robolectric's own shadow answers MediaStore.Images.Media.getBitmap with a blank 100x100 bitmap
   * whatever the file holds; this one runs the framework's code (open the stream, decode it).
   */
  @Implements(MediaStore.Images.Media.class)
  public static class FrameworkGetBitmap {
    @Implementation
    protected static Bitmap getBitmap(ContentResolver resolver, Uri uri) throws IOException {
      // @Direct makes the reflector call the framework's own method past this shadow, so the call
      // does not loop back here.
      return reflector(MediaReflector.class).getBitmap(resolver, uri);
    }
  }

  @ForType(MediaStore.Images.Media.class)
  interface MediaReflector {
    @Static
    @Direct
    Bitmap getBitmap(ContentResolver resolver, Uri uri) throws IOException;
  }

  // --- a user's steps ---

  private void push(Intent intent) {
    // The receiver runs on the main looper, so idling lets it store the push before the caller
    // goes on.
    app.sendBroadcast(intent);
    idle(100);
  }

  /** Starts the app and taps "Get started" once the splash delay has passed; returns where it leads. */
  private static Intent getStarted() {
    Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
    // 7600 ms passes the 7500 ms splash delay that StartTest measures, so Get started is visible
    // by the tap.
    idle(7600);
    tap(splash.findViewById(R.id.getStartedBtn));
    return shadowOf(splash).getNextStartedActivity();
  }

  /** Taps the placeholder, checks the picker it asks for and answers it with [file]. */
  private static void pick(ImageMagnifier magnifier, File file) {
    tap(magnifier.findViewById(R.id.llPlaceHolder));
    // The placeholder's tap must have started a chooser, whose wrapped intent asks for any image
    // type.
    Intent chooser = shadowOf(magnifier).getNextStartedActivity();
    Intent get = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_GET_CONTENT, get.getAction());
    assertEquals("image/*", get.getType());
    // The file must lie under a root the FileProvider knows; callers here pass files in
    // getFilesDir.
    Uri uri = FileProvider.getUriForFile(magnifier, AUTHORITY, file);
    // This delivers RESULT_OK for the chooser request as if the user chose this URI, and idling
    // then runs the app's loading of it.
    shadowOf(magnifier).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(uri));
    idle(100);
  }

  /** A square PNG of [size] px in [outer] with a centred square a tenth of its size in [inner]. */
  private File png(String name, int size, int outer, int inner) throws Exception {
    Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
    bitmap.eraseColor(outer);
    // For size 200, x and y run from 90 to 109, giving a 20 px square centred at 100.
    for (int x = size * 9 / 20; x < size * 11 / 20; x++) {
      for (int y = size * 9 / 20; y < size * 11 / 20; y++) {
        bitmap.setPixel(x, y, inner);
      }
    }
    File file = new File(app.getFilesDir(), name);
    try (FileOutputStream out = new FileOutputStream(file)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    return file;
  }

  private static void touch(View view, int action, float x, float y) {
    long now = SystemClock.uptimeMillis();
    // Down time and event time are both now, and the final 0 is the meta state, with no modifier
    // keys pressed.
    MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
    // The test fails if the view does not consume the event.
    assertTrue(view.dispatchTouchEvent(event));
    // recycle returns the event to the framework's pool once dispatch is done.
    event.recycle();
  }

  private static Bitmap shot(View view) {
    // The view must already have a size, because createBitmap throws for a width or height of 0.
    Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
    // Drawing the view alone puts its content at view-relative coordinates, which match cx and cy.
    view.draw(new Canvas(bitmap));
    return bitmap;
  }

  private static String text(Activity activity, int id) {
    return ((TextView) activity.findViewById(id)).getText().toString();
  }

  /** A tap, then time for the shared tap lock to open again. */
  private static void tap(View view) {
    // performClick returns false when no click listener ran, so the assertion catches a tap that
    // did nothing.
    assertTrue(view.performClick());
    idle(1100);
  }

  private static void idle(long ms) {
    // Runs the main-looper tasks due within the given time and advances Robolectric's clock by
    // that much.
    ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
  }
}
