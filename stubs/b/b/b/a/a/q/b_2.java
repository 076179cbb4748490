// Stand-in for the ads SDK (not the real SDK): the start-up status handed to q.c.
package b.b.b.a.a.q;

public class b_2 {
}
