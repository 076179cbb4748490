// Stand-in for the ads SDK (not the real SDK): its one instance, which starts it.
package b.b.b.a.e.a;

import android.content.Context;

import b.b.b.a.a.q.b_2;
import b.b.b.a.a.q.c;

public class zx1 {
    private static final zx1 INSTANCE = new zx1();

    public static zx1 a() {
        return INSTANCE;
    }

    /** Starts the SDK; the stand-in has nothing to set up, so it reports completion at once. */
    public void a(Context context, String appId, c listener) {
        listener.a(new b_2());
    }
}
