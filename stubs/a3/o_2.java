// Stand-in for the web-view plug-in's WebResourceRequest data message.
package a3;

import java.util.Map;

public class o_2 {
    public String a;
    public boolean b;
    public boolean c;
    public boolean d;
    public String e;
    public Map<String, String> f;
}
