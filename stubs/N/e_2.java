// Stand-in for a data store's data value.
package N;

public class e_2 {
}
