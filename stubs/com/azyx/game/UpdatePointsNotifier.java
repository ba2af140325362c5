// Stand-in for the offers SDK's points callbacks.
package com.azyx.game;

public interface UpdatePointsNotifier {
	void getUpdatePoints(String currencyName, int pointTotal);

	void getUpdatePointsFailed(String error);
}
