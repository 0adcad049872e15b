/*
 * Gathers static one-line wrappers, each forwarding its arguments to a single platform call. They
 * fetch or create a notification channel under a fixed id, build a bitmap, cast an object to an
 * autofill callback, register broadcast receivers with explicit flags, and mark a view important
 * for autofill. None of them keeps state.
 */
package autofill;

import receiver.BroadcastReceiverWrapper;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.view.View;
import android.view.autofill.AutofillManager;

import com.revenuecat.purchases.amazon.purchasing.ProxyAmazonBillingActivityBroadcastReceiver;

public abstract class PlatformAutofillHelper {
    public static NotificationChannel getAvailabilityChannel(NotificationManager manager) {
        return manager.getNotificationChannel("com.google.android.gms.availability");
    }

    public static NotificationChannel createAvailabilityChannel(String name) {
        // 4 = NotificationManager.IMPORTANCE_HIGH
        NotificationChannel channel = new NotificationChannel("com.google.android.gms.availability", name, 4);
        return channel;
    }

    public static Bitmap createBitmap(int width, int height, Bitmap.Config config, boolean hasAlpha, ColorSpace colorSpace) {
        return Bitmap.createBitmap(null, width, height, config, hasAlpha, colorSpace);
    }

    /**
     * A plain cast, so passing anything that is not an AutofillCallback throws ClassCastException.
     */
    public static AutofillManager.AutofillCallback toAutofillCallback(Object obj) {
        return (AutofillManager.AutofillCallback) obj;
    }

    /**
     * Registers with the exported flag, so the receiver can get broadcasts sent by other apps.
     */
    public static void registerBillingReceiver(Activity activity, ProxyAmazonBillingActivityBroadcastReceiver receiver, IntentFilter intentFilter) {
        // 2 = Context.RECEIVER_EXPORTED
        activity.registerReceiver(receiver, intentFilter, 2);
    }

    public static void registerReceiver(Context context, BroadcastReceiverWrapper receiver, IntentFilter intentFilter, int flag) {
        context.registerReceiver(receiver, intentFilter, flag);
    }

    /**
     * Only senders holding the named permission can deliver to this receiver, and the null handler
     * means broadcasts arrive on the main thread.
     */
    public static void registerFinskyReceiver(Context context, BroadcastReceiver receiver, IntentFilter intentFilter, int flag) {
        context.registerReceiver(receiver, intentFilter, "com.google.android.finsky.permission.PLAY_BILLING_LIBRARY_BROADCAST", null, flag);
    }

    public static void enableAutofill(View view) {
        // 1 = View.IMPORTANT_FOR_AUTOFILL_YES
        view.setImportantForAutofill(1);
    }
}
