// Stand-in for the coroutine library's Mutex() factory.
package A3;

public class f_2 {
    public static e_2 a() {
        return new e_2();
    }
}
