/*
 * Shared monitor that SearchHistoryInsertJob holds around each history insert.
 */
package app.db.job;

/**
 * 插入搜索历史时使用的同步锁
 */
public abstract class DbLock {
    public static volatile Object lock = new Object();
}
