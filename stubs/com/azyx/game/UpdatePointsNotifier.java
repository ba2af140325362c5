// Stand-in for the offers/ads SDK's points callbacks (not rebuilt).
package com.azyx.game;

public interface UpdatePointsNotifier {
	void getUpdatePoints(String currencyName, int pointTotal);

	void getUpdatePointsFailed(String error);
}
