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

    // Answers a channel call with this error: its code and message.
    public void reply(M2.j_2 result) {
        result.c(null, String.valueOf(c), b);
    }
}
