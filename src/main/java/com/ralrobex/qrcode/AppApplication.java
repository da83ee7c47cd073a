/*
 * Tinker entry point: passes flags 15, the ApplicationLike class name, TinkerLoader and false up
 * to TinkerApplication.
 */
package com.ralrobex.qrcode;

import com.tencent.tinker.loader.app.TinkerApplication;

public class AppApplication extends TinkerApplication {
    public AppApplication() {
        super(15, "com.ralrobex.qrcode.ApplicationLike",
                "com.tencent.tinker.loader.TinkerLoader", false);
    }
}
