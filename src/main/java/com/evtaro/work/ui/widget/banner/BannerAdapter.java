package com.evtaro.work.ui.widget.banner;

import me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter;

/** Pager adapter of the make screen's banner. */
public class BannerAdapter extends BindingViewPagerAdapter<BannerItemVM> {
}
