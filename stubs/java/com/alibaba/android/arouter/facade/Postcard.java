// Stand-in for ARouter: a navigation request to one path, with its extras.
package com.alibaba.android.arouter.facade;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

public class Postcard {
    private final Context context;
    private final Class<?> destination;
    private final Bundle extras = new Bundle();

    public Postcard(Context context, Class<?> destination) {
        this.context = context;
        this.destination = destination;
    }

    public Postcard with(Bundle bundle) {
        if (bundle != null) extras.putAll(bundle);
        return this;
    }

    public Postcard withBoolean(String key, boolean value) {
        extras.putBoolean(key, value);
        return this;
    }

    public Object navigation() {
        if (destination == null) return null;
        if (Activity.class.isAssignableFrom(destination)) {
            Intent intent = new Intent(context, destination).putExtras(extras);
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return null;
        }
        // A class that cannot be made into a fragment throws here, whereas ARouter logs the error
        // and returns null.
        try {
            Fragment fragment = (Fragment) destination.newInstance();
            fragment.setArguments(extras);
            return fragment;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
