/*
 * Memoizes the Java class name of each Kotlin class reference in a static concurrent map, so
 * repeated lookups skip resolving the class.
 */
package app.cache.name;

import java.util.concurrent.ConcurrentHashMap;

import app.util.CommonUtils;

import kotlin.jvm.internal.ClassReference;

/**
 * 缓存类引用对应的 Java 类名
 */
public abstract class ClassNameCache {
    public static final ConcurrentHashMap<ClassReference, String> nameCache = new ConcurrentHashMap<>();

    public static final String getJavaName(ClassReference c) {
        String name = nameCache.get(c);
        // The lookup and the store are separate steps, so two threads missing together may both
        // resolve the name, and the later put simply overwrites.
        if (name == null) {
            name = CommonUtils.getJavaClass(c).getName();
            nameCache.put(c, name);
        }
        return name;
    }
}
