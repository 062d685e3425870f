// Stand-in for the ads SDK's shared utilities; e is its Random.
package j1;

import java.util.Random;

public class p_2 {
    public static final p_2 f = new p_2();
    public final Random e = new Random();
}
