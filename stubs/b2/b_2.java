// Stand-in for the consent service's request parameters, which are also their own builder.
package b2;

public class b_2 {
    public boolean a;
    public Object b;

    public b_2() {
    }

    public b_2(b_2 builder) {
        a = builder.a;
        b = builder.b;
    }
}
