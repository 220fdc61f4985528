// Stand-in for the YouTube Android Player API (not served): the base activity of a player view.
package b.c.b.d.a;

import android.app.Activity;

public class b_2 extends Activity {
}
