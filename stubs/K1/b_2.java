// Stand-in for the ads SDK's custom-tab config; a is its open listener.
package K1;

public class b_2 {
    public final Object a;

    public b_2(Object a) {
        this.a = a;
    }
}
