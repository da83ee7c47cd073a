/*
 * Binding variable ids; each Impl's setVariable accepts only viewModel.
 */
package com.evtaro.user;

public class BR {
    public static final int _all = 0;
    public static final int toolBarVM = 1;
    public static final int viewModel = 2;
}
