/*
 * Reacts to an ad load error by inserting ads into the YoutubeActivityV2 list, unless that
 * activity is already destroyed.
 */
package app.youtube;

import android.os.Build;

import b.c.b.b.a.k;

import in.highcard.apps.liveTv.ui.YoutubeActivityV2;

public class AdLoadErrorListener extends b.c.b.b.a.c_2 {

  public final YoutubeActivityV2 activity;

  public AdLoadErrorListener(YoutubeActivityV2 youtubeActivityV2) {

    activity = youtubeActivityV2;
  }

  @Override
  public void a(k loadAdError) {
    // isDestroyed needs API 17, so on older devices the listener always goes on to insertion.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed()) {

      return;
    }
    String error =
        loadAdError.a
            + "\n "
            + loadAdError.c
            + " \n"
            + loadAdError.b;

    if (!activity.adLoader.a()) {
      YoutubeActivityV2.insertAdsIntoList(activity);
    }

    if (loadAdError.a == 3) {

      YoutubeActivityV2.insertAdsIntoList(activity);
    }
  }
}
