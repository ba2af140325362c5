// Stand-in for the offers SDK's ad web view client.
package com.azyx.game;

public class OffersWebView extends android.webkit.WebViewClient {
}
