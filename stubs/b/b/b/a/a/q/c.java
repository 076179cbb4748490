// Stand-in for the ads SDK (not the real SDK): the start-up completion callback.
package b.b.b.a.a.q;

public interface c {
    void a(b_2 status);
}
