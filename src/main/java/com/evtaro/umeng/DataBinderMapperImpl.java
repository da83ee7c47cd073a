package com.evtaro.umeng;

/** The umeng module has no layouts: its mapper binds nothing, like the mvvmhabit library's. */
public class DataBinderMapperImpl extends me.goldze.mvvmhabit.DataBinderMapperImpl {
}
