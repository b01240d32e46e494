package com.zensalio.txsystem;

/**
 * Ids of the framework's bindable variables; _all (and its other name all) is 0, every property.
 * b, d and e are node, canSelect and treeType.
 */
public class BR {
  public static final int _all = 0;

  public static final int all = 0;

  public static final int b = 1;

  public static final int checkChangeListener = 2;

  public static final int d = 3;

  public static final int e = 4;

  public static final int itemClick = 5;

  public static final int clickListener = 10;

  public static final int callback = 11;

  public static final int checked = 12;

  public static final int item = 13;

  public static final int treeListener = 14;

  public static final int viewModel = 15;

  public static final int host = 16;
}
