// Stand-in for the offers/ads SDK's ad web view client (not rebuilt).
package com.azyx.game;

public class OffersWebView extends android.webkit.WebViewClient {
}
