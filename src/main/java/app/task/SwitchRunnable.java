/*
 * Runs one of several small jobs, chosen by taskType, on whatever thread executes it. The shared
 * target and argument fields carry that job's inputs, and run casts them to the types its case
 * needs. Case 7 runs a runnable and then opens a condition variable. Case 8 re-enables a view, and
 * case 9 runs a runnable at background priority. Case 20 loads an image URL into an activity's
 * bottom image view through Glide, and every other value fails a coroutine.
 */
package app.task;

import android.graphics.drawable.Drawable;
import android.os.ConditionVariable;
import android.os.Process;
import android.view.View;
import android.widget.ImageView;

import com.hncj.android.ad.activity.LocalRewardActivity;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

/**
 * 按 taskType 分派执行的 Runnable
 */
public final class SwitchRunnable implements Runnable {
    public Object argument;
    public final Object target;
    public final int taskType;

	/**
	 * The two constructors set the same fields and differ only in parameter order, so callers must
	 * match the order they use.
	 */
	public SwitchRunnable(int taskType, Object target, Object argument) {
        this.taskType = taskType;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // Each case returns straight away, so exactly one branch runs for each call.
        switch (taskType) {
            case 7: {
                final Object lock = target;
                // The finally block opens the lock even when the runnable throws, so a thread
                // blocked on that condition variable is always released.
                try {
                    ((Runnable) argument).run();
                } finally {
                    ((ConditionVariable) lock).open();
                }
                return;
            }
            case 8:
                ((View) argument).setEnabled(true);
                return;
            case 9:
                // The priority stays on the pooled thread after this task.
                Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
                ((Runnable) argument).run();
                return;
            case 20: {
                LocalRewardActivity localRewardActivity = (LocalRewardActivity) argument;
                ImageView imageView = localRewardActivity.bottomImageView;
                RequestManager requestManager = Glide.with(imageView);
                String url = (String) target;
                // With target as the URL string, the image is requested as a Drawable and shown in
                // the activity's bottom image view.
                RequestBuilder requestBuilder = requestManager.as(
                        Drawable.class).load(url);
                requestBuilder.into(localRewardActivity.bottomImageView);
                return;
            }
            default:
                // Any other taskType lands here, with argument a Continuation and target an
                // Exception.
                IntrinsicsKt.intercepted((Continuation) argument).resumeWith(ResultKt.createFailure((Exception) target));
                return;
        }
    }

    public SwitchRunnable(Object argument, Object target, int taskType) {
        this.taskType = taskType;
        this.argument = argument;
        this.target = target;
    }
}
