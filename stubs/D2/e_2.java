// Stand-in for the Flutter activity the plug-in is attached to.
package D2;

import android.app.Activity;

public class e_2 extends Activity {
}
