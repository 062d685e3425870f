// Stand-in for two small consent service helpers: an instance holder (kind 17) and the info update's success callback (kind 20).
package I0;

public class f_2 extends R1.L_2 {
    public Object a;

    public f_2(Object value, int kind) {
        a = value;
    }

    public Object d_4() {
        return a;
    }

    // Kind 20: the update succeeded.
    public void b() {
        ((M2.j_2) a).b(null);
    }
}
