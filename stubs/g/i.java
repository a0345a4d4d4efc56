// Stand-in for the support library's activity base class that the app's activities extend.
package g;

import android.app.Activity;

public class i extends Activity {
}
