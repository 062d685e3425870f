// Stand-in for a Room insertion adapter over WorkManager's database.
package H0;

public class b_2 {
    public b_2(Object db, int which) {
    }
}
