/*
 * Dispatches one of many small jobs from a single Runnable. The constructor stores a target, an
 * integer kind and an argument, and run() switches on kind, casting both objects to the types that
 * branch expects. Kinds 0 to 12 each do a distinct job: queuing an update download, reacting to a
 * libVLC player event, scheduling a delayed start-up task, completing a deferred result or future,
 * storing a setting, or finishing a scheduled job. Any other kind runs the argument as a Runnable
 * and then releases the target. Callers must pair each kind with matching target and argument
 * types, since a mismatch fails with ClassCastException inside run().
 */
package app.register;

import transport.TransportHolder;

import providers.DeferredProvider;
import providers.PendingQueue;

import settings.SettingsStore;

import T2.c_2;

import W2.j;
import W2.q_2;

import logcategory.AssetTags;
import logcategory.DebugLogCategory;
import logcategory.InfoLogCategory;

import update.DownloadCompleteReceiver;
import update.UpdateInfo;

import text.MessageBuilder;

import logger.AppLogger;

import crash.CrashReporter;

import profile.DelayedTask;
import profile.HandlerFactory;

import deferred.ProviderCallback;
import deferred.ProviderResult;

import executors.PendingTask;
import executors.ThreadPriorityRunnable;

import futures.TaskCompletionSource;

import app.flow.TaskHolder;

import app.logging.LogcatPrinter;

import app.media.di.PlaybackState;
import app.media.di.PlaybackWatchdog;
import app.media.di.VlcMediaManager;

import component.ResultCallback;
import component.ResultDispatcher;

import fonts.TypefaceTarget;

import startup.TransportInitializer;

import preferences.AppPreferences;

import results.ResultRegistry;
import results.ScopedRunnable;

import resourcecache.ResourceTable;
import resourcecache.ResourceTableUpdater;

import android.app.DownloadManager;
import android.app.job.JobParameters;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.util.LongSparseArray;

import androidx.profileinstaller.ProfileInstallerInitializer;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

import org.videolan.libvlc.MediaPlayer;
import org.videolan.libvlc.interfaces.IMedia;

import quarono.android.kiosk.AppContext;
import quarono.android.kiosk.models.MediaInfo;

// Runs one of several tasks, chosen by kind, on the given target and argument.
public final class BackgroundTask implements Runnable{
    /**
     * Selects the branch in run(); any value outside 0 to 12 falls to the default branch.
     */
    public final int kind;
    /**
     * Receiver of the work, cast differently per kind; kinds 0 and 2 ignore it.
     */
    public final Object target;
    /**
     * Payload for the branch, cast per kind, for example the UpdateInfo in kind 0 or the
     * MediaPlayer.Event in kind 1.
     */
    public final Object argument;

    /**
     * Target comes first and kind second, so call sites read as new BackgroundTask(target, kind,
     * argument), which differs from the field order.
     */
    public BackgroundTask(Object target, int kind, Object argument) {
        this.kind=kind;
        this.target=target;
        this.argument=argument;
    }


