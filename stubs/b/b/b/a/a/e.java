// Stand-in for the ads SDK (not the real SDK): a banner size in dp.
package b.b.b.a.a;

import android.content.Context;

public class e {
    public final int widthDp;
    public final int heightDp;

    private e(int widthDp, int heightDp) {
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }

    /** A banner as wide as asked, 50dp high. */
    public static e a(Context context, int widthDp) {
        return new e(widthDp, 50);
    }
}
