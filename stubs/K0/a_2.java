// Stand-in for WorkManager's task executor.
package K0;

public class a_2 {
}
