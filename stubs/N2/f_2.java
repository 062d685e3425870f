// Stand-in for the Flutter binary messenger.
package N2;

public interface f_2 {
    void a(String channel, l_2 handler);
}
