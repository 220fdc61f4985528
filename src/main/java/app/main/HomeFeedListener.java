/*
 * Turns a snapshot's top-level fields into FeedItemV2 objects, orders them by viewer count and
 * switches the host fragment between its list and its empty text. Each map key is turned back into
 * a field path, the stored value is converted with the snapshot's timestamp settings, and the
 * result is mapped onto FeedItemV2 with the snapshot's context. A non-empty result replaces the
 * adapter's items and refreshes it.
 */
package app.main;

import app.transport.backend.vj;
import b.c.d.u.b0;
import b.c.d.u.f0.j;
import b.c.d.u.f_2;
import b.c.d.u.g_2;
import b.c.d.u.i_2;
import b.c.d.u.l;
import b.c.e.a.h0;

import in.highcard.apps.liveTv.HomeNewActivity;
import in.highcard.apps.liveTv.R;
import in.highcard.apps.liveTv.ui.home.FeedItemV2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Map;

public class HomeFeedListener implements g_2<f_2> {

  public final HomeNewActivity.VideoFeedFragment host;

  public HomeFeedListener(HomeNewActivity.VideoFeedFragment fragment) {
    host = fragment;
  }

  @Override
  public void a(f_2 snapshot, l error) {

    ArrayList<FeedItemV2> list = new ArrayList<>();

    // A null map leaves the list empty, which falls through to the empty-text branch.
    Map<String, Object> data = snapshot.a();

    if (data != null) {
      for (Map.Entry<String, Object> entry : data.entrySet()) {
        i_2 fieldPath = i_2.a(entry.getKey());
        f_2.a_2 timestampBehavior = f_2.a_2.e;
        vj.d(fieldPath, "Provided field path must not be null.");
        vj.d(timestampBehavior, "Provided serverTimestampBehavior value must not be null.");
        j internalPath = fieldPath.a;
        boolean timestampFlag = snapshot.a.g.d;
        b.c.d.u.f0.d_2 doc = snapshot.c;
        h0 value;

        // each map key is read back as a field of the snapshot and converted to a feed item
        Object info = doc != null && (value = doc.d.a(internalPath)) != null
            ? new b0(snapshot.a, timestampFlag, timestampBehavior).a(value)
            : null;
        // A key whose field is absent or null adds no entry, so the comparator below sees no
        // nulls.
        if (info != null) {
          list.add(b.c.d.u.i0.j.a(info,
                FeedItemV2.class,
                new b.c.d.u.e_2(snapshot.b_4,
                    snapshot.a)));
        }
      }
    }

    if (!list.isEmpty()) {
      Collections.sort(list, new Comparator<FeedItemV2>() {
        @Override
        public int compare(FeedItemV2 o1, FeedItemV2 o2) {
          // The arguments are swapped to sort in descending order: viewer counts 10, 50, 30 come
          // out as 50, 30, 10.
          return o2.getLsConViewers()
              .compareTo(o1.getLsConViewers());
        }
      });

      // showNext runs only when the list view is the next view, so repeated updates with data
      // never flip back to the empty text.
      if (R.id.recyclerView == host.switcher.getNextView().getId()) {
        host.switcher.showNext();
      }

      host.adapter.items = list;
      host.adapter.notifyDataSetChanged();
    } else {

      if (R.id.text_empty == host.switcher.getNextView().getId()) {
        host.switcher.showNext();
      }
    }
  }
}
