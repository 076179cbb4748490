// Stand-in for the ads SDK (not the real SDK): a banner view. It shows a plain solid placeholder of
// its ad size, and answers a load on the main looper: loaded with a unit id, failed without one.
package b.b.b.a.a;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

public class f extends View {
    public String unitId;
    public e size;
    public b_2 listener;
    public d request;
    public boolean paused;
    public boolean destroyed;

    public f(Context context) {
        super(context);
        setBackgroundColor(Color.rgb(255, 193, 7));
    }

    public void setAdUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setAdSize(e size) {
        this.size = size;
    }

    public void setAdListener(b_2 listener) {
        this.listener = listener;
    }

    /** Loads an ad; the answer comes later, to whichever listener is set by then. */
    public void a(d request) {
        this.request = request;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed || listener == null) {
                return;
            }
            if (TextUtils.isEmpty(unitId)) {
                listener.a(1);
            } else {
                listener.d();
            }
        });
    }

    public void a() {
        paused = true;
    }

    public void b() {
        paused = false;
    }

    public void c() {
        destroyed = true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(size == null ? 0 : (int) (size.widthDp * density),
                size == null ? 0 : (int) (size.heightDp * density));
    }
}
