package app.youtube;

import android.os.Build;

import b.c.b.b.a.t.j;

import in.highcard.apps.liveTv.ui.YoutubeActivityV2;

/**
 * Collects each loaded native ad and inserts the batch when loading has finished.
 */
public class AdLoadedListener implements j.a_2 {

  public final YoutubeActivityV2 activity;

  public AdLoadedListener(
      YoutubeActivityV2 youtubeActivityV2) {

    activity = youtubeActivityV2;
  }

  @Override
  public void a(final j ad) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity
        .isDestroyed()) {
      // Frees the ad when its activity is already gone, and keeps it out of the list.
      ad.a();
      return;
    }
    activity.adItems.add(ad);
    if (!activity.adLoader.a()) {
      YoutubeActivityV2.insertAdsIntoList(activity);
    }
  }
}
