// Stand-in for the Flutter method channel.
package N1;

public class e_2 {
    final N2.f_2 m;
    final String n;

    public e_2(N2.f_2 messenger, String name, N2.q_2 codec, int unused) {
        m = messenger;
        n = name;
    }

    public void W(N2.l_2 handler) {
        m.a(n, handler);
    }
}
