// Stand-in for two form-load helpers: the form factory's delegate in k (kind 18) and the load failure listener (kind 23).
package D2;

import R1.Q_2;

public class q_2 extends R1.L_2 {
    M2.j_2 r;

    public q_2(Object result, int kind) {
        r = (M2.j_2) result;
    }

    public q_2(int kind, boolean unused) {
    }

    public void h(Object error) {
        ((Q_2) error).reply(r);
    }
}
