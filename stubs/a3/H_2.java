// Stand-in for the web-view plug-in's host API over a messenger and an instance manager.
package a3;

public class H_2 {
    public H_2(N2.f_2 messenger, x_2 instances) {
    }
}
