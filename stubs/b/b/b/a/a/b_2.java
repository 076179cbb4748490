// Stand-in for the ads SDK (not the real SDK): the ad listener base, every callback empty.
package b.b.b.a.a;

public abstract class b_2 {
    /** The ad was closed. */
    public void a() {
    }

    /** The ad failed to load, with an error code. */
    public void a(int errorCode) {
    }

    /** The ad was opened. */
    public void c() {
    }

    /** The ad loaded. */
    public void d() {
    }

    /** The user left the app through the ad. */
    public void e() {
    }
}
