// Stand-in for the ads SDK's ad web view marker interface.
package j1;

public interface a_2 {
}
