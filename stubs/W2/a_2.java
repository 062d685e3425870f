// Stand-in for the plug-in's decoded consent debug settings: geography and test device ids.
package W2;

public class a_2 {
    public Integer a;
    public Object b;
}
