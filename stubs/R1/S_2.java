// Stand-in for the consent service's consent information; it is also its own client.
package R1;

public class S_2 {
    public final Object d = new Object();
    public boolean e;
    public z_2 a;
    public S_2 b = this;
    public k_2 c;
    public Object l = new x_2();
}
