/*
 * Empty OffersWebView subclass that main registers as the offer view class.
 */
package show.guzheng.china;

import com.azyx.game.OffersWebView;

public class myView extends OffersWebView {
	
}
