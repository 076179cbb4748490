// Stand-in for the ads SDK (not the real SDK): an interstitial. It loads on the main looper, loaded
// with a unit id and failed without one; as it has no ad screen, showing it opens and closes it.
package b.b.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class i {
    public final a_6 a_5 = new a_6();
    public String unitId;
    public b_2 listener;
    public boolean loaded;
    public boolean shown;

    public i(Context context) {
    }

    public void a(String unitId) {
        this.unitId = unitId;
    }

    public void a(b_2 listener) {
        this.listener = listener;
    }

    /** Loads an ad; the answer comes later, to whichever listener is set by then. */
    public void a(d request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = !TextUtils.isEmpty(unitId);
            if (listener == null) {
                return;
            }
            if (loaded) {
                listener.d();
            } else {
                listener.a(1);
            }
        });
    }

    public class a_6 {
        /** Shows the ad once, if it has loaded. */
        public void b() {
            if (!loaded || shown) {
                return;
            }
            shown = true;
            if (listener != null) {
                listener.c();
                listener.a();
            }
        }
    }
}
