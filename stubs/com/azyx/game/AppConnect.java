// Stand-in for the offers SDK and its server; only tests change config or points.
package com.azyx.game;

import android.app.AlertDialog;
import android.content.Context;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class AppConnect {
	private static final AppConnect instance = new AppConnect();
	public static String config = "ok";
	public static int points;
	private static String adViewClassName;

	public static AppConnect getInstance(String appId, String channel, Context context) {
		return instance;
	}

	public static AppConnect getInstance(Context context) {
		return instance;
	}

	public void setAdViewClassName(String name) {
		adViewClassName = name;
	}

	public String getConfig(String key) {
		return config;
	}

	public void getPoints(UpdatePointsNotifier notifier) {
		notifier.getUpdatePoints("积分", points);
	}

	public void initPopAd(Context context) {
	}

	public void showPopAd(Context context) {
		new AlertDialog.Builder(context).setView(adView(context, "插屏广告")).show();
	}

	public void showOffers(Context context) {
		new AlertDialog.Builder(context).setView(adView(context, "积分墙")).show();
	}

	static WebView adView(Context context, String text) {
		WebView view = new WebView(context);
		try {
			view.setWebViewClient((WebViewClient) Class.forName(adViewClassName).newInstance());
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		view.loadData(text, "text/html; charset=utf-8", null);
		return view;
	}
}
