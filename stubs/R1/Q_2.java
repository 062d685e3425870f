// Stand-in for the consent service's form error.
package R1;

public class Q_2 {
    public String b;
    public int c;

    public Q_2(String message, int code) {
        b = message;
        c = code;
    }

    public Object a() {
        return this;
    }
}