    /**
     * Runs exactly one branch; kinds 0 to 2 break out of the switch, while the others return
     * directly or end with the switch.
     */
    public void run() {
        switch (kind) {
            case 0: {
                // Kind 0 prepares and queues an update download described by the UpdateInfo
                // argument.
                UpdateInfo info = (UpdateInfo) argument;

                // Writes an empty marker file in the public kiosk_policy directory first; a
                // failure here is only printed, so the download is still queued.
                File file = new File(Environment.getExternalStoragePublicDirectory("kiosk_policy"), "install_agent.flag");
                try (BufferedWriter buf = new BufferedWriter(new FileWriter(file))) {
                    buf.write("");
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The destination joins the public Downloads path with a name such as
                // update-1a2b3c4d.apk, taken from the first eight characters of a random UUID, so
                // repeated updates get distinct names.
                String destination = MessageBuilder.join(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/", MessageBuilder.concatParts("update-", UUID.randomUUID().toString().substring(0, 8), ".apk"));

                LogcatPrinter.INSTANCE.log(info, InfoLogCategory.INSTANCE, MessageBuilder.format("saving updates in [{}] ", destination), null);

                Uri path = Uri.parse("file://" + destination);

                File destinationFile = new File(destination);

                // Any existing file at that path is deleted first; the result of delete() is not
                // checked.
                if (destinationFile.exists()) {
                    destinationFile.delete();
                }

                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(null));
                // The request carries the UpdateInfo credentials as an HTTP Basic Authorization
                // header.
                request.addRequestHeader("Authorization", "Basic " + info.credentials);
                request.setDescription("download application update?");
                request.setTitle("application update available");
                request.setDestinationUri(path);
                DownloadManager downloadManager = (DownloadManager) AppContext.instance.getSystemService(Context.DOWNLOAD_SERVICE);
                // The id returned by enqueue is handed to DownloadCompleteReceiver together with
                // the destination URI and the manager.
                long downloadId = downloadManager.enqueue(request);
                DownloadCompleteReceiver downloadCompleteReceiver = new DownloadCompleteReceiver(path, downloadManager, downloadId);

                // From Android 13 (TIRAMISU) registerReceiver takes an explicit export flag, so
                // the receiver is registered as exported there and with the older two-argument
                // call otherwise.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    AppContext.instance.currentActivity.registerReceiver(downloadCompleteReceiver, new IntentFilter("android.intent.action.DOWNLOAD_COMPLETE"), Context.RECEIVER_EXPORTED);
                } else {
                    AppContext.instance.currentActivity.registerReceiver(downloadCompleteReceiver, new IntentFilter("android.intent.action.DOWNLOAD_COMPLETE"));
                }
                break;
            }
            case 1: {
                // Kind 1 handles one libVLC MediaPlayer.Event for the VlcMediaManager target and
                // does nothing once the player is null or released.
                VlcMediaManager manager = (VlcMediaManager) target;

                if (manager.player != null && !manager.player.isReleased()) {
                    MediaPlayer.Event event = (MediaPlayer.Event) argument;

                    // Maps the numeric event type to a readable name used only in log lines;
                    // unknown types are wrapped as Unknown(...) around the number.
                    String eventName = switch (event.type) {
                        case 260 -> "Playing";
                        case 261 -> "Paused";
                        case 265 -> "EndReached";
                        case 266 -> "EncounteredError";
                        case 267 -> "TimeChanged";
                        case 268 -> "PositionChanged";
                        case 269 -> "SeekableChanged";
                        case 270 -> "PausableChanged";
                        case 273 -> "LengthChanged";
                        case 274 -> "Vout";
                        case 256 -> "MediaChanged";
                        case 262 -> "Stopped";
                        case 276 -> "ESAdded";
                        case 258 -> "Opening";
                        case 259 -> "Buffering";
                        case 277 -> "ESDeleted";
                        case 278 -> "ESSelected";
                        default -> MessageBuilder.wrapValue(event.type, "Unknown(", ")");
                    };

                    switch (event.type) {
                        case 258: { // Opening
                            // Every logged branch checks the VIDEO_LOG preference, which counts as
                            // true when it has never been set.
                            if (AppPreferences.prefs.getBoolean("VIDEO_LOG", true)) {
                                AppLogger.log(manager, MessageBuilder.format("VLC event: ", eventName), InfoLogCategory.INSTANCE, null, "VlcMediaManager");
                            }
                            // Opening moves to Preparing and replaces any pending runnable with a
                            // PlaybackWatchdog posted 30000 ms later, which runs unless a later
                            // event cancels it first.
                            manager.setState(PlaybackState.Preparing);
                            manager.cancelPendingRunnable();
                            manager.pendingRunnable = new PlaybackWatchdog(manager, 1);
                            manager.uiHandler.postDelayed(manager.pendingRunnable, 30000L);

                            if (manager.controllerListener != null) {
                                manager.controllerListener.emitOpening();
                            }
                        }
                        break;
                        case 260: { // Playing
                            if (AppPreferences.prefs.getBoolean("VIDEO_LOG", true)) {
                                AppLogger.log(manager, MessageBuilder.format("VLC event: ", eventName), InfoLogCategory.INSTANCE, null, "VlcMediaManager");
                            }
                            // Playing clears the isReady flag that EndReached sets, and cancels
                            // the watchdog posted on Opening.
                            manager.isReady = false;
                            manager.setState(PlaybackState.Playing);
                            manager.cancelPendingRunnable();
                            if (manager.controllerListener != null) {
                                manager.controllerListener.emitPlaying();
                            }

                            if (manager.controllerListener != null) {
                                manager.controllerListener.emitMediaInfo(manager.getMediaInfo());
                            }
                        }
                        break;
                        case 259: { // Buffering
                            // Buffering only changes state across the 100 threshold: 42.0 while
                            // Playing moves to Preparing and emits buffering, and 100.0 while
                            // Preparing moves back to Playing; repeated values in the same state
                            // emit nothing.
                            float buffering = event.getBuffering();
                            if (buffering < 100.0F && manager.state != PlaybackState.Preparing) {
                                manager.setState(PlaybackState.Preparing);
                                if (manager.controllerListener != null) {
                                    manager.controllerListener.emitBuffering();
                                }
                            } else if (buffering >= 100.0F && manager.state == PlaybackState.Preparing) {
                                manager.setState(PlaybackState.Playing);
                                if (manager.controllerListener != null) {
                                    manager.controllerListener.emitPlaying();
                                }
                            }
                        }
                        break;
                        case 261: { // Paused
                            if (AppPreferences.prefs.getBoolean("VIDEO_LOG", true)) {
                                AppLogger.log(manager, MessageBuilder.format("VLC event: ", eventName), InfoLogCategory.INSTANCE, null, "VlcMediaManager");
                            }
                            manager.setState(PlaybackState.Paused);
                            if (manager.controllerListener != null) {
                                manager.controllerListener.emitPaused();
                            }
                        }
                        break;
                        case 262: { // Stopped
                            if (AppPreferences.prefs.getBoolean("VIDEO_LOG", true)) {
                                AppLogger.log(manager, MessageBuilder.format("VLC event: ", eventName), InfoLogCategory.INSTANCE, null, "VlcMediaManager");
                            }
                            // A repeated Stopped event is ignored once the state is already
                            // Stopped.
                            if (manager.state == PlaybackState.Stopped) {
                                break;
                            }
                            // isReady is read before setState; when it is true, meaning EndReached
                            // already ran, the stopped notification below is skipped.
                            boolean wasReady = manager.isReady;
                            manager.setState(PlaybackState.Stopped);
                            MediaPlayer player = manager.player;
                            if (player != null) {
                                try {
                                    IMedia media = player.getMedia();
                                    try {
                                        // A position of -1 together with a known positive media
                                        // duration triggers one media-info update carrying that
                                        // duration.
                                        if (player.getPosition() == -1.0F && media != null && media.getDuration() > 0L) {
                                            MediaInfo mediaInfo = manager.getMediaInfo();
                                            mediaInfo.setDuration(media.getDuration());
                                            if (manager.controllerListener != null) {
                                                manager.controllerListener.emitMediaInfo(mediaInfo);
                                            }
                                        }
                                    } finally {
                                        // The media object is released in finally, whether or not
                                        // the duration check succeeds.
                                        if (media != null) {
                                            media.release();
                                        }
                                    }
                                } catch (Throwable error) {
                                    CrashReporter.report(error);
                                }
                            }
                            if (!wasReady) {
                                if (manager.controllerListener != null) {
                                    manager.controllerListener.emitStopped();
                                }
                            }
                            manager.cancelPendingRunnable();
                        }
                        break;
                        case 265: { // EndReached
                            if (AppPreferences.prefs.getBoolean("VIDEO_LOG", true)) {
                                AppLogger.log(manager, MessageBuilder.format("VLC event: ", eventName), InfoLogCategory.INSTANCE, null, "VlcMediaManager");
                            }
                            // EndReached records the player length, or null without a player, and
                            // a position of 1.0 for the end of the media.
                            MediaInfo mediaInfo = manager.getMediaInfo();
                            MediaPlayer player = manager.player;
                            Long length = player != null ? Long.valueOf(player.getLength()) : null;
                            mediaInfo.setDuration(length);
                            mediaInfo.setPosition(1.0);
                            if (manager.controllerListener != null) {
                                manager.controllerListener.emitEndReached();
                            }

                            if (manager.controllerListener != null) {
                                manager.controllerListener.emitMediaInfo(mediaInfo);
                            }
                            // isReady stays true until the next Playing event and suppresses the
                            // stopped notification meanwhile; the watchdog in mode 0 is then
                            // posted to the main handler without delay.
                            manager.isReady = true;
                            manager.mainHandler.post(new PlaybackWatchdog(manager, 0));
                        }
                        break;
                        case 266: { // EncounteredError
                            // Errors log under AssetTags rather than Info, stop the player, and
                            // set the Error state without calling the listener.
                            if (AppPreferences.prefs.getBoolean("VIDEO_LOG", true)) {
                                AppLogger.log(manager, MessageBuilder.format("VLC event: ", eventName), AssetTags.INSTANCE, null, "VlcMediaManager");
                            }
                            MediaPlayer player = manager.player;
                            if (player != null) {
                                player.stop();
                            }
                            manager.setState(PlaybackState.Error);
                        }
                        break;
                        // Time and position changes are ignored, without logging.
                        case 267: // TimeChanged
                        case 268: { // PositionChanged
                        }
                        break;
                        // All other event types are only logged, at debug level.
                        default: {
                            if (AppPreferences.prefs.getBoolean("VIDEO_LOG", true)) {
                                AppLogger.log(manager, MessageBuilder.concatParts("VLC event: ", eventName, " (unhandled)"), DebugLogCategory.INSTANCE, null, "VlcMediaManager");
                            }
                        }
                    }
                }
                break;
            }

            case 2: {
                // Kind 2 posts a DelayedTask for the Context argument on the main looper after
                // 5000 ms plus a random 0 to 999 ms; for example, nextInt returning 250 gives 5250
                // ms.
                Handler handler = HandlerFactory.create(Looper.getMainLooper());
                int delay = new Random().nextInt(Math.max(1000, 1));
                handler.postDelayed(new DelayedTask((Context) argument, 0), delay + 5000);
                break;
            }

            case 3: {
                // Kind 3 completes a DeferredProvider exactly once; a second call finds the result
                // already set and throws.
                DeferredProvider provider = (DeferredProvider) target;
                ProviderResult result = (ProviderResult) argument;

                if(provider.result != DeferredProvider.UNSET) {
                    throw new IllegalStateException("provide() can be called only once.");
                } else {
                    ProviderCallback callback;

                    // The callback is taken and cleared and the result stored in one synchronized
                    // block, and delivery runs after the lock is released so the callback never
                    // runs while holding it.
                    synchronized(provider) {
                        callback = provider.callback;
                        provider.callback = null;
                        provider.result = result;
                    }

                    callback.deliver(result);

                    return;
                }
            }
            case 4: {
                // Kind 4 adds a result to a PendingQueue: while delivered is null the result
                // itself is kept in pending, and afterwards its get() value goes straight into
                // delivered.
                PendingQueue queue = (PendingQueue) target;
                ProviderResult result = (ProviderResult) argument;

                synchronized(queue) {
                    if(queue.delivered == null) {
                        queue.pending.add(result);
                    } else {
                        queue.delivered.add(result.get());
                    }

                    return;
                }
            }

            case 5: {
                // Kind 5 sets the current thread's priority and, when present, its StrictMode
                // thread policy, then runs the wrapped Runnable on this same thread; neither
                // setting is restored afterwards.
                ThreadPriorityRunnable priorityRunnable = (ThreadPriorityRunnable) target;
                Runnable runnable = (Runnable) argument;

                android.os.Process.setThreadPriority(priorityRunnable.priority);
                if(priorityRunnable.threadPolicy != null) {
                    StrictMode.setThreadPolicy(priorityRunnable.threadPolicy);
                }

                runnable.run();
                return;
            }

            case 6: {
                // Kind 6 completes the holder's task with the Callable's value or with the
                // Exception it throws; only Exception is caught, so an Error propagates and leaves
                // the task incomplete.
                Callable callable = (Callable) target;
                TaskCompletionSource task = (PendingTask) ((TaskHolder) argument).task;

                try {
                    task.setResult(callable.call());
                } catch (Exception err) {
                    task.setException(err);
                }

                return;
            }

            case 7: {
                // Kind 7 stores Boolean.FALSE under the key given as the argument.
                SettingsStore settings = (SettingsStore) target;
                String key = (String) argument;
                Boolean value = Boolean.FALSE;

                settings.put(key, value);
                return;
            }

            case 8: {
                // Kind 8 applies the LongSparseArray argument to the ResourceTable target.
                ResourceTableUpdater.update((ResourceTable) target, (LongSparseArray) argument);
                return;
            }

            case 9: {
                // Kind 9 wraps the callback and registry in a ResultDispatcher and runs it on the
                // registry's host executor rather than the current thread.
                ResultRegistry registry = (ResultRegistry) target;
                ResultCallback callback = (ResultCallback) argument;

                ResultDispatcher dispatcher = new ResultDispatcher(callback, registry);
                registry.host.execute(dispatcher);
                return;
            }

            case 10: {
                // Kind 10 hands a loaded Typeface to its target.
                TypefaceTarget typefaceTarget = (TypefaceTarget) target;
                Typeface typeface = (Typeface) argument;

                typefaceTarget.apply(typeface);
                return;
            }

            case 11: {
                // Kind 11 reports the job as finished, with false asking the scheduler not to
                // reschedule it.
                JobInfoSchedulerService service = (JobInfoSchedulerService) target;
                JobParameters parameters = (JobParameters) argument;
                service.jobFinished(parameters, false);
                return;
            }

            case 12: {
                // Kind 12 makes one call through the initializer's holder and then counts the
                // latch down; any Exception is ignored, so a thread waiting on the latch is always
                // released.
                TransportInitializer initializer = (TransportInitializer) target;
                CountDownLatch latch = (CountDownLatch) argument;

                try {
                    TransportHolder holder = initializer.holder;
                    c_2 priority = c_2.HIGHEST;
                    j transportContext = ((j) holder.value).b(priority);
                    q_2.a().d.a(transportContext, 1);
                } catch (Exception e) {}
                latch.countDown();
                return;
            }

            default: {
                // Any other kind runs the argument and releases the ScopedRunnable in finally, so
                // the release happens even when run() throws.
                ScopedRunnable holder = (ScopedRunnable) target;
                Runnable r = (Runnable) argument;
                try {
                    r.run();
                } finally {
                    holder.release();
                }
            }
        }
    }
}
