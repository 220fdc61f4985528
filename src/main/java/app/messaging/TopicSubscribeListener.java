/*
 * Looks up the subscribed or subscribe-failed string resource through the service, depending on
 * how the subscription task completed.
 */
package app.messaging;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import in.highcard.apps.liveTv.R;
import in.highcard.apps.liveTv.notification.MyFirebaseMessagingService;

public class TopicSubscribeListener implements OnCompleteListener<Void> {

    public final MyFirebaseMessagingService service;

    public TopicSubscribeListener(MyFirebaseMessagingService service) {
        this.service = service;
    }

    @Override
    public void onComplete(Task<Void> task) {
        String msg = service.getString(R.string.msg_subscribed);
        // The failure string replaces the success string only when the task did not succeed.
        if (!task.isSuccessful()) {
            msg = service.getString(R.string.msg_subscribe_failed);
        }
    }
}
