/*
 * Turns each incoming Firebase push into a local system notification and passes refreshed push
 * tokens on to background work. When a message arrives, the service first signals the
 * notifications repository and launches a background job, then takes the title and body from the
 * notification payload, the data payload or defaults, and posts a notification that opens
 * MainActivity when tapped. On Android 13 and later, nothing is posted unless the notification
 * permission is granted. Background work runs in serviceScope on the IO dispatcher, and
 * notificationsRepository must be set before the first message arrives.
 */
package com.ts.fleet.push;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;

import com.google.firebase.messaging.RemoteMessage;
import com.ts.fleet.MainActivity;
import com.ts.fleet.R;

import dagger.hilt.android.AndroidEntryPoint;

import unnamed.BaseFirebaseMessagingService;
import unnamed.BigTextStyle;
import unnamed.GraphicsAndCoroutineHelpers;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import unnamed.GeoService;
import unnamed.NotificationBuilder;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.PermissionChecker;
import kotlin.random.Random;
import unnamed.RouteRepository;
import unnamed.ServiceDependency;
import unnamed.Suspend;
import unnamed.UnitValue;
import kotlin.jvm.internal.Intrinsics;

@AndroidEntryPoint
public final class GpsFleetFirebaseMessagingService extends BaseFirebaseMessagingService {

    public GeoService baseRepository;
    public RouteRepository notificationsRepository;
    public ServiceDependency serviceDependency;
    /**
     * This scope has its own root Job on Dispatchers.IO and is not tied to any other lifecycle;
     * every coroutine this service launches runs in it.
     */
    public final CoroutineScope serviceScope = CoroutineScopeKt.CoroutineScope(JobKt.Job(null).plus(Dispatchers.getIO()));

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        // Throws NullPointerException at once if the message is null.
        remoteMessage.getClass();
        super.onMessageReceived(remoteMessage);

        RouteRepository notificationsRepository = this.notificationsRepository;
        if (notificationsRepository != null) {
            kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
            // The signal is sent before the permission check below, so listeners hear about every
            // message even when no notification is shown.
            notificationsRepository.updates.tryEmit(unitValue);
            Suspend event = new Suspend(this, null, 16);
            // Runs the Suspend block on IO threads, so onMessageReceived returns without waiting
            // for it.
            GraphicsAndCoroutineHelpers.launch(serviceScope, null, 0, event, 3);
            String title = null;

            // Prefer the notification payload, then the data payload, then the app name
            String titleStr;
            RemoteMessage.Notification notification = remoteMessage.getNotification();
                if (notification != null) {
                    titleStr = notification.getTitle();
                    if (titleStr != null) {
                        title = titleStr;
                    }
                }
            if (title == null) {
                title = (String)remoteMessage.getData().get("title");
                if (title == null) {
                    title = getString(R.string.app_name);
                    title.getClass();
                }
            }
            String body = null;
            RemoteMessage.Notification notification1 = remoteMessage.getNotification();
                if (notification1 != null) {
                    String bodyStr = notification1.getBody();
                    if (bodyStr != null) {
                        body = bodyStr;
                    }
                }
            if (body == null) {
                // The body falls back to the data payload's "message" key and then to an empty
                // string, so it is never null.
                body = (String)remoteMessage.getData().get("message");
                if (body == null) {
                    body = "";
                }
            }
            Intent intent = new Intent(this, MainActivity.class);
            // FLAG_ACTIVITY_NEW_TASK combined with FLAG_ACTIVITY_CLEAR_TASK: this starts from a
            // service context and replaces any existing task.
            intent.setFlags(0x10008000);
            // FLAG_IMMUTABLE combined with FLAG_UPDATE_CURRENT; because request code 0 is fixed,
            // every notification shares this one PendingIntent.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, 0xC000000);

            int sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt >= 33) {
                int permission = PermissionChecker.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS");
                // A value of 0 means granted; otherwise the message is dropped silently, after the
                // update signal and the job have already started.
                if (permission != 0) {
                    return;
                }
            }

            NotificationManagerCompat manager = NotificationManagerCompat.from(this);
            String channelId = getString(R.string.notification_channel_id);
            channelId.getClass();
            NotificationBuilder builder = new NotificationBuilder(this, channelId);
            builder.notification.icon = R.drawable.ic_notification;
            builder.contentTitle = NotificationBuilder.safeText(title);
            builder.contentText = NotificationBuilder.safeText(body);
            BigTextStyle bigTextStyle = new BigTextStyle();
            bigTextStyle.bigText = NotificationBuilder.safeText(body);
            builder.setStyle(bigTextStyle);
            // 16 is the auto-cancel flag
            builder.setFlag(16, true);
            builder.contentIntent = pendingIntent;
            builder.priority = 1;
            // A shared group key bundles all of these alerts together.
            builder.groupKey = "com.ts.fleet.ALERTS";
            Notification built = builder.build();
            built.getClass();
            // Each message gets a random id, so a new push usually adds a notification instead of
            // replacing an earlier one.
            int id = Random.Default.nextInt();
            manager.notify(id, built);
        } else {
            // Reached only when notificationsRepository was never set; the Kotlin helper throws
            // UninitializedPropertyAccessException, so the next line never runs.
            Intrinsics.throwUninitializedPropertyAccessException("notificationsRepository");
            throw null;
        }
    }

    @Override
    public final void onNewToken(String token) {
        token.getClass();
        super.onNewToken(token);
        // Passes the new token to a Suspend job on serviceScope, which keeps the work off the
        // calling thread.
        Suspend event = new Suspend(this, token, null, 17);
        GraphicsAndCoroutineHelpers.launch(serviceScope, null, 0, event, 3);
    }
}
