/*
 * Stand-in for an unidentified library that BaseApplication starts (repackaged as b.a in the
 * build the code came from): nothing is known of it, so starting it does nothing.
 */
package b.a;

import android.content.Context;

public class b_2 {

    public static b_2 a(Context context) {
        return new b_2();
    }

    public void d() {
    }
}
