/*
 * Starts MainActivity against the test server, draws its window into a bitmap saved as
 * target/app.png, and prints the texts shown on screen.
 */
package com.ralrobex.qrcode;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.ralrobex.main.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/** The run command: starts the app against the server stand-in, writes target/app.png, prints the screen's texts. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunApp {
    @Test
    public void run() throws Exception {
        System.out.println("server stand-in at " + Host.SERVER.baseUrl());
        View root = Host.open(MainActivity.class, null).getWindow().getDecorView();
        // The decor view has its size once setup has run, so the bitmap matches the laid-out
        // screen; the output path is relative to the working directory.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/app.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen written to target/app.png; texts on screen:\n" + Host.texts(root, new StringBuilder()));
    }
}
