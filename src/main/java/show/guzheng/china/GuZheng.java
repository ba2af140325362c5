/*
 * Shows a full-screen stack of 21 equal-height string strips and plays each strip's sound from a
 * SoundPool when a finger enters it. onTouch maps each pointer's y to a string number from 1 to 21
 * and plays only when that differs from last[id]. When the pointer lifts, last[id] is reset to 0.
 * Only pointer ids below fingers are tracked, and fingers is also the pool's stream count.
 */
package show.guzheng.china;

import android.app.Activity;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

//古筝：21根弦，上低下高
public class GuZheng extends Activity implements View.OnTouchListener {

	int fingers = 1;
	/**
	 * Index 0 is unused, so string numbers 1 to 21 index sound ids directly.
	 */
	int[] sounds = new int[22];
	/**
	 * Indexed by pointer id, so fingers must not exceed 6. A value of 0 means no string is held.
	 */
	int[] last = new int[6]; //各手指按着的弦
	SoundPool pool;
	LinearLayout strings;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_FULLSCREEN);
		pool = new SoundPool(fingers, android.media.AudioManager.STREAM_MUSIC, 0);
		strings = new LinearLayout(this);
		strings.setOrientation(LinearLayout.VERTICAL);
		for (int i = 1; i <= 21; i++) {
			sounds[i] = pool.load(this, getResources().getIdentifier("forte_1_" + i, "raw", getPackageName()), 1);
			View string = new View(this);
			string.setBackgroundColor(0xffffdc78);
			string.setScaleY(0.2f);
			// A height of 0 with weight 1 splits the view into 21 equal rows. setScaleY only
			// narrows the drawn line, not the touch row.
			strings.addView(string, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
		}
		strings.setOnTouchListener(this);
		setContentView(strings);
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		int action = event.getActionMasked();
		for (int i = 0; i < event.getPointerCount(); i++) {
			int id = event.getPointerId(i);
			if (id >= fingers) continue;
			// For example, with height 2100 and y=150, 150*21/2100 truncates to 1, giving string
			// 2. The clamp keeps pointers dragged outside the view on string 1 or 21.
			int string = Math.max(1, Math.min(21, 1 + (int) (event.getY(i) * 21 / v.getHeight())));
			// Resetting to 0 on lift makes touching the same string again play it. Otherwise a
			// finger sliding within one strip plays once.
			if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL
					|| action == MotionEvent.ACTION_POINTER_UP && i == event.getActionIndex()) string = 0;
			else if (string != last[id]) pool.play(sounds[string], 1, 1, 0, 0, 1);
			last[id] = string;
		}
		return true;
	}
}
