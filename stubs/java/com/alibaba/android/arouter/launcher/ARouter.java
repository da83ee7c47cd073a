// Stand-in for ARouter: finds the @Route classes among the app's compiled classes itself, then
// starts activities and makes fragments by path.
package com.alibaba.android.arouter.launcher;

import android.app.Application;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;

import java.io.File;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

public final class ARouter {
    private static final ARouter sInstance = new ARouter();
    private static final byte[] MARK = "Lcom/alibaba/android/arouter/facade/annotation/Route;".getBytes(StandardCharsets.UTF_8);
    private static Map<String, Class<?>> sRoutes;
    private static Application sApplication;

    public static synchronized void init(Application application) {
        sApplication = application;
        if (sRoutes != null) return;
        sRoutes = new HashMap<>();
        try {
            ClassLoader loader = ARouter.class.getClassLoader();
            Enumeration<URL> roots = loader.getResources("");
            while (roots.hasMoreElements()) {
                URL root = roots.nextElement();
                // Only directory roots are searched, so @Route classes packed in jars get no
                // route.
                if ("file".equals(root.getProtocol())) {
                    File dir = new File(root.toURI());
                    scan(loader, dir, dir.getPath().length() + 1);
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static void scan(ClassLoader loader, File file, int rootLength) throws Exception {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) scan(loader, child, rootLength);
        } else if (file.getName().endsWith(".class") && contains(Files.readAllBytes(file.toPath()))) {
            String name = file.getPath().substring(rootLength).replace(File.separatorChar, '.');
            try {
                Class<?> cls = Class.forName(name.substring(0, name.length() - 6), false, loader);
                Route route = cls.getAnnotation(Route.class);
                if (route != null) sRoutes.put(route.path(), cls);
            } catch (ClassNotFoundException | LinkageError e) {
            }
        }
    }

    private static boolean contains(byte[] bytes) {
        outer:
        for (int i = 0; i <= bytes.length - MARK.length; i++) {
            for (int j = 0; j < MARK.length; j++) {
                if (bytes[i + j] != MARK[j]) continue outer;
            }
            return true;
        }
        return false;
    }

    /**
     * The instance is handed out even before init, where ARouter throws; build then fails on the
     * null route map.
     */
    public static ARouter getInstance() {
        return sInstance;
    }

    public Postcard build(String path) {
        return new Postcard(sApplication, sRoutes.get(path));
    }
}
