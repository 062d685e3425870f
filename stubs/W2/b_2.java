// Stand-in for the plug-in's decoded consent request parameters.
package W2;

public class b_2 {
    public Boolean a;
    public a_2 b;
}
