/*
 * Lists the fully qualified names of the classes directly inside one package by asking the class
 * loader for every class-path location of that package's directory, then reading a plain directory
 * or the entries of a jar. Names go into a TreeSet, so they come back sorted and the same class
 * found in two locations counts once.
 */
package host;

import android.content.Context;

import com.alibaba.android.arouter.utils.ClassUtils;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Enumeration;
import java.util.Set;
import java.util.TreeSet;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * ARouter finds its generated route tables (package com.alibaba.android.arouter.routes) by
 * listing the classes of the app's dex files. The JVM host has no dex files: this lists the same
 * classes from the class path (directories and jars). Registered in robolectric.properties, with
 * com.alibaba.android.arouter.utils among the instrumented packages.
 */
@Implements(value = ClassUtils.class, isInAndroidSdk = false)
public class ShadowClassUtils {

    @Implementation
    protected static Set<String> getFileNameByPackageName(Context context, String packageName) throws IOException {
        Set<String> names = new TreeSet<>();
        // Turns "a.b" into "a/b", the resource name the loader looks up.
        String dir = packageName.replace('.', '/');
        ClassLoader loader = ShadowClassUtils.class.getClassLoader();
        Enumeration<URL> urls = loader.getResources(dir);
        while (urls.hasMoreElements()) {
            URL url = urls.nextElement();
            if ("file".equals(url.getProtocol())) {
                File[] files;
                try {
                    files = new File(url.toURI()).listFiles();
                } catch (URISyntaxException e) {
                    throw new IOException(e);
                }
                // listFiles gives null when the location is not a readable directory; such a
                // location is skipped.
                if (files == null) continue;
                for (File f : files) {
                    add(names, packageName, f.getName());
                }
            } else if ("jar".equals(url.getProtocol())) {
                JarURLConnection connection = (JarURLConnection) url.openConnection();
                // Without caches the connection opens a JarFile of its own, so closing it below
                // leaves no shared cached copy closed.
                connection.setUseCaches(false);
                try (JarFile jar = connection.getJarFile()) {
                    Enumeration<JarEntry> entries = jar.entries();
                    while (entries.hasMoreElements()) {
                        String name = entries.nextElement().getName();
                        // Only entries directly in the directory pass: with dir "a/b",
                        // "a/b/C.class" is kept and "a/b/c/D.class" is skipped for its further
                        // slash.
                        if (name.startsWith(dir + "/") && name.indexOf('/', dir.length() + 1) < 0) {
                            add(names, packageName, name.substring(dir.length() + 1));
                        }
                    }
                }
            }
        }
        return names;
    }

    private static void add(Set<String> names, String packageName, String fileName) {
        if (fileName.endsWith(".class")) {
            // "C.class" in package "a.b" becomes "a.b.C"; a name without the suffix, such as a
            // subdirectory, is dropped.
            names.add(packageName + "." + fileName.substring(0, fileName.length() - ".class".length()));
        }
    }
}
