// Stand-in for the plug-in's listener of a shown consent form: replies once the form is done.
package W2;

import R1.Q_2;

public class d_2 {
    final M2.j_2 r;

    public d_2(M2.j_2 result) {
        r = result;
    }

    public void a(Object error) {
        if (error == null) {
            r.b(null);
        } else {
            ((Q_2) error).reply(r);
        }
    }
}
