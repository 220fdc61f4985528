package in.highcard.apps.liveTv;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewSwitcher;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewAnimator;

/**
 * Robolectric's ViewAnimator shadow keeps the shown child in a field of its own, while the real
 * ViewSwitcher.getNextView reads the framework's field, which then stays 0. This reads the shown
 * child the way the shadow keeps it, as a device would.
 */
@Implements(ViewSwitcher.class)
public class ViewSwitcherShadow extends ShadowViewAnimator {
    /**
     * This assumes exactly two children: the next view is whichever one is not displayed.
     * Displayed child 0 gives child 1, and any other value gives child 0.
     */
    @Implementation
    protected View getNextView() {
        return ((ViewGroup) realView).getChildAt(getDisplayedChild() == 0 ? 1 : 0);
    }
}
