package com.google.android.play.corecommon;

/**
 * Resource identifiers of the Play Core common library.
 */
public final class R {

  public static final class style {

    private style() {}

    public static int Theme_PlayCore_Transparent = 2131952238;
  }

  private R() {
    // Prevents instantiation
  }
}
