/*
 * Gives app code one lazily created single-thread background executor, a main-thread handler and a
 * randomly sampled preference write. Both executeTask and submitTask create the shared executor on
 * first use under the class lock, so every task from either method goes to the same queue.
 */
package app.task;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.Random;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class TaskExecutor {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Null until the first executeTask or submitTask call, which builds it while holding the class
     * lock.
     */
    public static volatile ThreadPoolExecutor executor;
    public static final Random random = new Random();

    /**
     * 按 5% 的概率把测试数据写入 SharedPreferences
     */
    public static void saveTestRecord(final String taskType, final Context context) {
        if (context == null)
            return;
        // nextInt(100) returns 0 to 99, and the five values 0 to 4 pass, so about one call in
        // twenty writes.
        int randomValue = random.nextInt(100);
        if (randomValue < 5) {
            try {
                SharedPreferences sharedPreferences = context.getSharedPreferences("cb_test", Context.MODE_PRIVATE);
                sharedPreferences.edit().putString("ks", taskType).apply();
            }catch (Throwable t){
                t.printStackTrace();
            }
        }
    }

    public static synchronized void executeTask(Runnable task) {
        if (executor == null) {
            // Core and maximum size are both 1 and the queue is unbounded, so tasks run one at a
            // time in submission order. The 30-second keep-alive does not retire that lone core
            // thread.
            executor = new ThreadPoolExecutor(1, 1, 30, TimeUnit.SECONDS,
                    new LinkedBlockingQueue<Runnable>());
        }
        executor.execute(task);
    }

    public static synchronized Future submitTask(Callable task) {
        if (executor == null) {
            executor = new ThreadPoolExecutor(1, 1, 30, TimeUnit.SECONDS,
                    new LinkedBlockingQueue<Runnable>());
        }
        return executor.submit(task);
    }

    public static void postToMain(Runnable task) {
        // The task is queued on the main looper and runs later, even when the caller is already on
        // the main thread.
        mainHandler.post(task);
    }


}
