// Stand-in for a Room shared SQL statement over WorkManager's database.
package H0;

public class e_2 {
    public e_2(Object db, int which) {
    }
}
