package app.task;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.ConditionVariable;
import android.os.StrictMode;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationInitConfig;
import com.hncj.android.ad.activity.LocalRewardActivity;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.qmuiteam.qmui.widget.pullLayout.QMUIPullLayout;
import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import biz.BizSession;
import channel.ChannelEvent;
import channel.EventChannel;
import config.AppConfig;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import dispatch.SerialDispatcher;
import events.EventDispatcher;
import events.PendingEvent;
import events.PendingQueue;
import executor.ExecutorThreadFactory;
import gdt.GdtAdHelper;
import gdt.GdtFullVideoAdapter;
import gdt.GdtInitializer;
import gdt.GdtInterstitialAdapter;
import gdt.GdtRewardAdapter;
import gdt.GdtSplashAdapter;
import keyboard.KeyboardHelper;
import record.RecordStore;
import reference.ReferenceHandler;
import report.MyReportManager;
import signal.ChannelSignal;
import strategy.ThrowableStrategy;
import support.Logger;
import support.RecordPref;
import support.RecordUploader;
import support.SupportUtils;
import watch.ResultCallback;
import watch.SessionWatcher;
import widget.KeyInputView;

/**
 * 按 taskType 分派执行的 Runnable
 */
public final class SwitchRunnable implements Runnable {
    /**
     * Not final, because case 25 replaces it with each next task before re-dispatching this
     * runnable.
     */
    public Object argument;
    public final Object target;
    public final int taskType;

