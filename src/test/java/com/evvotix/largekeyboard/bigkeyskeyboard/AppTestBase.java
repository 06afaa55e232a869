package com.evvotix.largekeyboard.bigkeyskeyboard;

import com.android.billingclient.api.BillingClient;
import com.evvotix.largekeyboard.bigkeyskeyboard.ads.MainOpenApp;
import com.evvotix.largekeyboard.bigkeyskeyboard.ads.ShowAdAfterPremium;
import com.evvotix.largekeyboard.bigkeyskeyboard.utils.ExFunsKt;
import com.evvotix.largekeyboard.bigkeyskeyboard.utils.Preferences;
import com.permissionx.guolindev.request.PermissionBuilder;
import java.lang.reflect.Field;
import java.util.Collections;
import org.junit.After;
import org.junit.Before;
import org.koin.core.context.GlobalContext;

/**
 * Robolectric gives each test a new Application in one JVM: the app's Preferences singleton is
 * reset before each test (so it binds to that test's Application), so are the app-wide tap lock
 * and PermissionX's request-in-progress flag that a test which stopped early may have left set,
 * and Koin, which MyApplication starts, is stopped after it.
 */
public abstract class AppTestBase {

  @Before
  public void resetPreferences() throws Exception {
    Field instance = Preferences.class.getDeclaredField("instance");
    instance.setAccessible(true);
    instance.set(null, null);
    ExFunsKt.setSingleClick(false);
    Field inRequestFlow = PermissionBuilder.class.getDeclaredField("inRequestFlow");
    inRequestFlow.setAccessible(true);
    inRequestFlow.set(null, false);
    loadRetrofitAsOnADevice();
  }

  /**
   * On a device Retrofit hands replies to the main thread; it picks that platform by the VM name,
   * which on the JVM host is not "Dalvik", so the name is set while Retrofit first loads.
   */
  private static void loadRetrofitAsOnADevice() throws Exception {
    String vm = System.getProperty("java.vm.name");
    System.setProperty("java.vm.name", "Dalvik");
    try {
      Class.forName("retrofit2.Platform", true, AppTestBase.class.getClassLoader());
    } finally {
      System.setProperty("java.vm.name", vm);
    }
  }

  /** What a test's purchase left behind: the billing test hook and the ad managers' status. */
  @After
  public void stopKoinAndClearPurchase() {
    GlobalContext.INSTANCE.stopKoin();
    BillingClient.testPurchases = Collections.emptyList();
    MainOpenApp.instance.setPurchaseStatus(false);
    ShowAdAfterPremium.Companion.getInstance().setPurchaseStatus(false);
  }
}
