package app.cache.holder;

public interface SharedCacheHolder {
    /**
     * Interface fields are implicitly public static final, so this single instance is shared by
     * every class that reads it.
     */
    public static final SharedCache cache = new SharedCache();
}
