// Stand-in for the ads SDK (not the real SDK): an ad request and its builder.
package b.b.b.a.a;

import java.util.LinkedHashSet;
import java.util.Set;

public class d {
    /** What the request was built with, the test-device labels among it. */
    public final c_2 a;

    public d(a_2 builder, Object unused) {
        this.a = builder.a;
    }

    public static class a_2 {
        public final c_2 a = new c_2();
    }

    public static class c_2 {
        /** Test-device labels. */
        public final Set<String> d = new LinkedHashSet<>();
    }
}
