// Stand-in for the consent service's form component, drawing on the per-app component.
package R1;

public class d_2 {
    public c_2 a;

    public d_2(c_2 app) {
        a = app;
    }
}
