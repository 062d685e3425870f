// Stand-in for the Flutter method channel's result.
package M2;

public interface j_2 {
    void b(Object value);

    void c(Object details, String code, Object message);

    void d();
}
