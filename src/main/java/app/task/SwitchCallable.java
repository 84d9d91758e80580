package app.task;

import java.io.IOException;
import java.util.concurrent.Callable;

import diskcache.JournalDiskCache;
import gdt.GdtBannerAdapter;
import gdt.GdtDrawAdapter;
import gdt.GdtExpressAdapter;
import gdt.GdtFeedAdapter;
import gdt.GdtFullVideoAdapter;
import gdt.GdtInterstitialAdapter;
import gdt.GdtNativeAdapter;
import gdt.GdtNativeExpressAdapter;
import gdt.GdtRewardAdapter;
import work.WorkInput;
import work.WorkResult;

/**
 * 按 taskType 分派执行的 Callable
 */
public final class SwitchCallable implements Callable {
    /**
     * Its runtime type must match taskType, or the cast in call or dispatchTask throws
     * ClassCastException.
     */
    public final Object target;

    private final int taskTypePlaceholderUnused = 0;
    public final int taskType;

    public SwitchCallable(Object target, final int taskType) {
        this.taskType = taskType;
        this.target = target;
    }

    @Override
    public final Object call() throws IOException {
        // Only 8 and 9 are handled here. Every other value, including unknown ones, goes through
        // dispatchTask.
        switch (taskType) {
            case 0:
                return dispatchTask();
            case 1:
                return dispatchTask();
            case 2:
                return dispatchTask();
            case 3:
                return dispatchTask();
            case 4:
                return dispatchTask();
            case 5:
                return dispatchTask();
            case 6:
                return dispatchTask();
            case 7:
                return dispatchTask();
            case 8:
                // Here target must be a WorkInput. The new WorkResult is returned as the call
                // result.
                return new WorkResult((WorkInput) target);
            case 9: {
                JournalDiskCache cache = (JournalDiskCache) target;
                // Locking on the cache itself keeps the trim and journal rebuild from interleaving
                // with other code that holds the same lock.
                synchronized (cache) {
                    if (cache.journalWriter != null) {
                        cache.trimToSize();
                        if (cache.journalRebuildRequired()) {
                            cache.rebuildJournal();
                            // The counter restarts after a rebuild, so the next rebuild check
                            // counts only operations on the fresh journal.
                            cache.redundantOpCount = 0;
                        }
                    }
                }
                // This maintenance task has no result value.
                return null;
            }
            case 10:
                return dispatchTask();
            case 11:
                return dispatchTask();
            case 12:
                return dispatchTask();
            case 13:
                return dispatchTask();
            case 14:
                return dispatchTask();
            case 15:
                return dispatchTask();
            case 16:
                return dispatchTask();
            case 17:
                return dispatchTask();
            default:
                return dispatchTask();
        }
    }

    /**
     * Values 0 to 7 cast target to the Ks adapters and 10 to 17 to the Gdt adapters. This method
     * is never reached for 8 or 9.
     */
    public final String dispatchTask() {
        switch (taskType) {
            case 0:
                return ((KsBannerAdapter) target).queryStatus();
            case 1:
                return ((KsFeedAdapter) target).queryStatus();
            case 2:
                return ((KsNativeAdapter) target).queryStatus();
            case 3:
                return ((KsExpressAdapter) target).queryStatus();
            case 4:
                return ((KsFullVideoAdapter) target).queryStatus();
            case 5:
                return ((KsInterstitialAdapter) target).queryStatus();
            case 6:
                return ((KsRewardAdapter) target).queryStatus();
            case 7:
                return ((KsSplashAdapter) target).queryStatus();
            case 10:
                return ((GdtBannerAdapter) target).queryStatus();
            case 11:
                return ((GdtDrawAdapter) target).queryStatus();
            case 12:
                return ((GdtFeedAdapter) target).queryStatus();
            case 13:
                return ((GdtNativeAdapter) target).queryStatus();
            case 14:
                return ((GdtExpressAdapter) target).queryStatus();
            case 15:
                return ((GdtNativeExpressAdapter) target).queryStatus();
            case 16:
                return ((GdtFullVideoAdapter) target).queryStatus();
            case 17:
                return ((GdtInterstitialAdapter) target).queryStatus();
            // Every value outside 0 to 7 and 10 to 17 lands here, so target must then be a
            // GdtRewardAdapter.
            default:
                return ((GdtRewardAdapter) target).queryStatus();
        }
    }
}
