/*
 * Binding variable ids for the work module; toolBarVM and viewModel match the user module's
 * values.
 */
package com.evtaro.work;

public class BR {
    public static final int _all = 0;
    public static final int toolBarVM = 1;
    public static final int viewModel = 2;
    public static final int bannerVM = 3;
    public static final int toolBottomVM = 4;
    public static final int adapter = 5;
}
