// Stand-in for the plug-in's registry of consent forms sent to the host, keyed by hashCode.
package W2;

import java.util.HashMap;
import java.util.Map;

public class c_2 {
    public final Map d = new HashMap();
}
