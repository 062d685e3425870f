// Stand-in for the web-view plug-in's WebViewClient.
package a3;

import android.webkit.WebViewClient;

public class G_2 extends WebViewClient {
}
