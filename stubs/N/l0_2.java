// Stand-in for a data store's lock: runs a block (an n_2) under it and returns its result.
package N;

public class l0_2 {
    public int taken;

    public synchronized Object b(Object block) {
        taken++;
        return ((n_2) block).a();
    }
}
