/*
 * Start screen that reads a remote config flag, shows a banner ad and sends two buttons to the
 * GuZheng and GuZhengTwo screens, each playing a sound first. When the flag is "ok", it asks for
 * the user's points. The callbacks store the total and post a label update through the handler.
 * The second button then opens GuZhengTwo only if that total is at least 50, and otherwise shows a
 * dialog that leads to the offers page. When the flag is "nok", GuZhengTwo opens at startup and
 * again on the button with no check. Both players are loaded in onCreate and released in
 * onDestroy.
 */
package show.guzheng.china;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.azyx.game.AdView;
import com.azyx.game.AppConnect;
import com.azyx.game.UpdatePointsNotifier;

public class main extends Activity implements UpdatePointsNotifier{
	
	/**
	 * Set by either points callback and cleared by the runnable, so each posted update sets the
	 * label text once.
	 */
	boolean update_text = false;
	ImageView image;
	String displayText;
	TextView pointsTextView;
	/**
	 * Created with the activity, so runnables posted to it run on the activity's thread even when
	 * a points callback arrives elsewhere.
	 */
	final Handler mHandler = new Handler();
		
	private Button startBt01;
	private Button startBt02;
	
	MediaPlayer player = new MediaPlayer();
	MediaPlayer player2 = new MediaPlayer();
	
	/**
	 * Static, so the flag read in onCreate can be reached as main.isOK from other classes.
	 */
	public static String isOK;
	//积分
	int point; int pointTotal;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
		WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.start);
		pointsTextView = findViewById(R.id.pointsTextView);
		
		AppConnect.getInstance("YOUR_APP_ID","goapk",this);	
	    // Offer pages are shown with myView, the subclass in this package.
	    AppConnect.getInstance(this).setAdViewClassName("show.guzheng.china.myView");	
	    
	  //远程参数
	    isOK = AppConnect.getInstance(this).getConfig("IS_GOAPK_GUZHENG3");
	  //显示广告
	    if (isOK.equals("ok")) {
			LinearLayout adLayout = findViewById(R.id.AdLinearLayout);
			AdView adView = new AdView(this, adLayout);
			adView.DisplayAd();
			
			//获取积分
			AppConnect.getInstance(this).getPoints(this); 
			// The pop-up ad is set up before it is shown.
			AppConnect.getInstance(this).initPopAd(this);  
			AppConnect.getInstance(this).showPopAd(this);
			}
		if (isOK.equals("nok")) {
			LinearLayout adLayout = findViewById(R.id.AdLinearLayout);
			AdView adView = new AdView(this, adLayout);
			adView.DisplayAd();
			Intent intent = new Intent();
			intent.setClass(main.this, GuZhengTwo.class);
			startActivity(intent);
		}
	    
		// The players made by the field initialisers are released before being replaced with ones
		// loaded from the raw sound resources.
		player.release();
		player2.release();
	    player = MediaPlayer.create(this, R.raw.forte_1_1);
		player2 = MediaPlayer.create(this, R.raw.forte_1_2);
	    
		startBt01 = findViewById(R.id.start1);
		startBt02 = findViewById(R.id.start2);
		
		startBt01.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				player.start();
				Intent intent = new Intent();
				intent.setClass(main.this, GuZheng.class);
				startActivity(intent);
			}
		});
		
		startBt02.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (isOK.equals("ok")) {
					player2.start();
					
					// pointTotal starts at 0 and holds only what the last getUpdatePoints
					// delivered, so the dialog shows until that callback arrives; a total of 49
					// shows the dialog, 50 opens GuZhengTwo.
					if(pointTotal<50){
						new AlertDialog.Builder(main.this)
						.setTitle("如何开启？")
						.setMessage("     您只需点击免费下载并安装任意一款您喜欢的应用或者游戏即可永久开启【六指琴魔】模式!\n" +
								"      真正挑战你音乐细胞的时到来了！下载和使用软件完全免费！")
						.setPositiveButton("确定", new DialogInterface.OnClickListener() 
						{
							public void onClick(DialogInterface dialog, int whichButton)
							{
								// Both dialog buttons open the offers page.
								AppConnect.getInstance(main.this).showOffers(main.this);
							}
						})
						.setNegativeButton("我知道了", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								AppConnect.getInstance(main.this).showOffers(main.this);
							}
						})
						.setIcon(R.drawable.xiaohai)
						.show();
						}else if(pointTotal>=50){
						Intent intent = new Intent();
						intent.setClass(main.this, GuZhengTwo.class);
						startActivity(intent);
						}
					} 
				// With "nok" the points total is not checked.
				if (isOK.equals("nok")) {
					player2.start();
					Intent intent = new Intent();
					intent.setClass(main.this, GuZhengTwo.class);
					startActivity(intent);
				}
				}	
		});
		
		}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		player.release();
		player2.release();
	}
	
	 @Override
	 public void getUpdatePoints(String currencyName, int pointTotal) {  
		  update_text=true;
		  displayText=currencyName+": "+pointTotal;
		  mHandler.post(mUpdateResults);
		  this.pointTotal=pointTotal;
		              
	}
    

	@Override
  public void getUpdatePointsFailed(String error){           //查询失败
			update_text=true;
			displayText=error;
			mHandler.post(mUpdateResults);
    }
	
	final Runnable mUpdateResults = new Runnable() {
		   public void run() {
			   // Skips when the view was not found, or when a later posted run finds the flag
			   // already cleared.
			   if(pointsTextView!=null&&update_text)
			   { 
				pointsTextView.setText(displayText);
				update_text=false;
				
				}
		   	    }
	};
	
}
