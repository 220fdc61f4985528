package app.messaging;

import b.c.b.b.l.c_2;
import b.c.b.b.l.h_2;

import in.highcard.apps.liveTv.R;
import in.highcard.apps.liveTv.notification.MyFirebaseMessagingService;

public class TopicSubscribeListener implements c_2<Void> {

    public final MyFirebaseMessagingService service;

    public TopicSubscribeListener(MyFirebaseMessagingService service) {
        this.service = service;
    }

    @Override
    public void a(h_2<Void> task) {
        // The message is chosen from the task result but never leaves this method.
        String msg = service.getString(R.string.msg_subscribed);
        if (!task.d()) {
            msg = service.getString(R.string.msg_subscribe_failed);
        }
    }
}
