/*
 * Robolectric tests for the launcher activity main and both string activities. start sets the stub
 * AppConnect's config and points, then launches main. click presses a button, drains the looper
 * and names the next started activity. plays dispatches a synthetic touch with pointers on chosen
 * strings.
 */
package show.guzheng.china;

import static org.junit.Assert.*;
import static android.view.MotionEvent.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import com.azyx.game.AppConnect;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

	main a;
	GuZheng g;

	ViewGroup start(String config, int points) {
		AppConnect.config = config;
		AppConnect.points = points;
		// Gives every media source default info so the shadow player can prepare whatever main
		// plays.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
		a = Robolectric.setupActivity(main.class);
		return a.findViewById(R.id.AdLinearLayout);
	}

	String click(int button) {
		a.findViewById(button).performClick();
		// Runs posted tasks so started activities and dialogs are recorded before being read.
		shadowOf(a.getMainLooper()).idle();
		return next();
	}

	String next() {
		Intent next = shadowOf(a).getNextStartedActivity();
		// Consumes the recorded intent; null when nothing was started.
		return next == null ? null : next.getComponent().getShortClassName();
	}

	@Test
	public void okStartScreen() {
		assertTrue(shadowOf((WebView) start("ok", 49).getChildAt(0)).getWebViewClient() instanceof myView);
		assertEquals("积分: 49", a.pointsTextView.getText().toString());
		a.getUpdatePointsFailed("error");
		assertEquals(".GuZheng", click(R.id.start1));
		assertEquals("error", a.pointsTextView.getText().toString());
		assertTrue(a.player.isPlaying());
		// With 49 points start2 starts nothing and shows a dialog, while 50 points below does
		// start GuZhengTwo.
		assertNull(click(R.id.start2));
		// button1 is the dialog's positive button.
		ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
		shadowOf(a.getMainLooper()).idle();
		assertEquals(3, ShadowDialog.getShownDialogs().size());
		start("ok", 50);
		assertEquals(".GuZhengTwo", click(R.id.start2));
		assertTrue(a.player2.isPlaying());
	}

	@Test
	public void nokAndOtherConfigs() {
		// With "nok" main starts GuZhengTwo immediately, without a click.
		assertEquals(1, start("nok", 0).getChildCount());
		assertEquals(".GuZhengTwo", next());
		assertEquals(".GuZhengTwo", click(R.id.start2));
		assertEquals(0, start("off", 0).getChildCount());
		assertNull(click(R.id.start2));
	}

	boolean plays(int action, int... strings) {
		PointerCoords[] at = new PointerCoords[strings.length];
		for (int i = 0; i < at.length; i++) {
			at[i] = new PointerCoords();
			// Places the pointer one pixel above strip n's lower edge. For example, with height
			// 2100 and n=5, y=499, so 499*21/2100 truncates to 4 and onTouch picks string 5.
			at[i].y = strings[i] * g.strings.getHeight() / 21 - 1;
		}
		// Cleared so the check sees only this event's sounds.
		shadowOf(g.pool).clearPlayed();
		g.strings.dispatchTouchEvent(obtain(0, 0, action, at.length, new int[] {0, 1}, at, 0, 1, 1, 0, 0, 0, 0));
		// Only the last pointer's string is checked.
		return shadowOf(g.pool).wasResourcePlayed(g.getResources().getIdentifier("forte_1_" + strings[at.length - 1], "raw", g.getPackageName()));
	}

	boolean secondFingerPlays(Class<? extends GuZheng> mode) {
		g = Robolectric.setupActivity(mode);
		assertTrue(plays(ACTION_DOWN, 3));
		assertTrue(plays(ACTION_MOVE, 5));
		assertFalse(plays(ACTION_MOVE, 5));
		// Lifting resets last[0] so the next down on string 5 sounds again.
		plays(ACTION_UP, 5);
		assertTrue(plays(ACTION_DOWN, 5));
		// Pointer index 1 (id 1) goes down on string 21 while id 0 stays on 5. It sounds only if
		// id 1 is below fingers.
		return plays(ACTION_POINTER_DOWN | 1 << ACTION_POINTER_INDEX_SHIFT, 5, 21);
	}

	@Test
	public void fingersPlayStrings() {
		assertFalse(secondFingerPlays(GuZheng.class));
		assertTrue(secondFingerPlays(GuZhengTwo.class));
	}
}
