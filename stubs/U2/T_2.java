// Stand-in for the plug-in's listener of a failed consent info update.
package U2;

import R1.Q_2;

public class T_2 {
    final M2.j_2 r;

    public T_2(M2.j_2 result) {
        r = result;
    }

    public void a(Object error) {
        ((Q_2) error).reply(r);
    }
}
