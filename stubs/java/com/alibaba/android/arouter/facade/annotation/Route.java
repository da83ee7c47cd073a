// Stand-in for ARouter (its Maven build needs the old support library and finds routes in dex
// files, which this host has none of): marks a page reachable by path.
package com.alibaba.android.arouter.facade.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface Route {
    String path();
}
