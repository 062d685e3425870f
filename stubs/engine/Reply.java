// Stand-in for the Flutter engine's reply to a method call: keeps what the handler answered.
package engine;

/**
 * A second answer overwrites here; Flutter throws when a reply is submitted twice.
 */
public class Reply implements M2.j_2 {
    // "success", "error <code>" or "not implemented"; null until answered.
    public String result;
    // The success value or the error message.
    public Object value;

    public void b(Object value) {
        result = "success";
        this.value = value;
    }

    public void c(Object details, String code, Object message) {
        result = "error " + code;
        value = message;
    }

    public void d() {
        result = "not implemented";
    }

    public String toString() {
        return result + " " + value;
    }
}
