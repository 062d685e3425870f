// Stand-in for the plug-in's message codec: the engine stand-in passes values through unencoded.
package N2;

public class q_2 {
    public q_2(W2.c_2 registry) {
    }
}