	/**
	 * This constructor and the one taking (argument, target, taskType) differ only in parameter
	 * order. The caller must pick the order that matches its arguments.
	 */
	public SwitchRunnable(int taskType, Object target, Object argument) {
        this.taskType = taskType;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // This counter is shared by two cases: case 5 counts stored-record uploads, and case 25
        // counts tasks run in one batch.
        int i = 0;
        // The runtime types of target and argument depend on taskType. A mismatch throws
        // ClassCastException.
        switch (taskType) {
            case 0:
                ((KsFullVideoAdapter) target).show((Activity) argument);
                return;
            case 1: {
                final KsInterstitialAdapter adapter = (KsInterstitialAdapter) target;
                final Activity activity = (Activity) argument;
                // With no loaded ad nothing is shown, and no callback is raised.
                if (adapter.interstitialAd != null) {
                    boolean muted = adapter.isMuted();
                    KsVideoPlayConfig config = new KsVideoPlayConfig.Builder().videoSoundEnable(!muted).build();
                    adapter.interstitialAd.showInterstitialAd(activity, config);
                }
                return;
            }
            case 2:
                ((KsRewardAdapter) target).show((Activity) argument);
                return;
            case 3: {
                final KsSplashAdapter adapter = (KsSplashAdapter) target;
                final ViewGroup container = (ViewGroup) argument;
                KsSplashScreenAd splashAd = adapter.splashAd;
                if (splashAd != null && container != null) {
                    View view = splashAd.getView(container.getContext(), new KsSplashInteractionListener(adapter));
                    if (view != null) {
                        // A view can have only one parent, and addView throws
                        // IllegalStateException if it is still attached, so it is detached first.
                        ViewParent parent = view.getParent();
                        if (parent instanceof ViewGroup) {
                            ((ViewGroup) parent).removeView(view);
                        }
                        // -1 is MATCH_PARENT, so the view fills the container in both directions.
                        view.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                        container.removeAllViews();
                        container.addView(view);
                    }
                }
                return;
            }
            case 4:
                try {
                    // The latest outcome is kept in a static field. On any throwable it is
                    // replaced by a failed result whose code carries the stack trace.
                    MyReportManager.lastResult = ((MyReportManager) target).rpc.reportData((DataReportRequest) argument);
                } catch (Throwable e) {
                    DataReportResult reportResult = new DataReportResult();
                    MyReportManager.lastResult = reportResult;
                    reportResult.success = false;
                    final StringWriter sw = new StringWriter();
                    e.printStackTrace(new PrintWriter(sw));
                    reportResult.resultCode = "static data rpc upload error, " + sw.toString();
                    final StringWriter traceWriter = new StringWriter();
                    e.printStackTrace(new PrintWriter(traceWriter));
                    traceWriter.toString();
                }
                return;
            case 5:
                // Any non-empty argument is uploaded first, and a failed upload ends the task. An
                // empty argument goes straight to the stored records.
                if (TextUtils.isEmpty((String) argument) || RecordUploader.upload((Context) target, (String) argument)) {
                    // 依次上传本地缓存的记录，最多 4 条
                    for (; i < 4; i++) {
                        Context context = (Context) target;
                        String value = null;
                        // Locking RecordPref.class keeps this read in step with other code that
                        // holds the same lock.
                        synchronized (RecordPref.class) {
                            Logger.debug("RecordPref", "stat peek");
                            if (context != null) {
                                RecordStore store = RecordPref.load(context);
                                if (!((LinkedHashMap) store.entries).isEmpty()) {
                                    try {
                                        // Takes the first entry in the map's iteration order. A
                                        // read error is logged and treated as no record.
                                        value = (String) ((Map.Entry) ((LinkedHashMap) store.entries).entrySet()
                                                .iterator().next()).getValue();
                                    } catch (Throwable e) {
                                        Logger.error(e);
                                        value = null;
                                    }
                                }
                            }
                        }
                        // Stops at the first empty record or failed upload, so at most 4 uploads
                        // are attempted in one run.
                        if (TextUtils.isEmpty(value) || !RecordUploader.upload((Context) target, value)) {
                            return;
                        }
                    }
                    return;
                }
                return;
            case 6: {
                final SessionWatcher watcher = (SessionWatcher) target;
                BizSession session = watcher.session;
                // Acts only when a session exists and its activity was never created.
                if (session != null && !session.activityCreated) {
                    SupportUtils.recordEvent(session, "biz", "ErrActNotCreated", "");
                    if (AppConfig.getInstance().notifyOnActivityError) {
                        // The flag is set before the callback, so the callback already sees the
                        // error as reported.
                        watcher.session.errorReported = true;
                        String result = com.bumptech.glide.d.k();
                        ((ResultCallback) argument).onResult(result);
                    }
                }
                return;
            }
            case 7: {
                final Object lock = target;
                // The condition opens in finally, so a thread blocked on it is released even if
                // the runnable throws.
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
                // 10 is THREAD_PRIORITY_BACKGROUND, and it stays on the pooled thread after this
                // task.
                android.os.Process.setThreadPriority(10);
                ((Runnable) argument).run();
                return;
            case 10: {
                final ExecutorThreadFactory factory = (ExecutorThreadFactory) target;
                // The policy is per thread: with penaltyDeath, any network call from this thread
                // crashes the process.
                if (factory.preventNetworkOperations) {
                    StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build();
                    StrictMode.setThreadPolicy(policy);
                }
                try {
                    ((Runnable) argument).run();
                } catch (Throwable t) {
                    // Strategy 14 swallows the throwable and 15 logs it when ERROR is loggable.
                    // Any other strategy rethrows it wrapped.
                    switch (((ThrowableStrategy) factory.throwableStrategy).type) {
                        case 14:
                            break;
                        case 15: {
                            boolean loggable = Log.isLoggable("GlideExecutor", Log.ERROR);
                            if (!loggable)
                                break;
                            Log.e("GlideExecutor", "Request threw uncaught throwable", t);
                            break;
                        }
                        default: throw new RuntimeException("Request threw uncaught throwable", t);
                    }
                }
                return;
            }
            case 11:
                ((GdtFullVideoAdapter) target).load((Context) argument);
                GdtAdHelper.saveTestRecord(SwitchRunnable.class.getName(), (Context) argument);
                return;
            case 12: {
                final GdtFullVideoAdapter adapter = (GdtFullVideoAdapter) target;
                final Activity activity = (Activity) argument;
                UnifiedInterstitialAD ad = adapter.interstitialAd;
                if (ad != null) {
                    ad.showFullScreenAD(activity);
                }
                return;
            }
            case 13:
                ((GdtInitializer) target).init((MediationInitConfig) argument);
                return;
            case 14:
                ((GdtInterstitialAdapter) target).load((Context) argument);
                GdtAdHelper.saveTestRecord(SwitchRunnable.class.getName(), (Context) argument);
                return;
            case 15: {
                final GdtInterstitialAdapter adapter = (GdtInterstitialAdapter) target;
                final Activity activity = (Activity) argument;
                // Skipped when the activity is null or finishing, so no ad is shown over a closing
                // page.
                if (adapter.interstitialAd != null && activity != null && !activity.isFinishing()) {
                    adapter.interstitialAd.show(activity);
                }
                return;
            }
            case 16:
                ((GdtRewardAdapter) target).load(((Context) argument).getApplicationContext());
                GdtAdHelper.saveTestRecord(SwitchRunnable.class.getName(), (Context) argument);
                return;
            case 17: {
                final GdtRewardAdapter adapter = (GdtRewardAdapter) target;
                final Activity activity = (Activity) argument;
                if (adapter.rewardAd != null) {
                    // Under server bidding, the ad's own eCPM is set as its bid before it is
                    // shown.
                    if (adapter.loader.isServerBidding()) {
                        LiteAbstractAD ad = adapter.rewardAd;
                        ad.setBidECPM(ad.getECPM());
                    }
                    adapter.rewardAd.showAD(activity);
                }
                return;
            }
            case 18: {
                final GdtSplashAdapter adapter = (GdtSplashAdapter) target;
                final ViewGroup container = (ViewGroup) argument;
                if (adapter.splashAd != null && container != null) {
                    container.removeAllViews();
                    Context context = container.getContext();
                    if (context instanceof Activity) {
                        ViewGroup content = (ViewGroup) ((Activity) context).findViewById(android.R.id.content);
                        if (container.getParent() == null) {
                            // 容器未挂载时先透明地临时挂到页面上再展示
                            if (content != null) {
                                // Zero alpha keeps the temporarily attached container invisible.
                                // The container is detached and restored to full alpha right after
                                // showIn.
                                container.setAlpha(0.0F);
                                content.addView(container);
                            }
                            adapter.showIn(container);
                            if (content != null) {
                                content.removeView(container);
                                container.setAlpha(1.0F);
                            }
                            return;
                        }
                    }
                    // Used when the container already has a parent or its context is not an
                    // Activity.
                    adapter.showIn(container);
                }
                return;
            }
            case 19:
                ReferenceHandler.release(target);
                return;
            case 20: {
                LocalRewardActivity localRewardActivity = (LocalRewardActivity) argument;
                ImageView imageView = localRewardActivity.bottomImageView;
                RequestManager requestManager = Glide.with(imageView);
                // Roles are reversed here: target is the URL string and argument is the activity.
                String url = (String) target;
                RequestBuilder requestBuilder = requestManager.as(
                        Drawable.class).load(url);
                requestBuilder.into(localRewardActivity.bottomImageView);
                return;
            }
            case 21: {
                int pullState = QMUIPullLayout.k;
                // 该任务总是抛出空指针异常
                throw null;
            }
            case 22: {
                int state = KeyboardHelper.state;
                KeyInputView inputView = (KeyInputView) argument;
                // Only a down event (action 0) is sent, and no matching up event follows.
                inputView.dispatchKeyEvent(new KeyEvent(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), 0, 131, 0,
                        0, -1, 0));
                return;
            }
            case 23:
                ((EventChannel) target).handleEvent((ChannelEvent) argument);
                return;
            case 24:
                ((EventChannel) argument).handleSignal((ChannelSignal) target);
                return;
            case 25: {
                SerialDispatcher dispatcher;
                // A throwing task goes to handleException, so it does not stop the remaining
                // queued tasks.
                do {
                    try {
                        ((Runnable) argument).run();
                    } catch (Throwable t) {
                        CoroutineExceptionHandlerKt.handleCoroutineException(EmptyCoroutineContext.INSTANCE, t);
                    }
                    dispatcher = (SerialDispatcher) target;
                    AtomicIntegerFieldUpdater updater = SerialDispatcher.runningWorkers;
                    Runnable task = dispatcher.obtainNextTask();
                    // An empty queue ends the batch without re-dispatching.
                    if (task == null) {
                        return;
                    }
                    argument = task;
                    // 连续执行 16 个任务后，如需调度则交还给调度器
                } while (++i < 16 || !dispatcher.dispatcher.isDispatchNeeded(dispatcher));
                // argument already holds the next task, so the re-dispatched runnable resumes from
                // there.
                dispatcher.dispatcher.dispatch(dispatcher, this);
                return;
            }
            case 26: {
                // Each post must match one queued event. An empty queue throws
                // IllegalStateException.
                PendingEvent pendingEvent = ((PendingQueue) argument).poll();
                if (pendingEvent == null) {
                    throw new IllegalStateException("No pending post available");
                }
                ((EventDispatcher) target).invokeSubscriber(pendingEvent);
                return;
            }
            default:
                // Any taskType above 26 lands here, with argument a Continuation and target an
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

    /**
     * Fixes taskType to 26 and creates a new queue for this dispatcher's pending events.
     */
    public SwitchRunnable(EventDispatcher target) {
        this.taskType = 26;
        this.target = target;
        this.argument = new PendingQueue(23, 0);
    }
}
