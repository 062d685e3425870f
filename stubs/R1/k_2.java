// Stand-in for the consent service's form loader: holds the form the last info update made ready.
package R1;

import java.util.concurrent.atomic.AtomicReference;

public class k_2 {
    public L_2 a;
    public final AtomicReference b = new AtomicReference();
}
