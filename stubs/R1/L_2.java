// Stand-in for the consent service's caching provider; the service's factories extend it.
package R1;

public class L_2 {
    public Object k;
    Object v;

    public static L_2 a(Object factory) {
        L_2 p = new L_2();
        p.k = factory;
        return p;
    }

    // Asks the factory (or delegate) in k once, then keeps the value.
    public Object d_4() {
        if (v == null) {
            v = ((L_2) k).d_4();
        }
        return v;
    }
}
