/*
 * Runs the launcher with two tabs whose fragments come from ARouter paths, plus an about link. A
 * tab click marks that tab selected and replaces the container with its fragment.
 */
package com.ralrobex.main.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralrobex.qrcode.R;
import com.ralrobex.user.ui.activity.WXAboutActivity;

/** Launcher. */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    private final int[] tabIds = {R.id.tab_make, R.id.tab_record};
    private final Fragment[] tabs = new Fragment[2];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_act);
        // Both fragments are built once and reused; showTab skips a null entry and leaves the
        // container unchanged.
        tabs[0] = (Fragment) ARouter.getInstance().build("/work/Make").navigation();
        tabs[1] = (Fragment) ARouter.getInstance().build("/work/Record").navigation();
        for (int id : tabIds) findViewById(id).setOnClickListener(this);
        findViewById(R.id.tv_about).setOnClickListener(this);
        showTab(0);
    }

    private void showTab(int index) {
        for (int i = 0; i < tabIds.length; i++) findViewById(tabIds[i]).setSelected(i == index);
        if (tabs[index] != null) {
            // commit runs asynchronously, so the fragment is attached only after the main looper
            // processes the transaction.
            getSupportFragmentManager().beginTransaction().replace(R.id.container, tabs[index]).commit();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_about) {
            startActivity(new Intent(this, WXAboutActivity.class));
        } else {
            // Any other clicked view is treated as a tab, and only tab_make maps to index 0.
            showTab(v.getId() == R.id.tab_make ? 0 : 1);
        }
    }
}
