// Stand-in for a consent form factory whose value the stand-in form doesn't need.
package R1;

public class f_2 extends L_2 {
    public f_2(Object input, int kind) {
    }
}
