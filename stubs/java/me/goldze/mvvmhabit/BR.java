// Stand-in for the mvvmhabit library: its binding ids, equal to the app's for the same names.
package me.goldze.mvvmhabit;

public class BR {
    public static final int _all = 0;
    public static final int viewModel = 2;
}
